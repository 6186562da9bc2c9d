/*
 * Binds the activity_liu_yan_info layout to typed references for twenty-one of its views plus its
 * RelativeLayout root. Control runs from either inflate overload into bind, which looks up every
 * required view by resource id and passes them to the private constructor only when all are found.
 * A missing view ends in a NullPointerException naming its id. The resulting object holds only
 * final fields, so callers read the views straight from it after one call to inflate or bind.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.lanvetia.diyinhao.R;

/**
 * Instances come only from bind, since the constructor is private, so every instance has all its
 * fields set to views found under one root.
 */
public final class ActivityLiuYanInfoBinding implements ViewBinding {
  /**
   * The view bind was given, cast to RelativeLayout, and the one getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView liuyaninfoAvater;

  @NonNull
  public final ImageView liuyaninfoBack;

  @NonNull
  public final TextView liuyaninfoContent;

  @NonNull
  public final LinearLayout liuyaninfoDianzanBox;

  @NonNull
  public final ImageView liuyaninfoDianzanIcon;

  @NonNull
  public final EditText liuyaninfoEditPinglun;

  @NonNull
  public final ImageView liuyaninfoGender;

  @NonNull
  public final LinearLayout liuyaninfoJubao;

  @NonNull
  public final NineGridImageView liuyaninfoNineimage;

  @NonNull
  public final RecyclerView liuyaninfoPinglunRecyc;

  @NonNull
  public final LinearLayout liuyaninfoQqShare;

  @NonNull
  public final LinearLayout liuyaninfoSendbtn;

  @NonNull
  public final RelativeLayout liuyaninfoSharebox;

  @NonNull
  public final LinearLayout liuyaninfoShoucangBox;

  @NonNull
  public final ImageView liuyaninfoShoucangIcon;

  @NonNull
  public final LinearLayout liuyaninfoSiliao;

  @NonNull
  public final RelativeLayout liuyaninfoToolbar;

  @NonNull
  public final TextView liuyaninfoUsername;

  @NonNull
  public final JzvdStd liuyaninfoVideoPlay;

  @NonNull
  public final LinearLayout liuyaninfoWechatShare;

  @NonNull
  public final LinearLayout liuyaninfoZhuanfa;

  /**
   * Arguments arrive in the order bind looks them up, which is alphabetical by id. Adding a view
   * means adding its lookup, parameter, assignment and field together, and several parameters
   * share a type, so a reordering that compiles can still put a view in the wrong field.
   */
  private ActivityLiuYanInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView liuyaninfoAvater, @NonNull ImageView liuyaninfoBack,
      @NonNull TextView liuyaninfoContent, @NonNull LinearLayout liuyaninfoDianzanBox,
      @NonNull ImageView liuyaninfoDianzanIcon, @NonNull EditText liuyaninfoEditPinglun,
      @NonNull ImageView liuyaninfoGender, @NonNull LinearLayout liuyaninfoJubao,
      @NonNull NineGridImageView liuyaninfoNineimage, @NonNull RecyclerView liuyaninfoPinglunRecyc,
      @NonNull LinearLayout liuyaninfoQqShare, @NonNull LinearLayout liuyaninfoSendbtn,
      @NonNull RelativeLayout liuyaninfoSharebox, @NonNull LinearLayout liuyaninfoShoucangBox,
      @NonNull ImageView liuyaninfoShoucangIcon, @NonNull LinearLayout liuyaninfoSiliao,
      @NonNull RelativeLayout liuyaninfoToolbar, @NonNull TextView liuyaninfoUsername,
      @NonNull JzvdStd liuyaninfoVideoPlay, @NonNull LinearLayout liuyaninfoWechatShare,
      @NonNull LinearLayout liuyaninfoZhuanfa) {
    // Plain assignments with no checks, so the non-null guarantee rests entirely on bind.
    this.rootView = rootView;
    this.liuyaninfoAvater = liuyaninfoAvater;
    this.liuyaninfoBack = liuyaninfoBack;
    this.liuyaninfoContent = liuyaninfoContent;
    this.liuyaninfoDianzanBox = liuyaninfoDianzanBox;
    this.liuyaninfoDianzanIcon = liuyaninfoDianzanIcon;
    this.liuyaninfoEditPinglun = liuyaninfoEditPinglun;
    this.liuyaninfoGender = liuyaninfoGender;
    this.liuyaninfoJubao = liuyaninfoJubao;
    this.liuyaninfoNineimage = liuyaninfoNineimage;
    this.liuyaninfoPinglunRecyc = liuyaninfoPinglunRecyc;
    this.liuyaninfoQqShare = liuyaninfoQqShare;
    this.liuyaninfoSendbtn = liuyaninfoSendbtn;
    this.liuyaninfoSharebox = liuyaninfoSharebox;
    this.liuyaninfoShoucangBox = liuyaninfoShoucangBox;
    this.liuyaninfoShoucangIcon = liuyaninfoShoucangIcon;
    this.liuyaninfoSiliao = liuyaninfoSiliao;
    this.liuyaninfoToolbar = liuyaninfoToolbar;
    this.liuyaninfoUsername = liuyaninfoUsername;
    this.liuyaninfoVideoPlay = liuyaninfoVideoPlay;
    this.liuyaninfoWechatShare = liuyaninfoWechatShare;
    this.liuyaninfoZhuanfa = liuyaninfoZhuanfa;
  }

  /**
   * Returns the same root on every call: the view inflate created or the one passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false); the root comes back unattached, and without a
   * parent the inflater sets no layout params on it.
   */
  @NonNull
  public static ActivityLiuYanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiuYanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own root; letting the inflater attach would make it
    // return parent instead, which is not the root bind expects.
    View root = inflater.inflate(R.layout.activity_liu_yan_info, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true, parent must be non-null
    // or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * Creates no views and only finds existing ones, so it can also be called on a root inflated
   * elsewhere from this layout.
   */
  @NonNull
  public static ActivityLiuYanInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block sends every failed lookup to the same throw below, with id still holding
    // the id that failed; the block cannot fall through because it ends in return.
    missingId: {
      id = R.id.liuyaninfo_avater;
      // findChildViewById is generic, so its result is cast to ImageView on assignment; a view
      // with this id but another class throws ClassCastException before the null check is reached.
      ImageView liuyaninfoAvater = ViewBindings.findChildViewById(rootView, id);
      if (liuyaninfoAvater == null) {
        break missingId;
      }

      id = R.id.liuyaninfo_back;
      ImageView liuyaninfoBack = ViewBindings.findChildViewById(rootView, id);
      if (liuyaninfoBack == null) {
        break missingId;
      }

      id = R.id.liuyaninfo_content;
      TextView liuyaninfoContent = ViewBindings.findChildViewById(rootView, id);
      if (liuyaninfoContent == null) {
        break missingId;
      }

      id = R.id.liuyaninfo_dianzan_box;
      LinearLayout liuyaninfoDianzanBox = ViewBindings.findChildViewById(rootView, id);
      if (liuyaninfoDianzanBox == null) {
        break missingId;
      }

      id = R.id.liuyaninfo_dianzan_icon;
      ImageView liuyaninfoDianzanIcon = ViewBindings.findChildViewById(rootView, id);
      if (liuyaninfoDianzanIcon == null) {
        break missingId;
      }

      id = R.id.liuyaninfo_edit_pinglun;
      EditText liuyaninfoEditPinglun = ViewBindings.findChildViewById(rootView, id);
      if (liuyaninfoEditPinglun == null) {
        break missingId;
      }

      id = R.id.liuyaninfo_gender;
      ImageView liuyaninfoGender = ViewBindings.findChildViewById(rootView, id);
      if (liuyaninfoGender == null) {
        break missingId;
      }

      id = R.id.liuyaninfo_jubao;
      LinearLayout liuyaninfoJubao = ViewBindings.findChildViewById(rootView, id);
      if (liuyaninfoJubao == null) {
        break missingId;
      }

      id = R.id.liuyaninfo_nineimage;
      NineGridImageView liuyaninfoNineimage = ViewBindings.findChildViewById(rootView, id);
      if (liuyaninfoNineimage == null) {
        break missingId;
      }

      id = R.id.liuyaninfo_pinglun_recyc;
      RecyclerView liuyaninfoPinglunRecyc = ViewBindings.findChildViewById(rootView, id);
      if (liuyaninfoPinglunRecyc == null) {
        break missingId;
      }

      id = R.id.liuyaninfo_qq_share;
      LinearLayout liuyaninfoQqShare = ViewBindings.findChildViewById(rootView, id);
      if (liuyaninfoQqShare == null) {
        break missingId;
      }

      id = R.id.liuyaninfo_sendbtn;
      LinearLayout liuyaninfoSendbtn = ViewBindings.findChildViewById(rootView, id);
      if (liuyaninfoSendbtn == null) {
        break missingId;
      }

      id = R.id.liuyaninfo_sharebox;
      RelativeLayout liuyaninfoSharebox = ViewBindings.findChildViewById(rootView, id);
      if (liuyaninfoSharebox == null) {
        break missingId;
      }

      id = R.id.liuyaninfo_shoucang_box;
      LinearLayout liuyaninfoShoucangBox = ViewBindings.findChildViewById(rootView, id);
      if (liuyaninfoShoucangBox == null) {
        break missingId;
      }

      id = R.id.liuyaninfo_shoucang_icon;
      ImageView liuyaninfoShoucangIcon = ViewBindings.findChildViewById(rootView, id);
      if (liuyaninfoShoucangIcon == null) {
        break missingId;
      }

      id = R.id.liuyaninfo_siliao;
      LinearLayout liuyaninfoSiliao = ViewBindings.findChildViewById(rootView, id);
      if (liuyaninfoSiliao == null) {
        break missingId;
      }

      id = R.id.liuyaninfo_toolbar;
      RelativeLayout liuyaninfoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (liuyaninfoToolbar == null) {
        break missingId;
      }

      id = R.id.liuyaninfo_username;
      TextView liuyaninfoUsername = ViewBindings.findChildViewById(rootView, id);
      if (liuyaninfoUsername == null) {
        break missingId;
      }

      id = R.id.liuyaninfo_video_play;
      JzvdStd liuyaninfoVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (liuyaninfoVideoPlay == null) {
        break missingId;
      }

      id = R.id.liuyaninfo_wechat_share;
      LinearLayout liuyaninfoWechatShare = ViewBindings.findChildViewById(rootView, id);
      if (liuyaninfoWechatShare == null) {
        break missingId;
      }

      id = R.id.liuyaninfo_zhuanfa;
      LinearLayout liuyaninfoZhuanfa = ViewBindings.findChildViewById(rootView, id);
      if (liuyaninfoZhuanfa == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null; the RelativeLayout cast
      // happens last, so a root of another type throws ClassCastException only for a layout whose
      // ids all match.
      return new ActivityLiuYanInfoBinding((RelativeLayout) rootView, liuyaninfoAvater,
          liuyaninfoBack, liuyaninfoContent, liuyaninfoDianzanBox, liuyaninfoDianzanIcon,
          liuyaninfoEditPinglun, liuyaninfoGender, liuyaninfoJubao, liuyaninfoNineimage,
          liuyaninfoPinglunRecyc, liuyaninfoQqShare, liuyaninfoSendbtn, liuyaninfoSharebox,
          liuyaninfoShoucangBox, liuyaninfoShoucangIcon, liuyaninfoSiliao, liuyaninfoToolbar,
          liuyaninfoUsername, liuyaninfoVideoPlay, liuyaninfoWechatShare, liuyaninfoZhuanfa);
    }
    // getResourceName gives the full name, such as "com.lanvetia.diyinhao:id/liuyaninfo_back", so the
    // message names the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind and inflate need no throws
    // clause; it arises whenever the layout lacks any one of these ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
