/*
 * Binds the views of the activity_liu_yan_info2 layout to typed fields, with a RelativeLayout root
 * and twenty-one child views. The two inflate overloads build the tree from the layout resource,
 * and both hand it to bind, as does any caller that already has an inflated tree. bind looks up
 * each child by id in a fixed order and calls the private constructor only when all are present.
 * Framework widgets sit beside third-party views, NineGridImageView and JzvdStd, and all are found
 * the same way, since the lookup is generic over View subtypes. The first missing id stops binding
 * with a NullPointerException that names that resource.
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
 * Every field is final and public, so callers read views directly. The set of views cannot change
 * after bind returns.
 */
public final class ActivityLiuYanInfo2Binding implements ViewBinding {
  /**
   * Unlike the leave-message binding, no public field aliases this root: all twenty-one public
   * fields are descendants found by id.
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

  /**
   * Typed as the library's NineGridImageView, so a plain ImageView or other view under this id
   * would fail the assignment in bind with a ClassCastException.
   */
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

  /**
   * Typed as the library's JzvdStd player view. The same type rule applies here as for the grid
   * field.
   */
  @NonNull
  public final JzvdStd liuyaninfoVideoPlay;

  @NonNull
  public final LinearLayout liuyaninfoWechatShare;

  @NonNull
  public final LinearLayout liuyaninfoZhuanfa;

  /**
   * Takes the root plus one argument per field in declaration order. Swapping two arguments of the
   * same type would compile and silently bind the wrong views, so the call in bind must stay in
   * step with this list.
   */
  private ActivityLiuYanInfo2Binding(@NonNull RelativeLayout rootView,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root as RelativeLayout, narrowing ViewBinding's View type.
    return rootView;
  }

  @NonNull
  public static ActivityLiuYanInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root's layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiuYanInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the returned view is
    // this layout's root and not the parent. bind depends on that, because it casts the argument
    // to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_liu_yan_info2, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException. Attaching happens before bind, so a missing child is detected only
    // after the tree is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiuYanInfo2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break leaves this block with id set to the lookup that failed and falls through to the
    // exception. Reaching the end of the block normally is impossible, because the block ends in a
    // return.
    missingId: {
      id = R.id.liuyaninfo_avater;
      // Searches the descendants of rootView for the id and returns null if none matches. A match
      // of an unrelated type fails at this typed assignment instead.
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
      // This lookup works for the third-party type because the helper's result is generic and cast
      // on assignment.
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
      // Same generic lookup for the player view. A wrong type here produces a ClassCastException
      // and not the missing-view message.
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

      // The root is cast to RelativeLayout only here, after all twenty-one lookups have succeeded,
      // so a wrong root type surfaces late as a ClassCastException.
      return new ActivityLiuYanInfo2Binding((RelativeLayout) rootView, liuyaninfoAvater,
          liuyaninfoBack, liuyaninfoContent, liuyaninfoDianzanBox, liuyaninfoDianzanIcon,
          liuyaninfoEditPinglun, liuyaninfoGender, liuyaninfoJubao, liuyaninfoNineimage,
          liuyaninfoPinglunRecyc, liuyaninfoQqShare, liuyaninfoSendbtn, liuyaninfoSharebox,
          liuyaninfoShoucangBox, liuyaninfoShoucangIcon, liuyaninfoSiliao, liuyaninfoToolbar,
          liuyaninfoUsername, liuyaninfoVideoPlay, liuyaninfoWechatShare, liuyaninfoZhuanfa);
    }
    // Builds the package:type/entry name for the failed id, for example id/liuyaninfo_back under
    // the app package if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named. Fixing it may reveal another missing
    // view on the next run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
