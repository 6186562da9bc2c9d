/*
 * Wraps the view tree of the activity_lv_xing_she_info layout and exposes twenty-one of its views
 * as typed final fields. Both inflate methods build the tree from that layout and hand its root to
 * bind. bind looks up each required view by id, stops at the first absent one and throws.
 * Otherwise it passes the RelativeLayout root and all the views to the private constructor.
 * Besides platform widgets, the fields include a RecyclerView, a Banner from com.youth.banner and
 * a JzvdStd from cn.jzvd, so the layout's matching elements must be of those classes for bind to
 * complete.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.lanvetia.diyinhao.R;
import com.youth.banner.Banner;

/**
 * The binding's references never change after construction; the views they point to can still be
 * changed through them.
 */
public final class ActivityLvXingSheInfoBinding implements ViewBinding {
  /**
   * Holds the same object bind received, cast to RelativeLayout; a layout whose top element is
   * another type fails at that cast with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView leaveMessageBack;

  /**
   * Typed as the library's Banner class; the generic lookup is cast to it on assignment, so an
   * element of an unrelated class under lvxingshe_banner throws ClassCastException in bind.
   */
  @NonNull
  public final Banner lvxingsheBanner;

  @NonNull
  public final LinearLayout lvxingsheCallPhone;

  /**
   * Only the RecyclerView itself is bound here; this class sets no adapter or layout manager, so
   * those have to be set by the caller.
   */
  @NonNull
  public final RecyclerView lvxingsheChanpinRecyc;

  @NonNull
  public final TextView lvxingsheDesc;

  @NonNull
  public final TextView lvxingsheDescText;

  @NonNull
  public final TextView lvxingsheFuwudi;

  @NonNull
  public final LinearLayout lvxingsheFuwuliebiao;

  @NonNull
  public final LinearLayout lvxingsheJieshao;

  @NonNull
  public final TextView lvxingsheName;

  @NonNull
  public final TextView lvxingshePicBtn;

  @NonNull
  public final TextView lvxingsheQitafuwu;

  @NonNull
  public final ImageView lvxingsheShare;

  @NonNull
  public final RelativeLayout lvxingsheSharebox;

  @NonNull
  public final ImageView lvxingsheShouchangBtn;

  @NonNull
  public final RelativeLayout lvxingsheToolbar;

  /**
   * Typed as the cn.jzvd class JzvdStd; like the other views it is found by id only, and this
   * class does no further setup on it.
   */
  @NonNull
  public final JzvdStd lvxingsheVideo;

  @NonNull
  public final TextView lvxingsheVideoBtn;

  @NonNull
  public final TextView lvxingsheViewnum;

  /**
   * The two share containers at the end of the field list are also the last two ids bind checks,
   * so they are reported missing only when every earlier view exists.
   */
  @NonNull
  public final LinearLayout lvxingsheinfoQqShare;

  @NonNull
  public final LinearLayout lvxingsheinfoWechatShare;

  /**
   * Private, so instances come only from bind, which calls it after all twenty-one lookups
   * returned non-null; the argument order here must match the order bind passes them in.
   */
  private ActivityLvXingSheInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView leaveMessageBack, @NonNull Banner lvxingsheBanner,
      @NonNull LinearLayout lvxingsheCallPhone, @NonNull RecyclerView lvxingsheChanpinRecyc,
      @NonNull TextView lvxingsheDesc, @NonNull TextView lvxingsheDescText,
      @NonNull TextView lvxingsheFuwudi, @NonNull LinearLayout lvxingsheFuwuliebiao,
      @NonNull LinearLayout lvxingsheJieshao, @NonNull TextView lvxingsheName,
      @NonNull TextView lvxingshePicBtn, @NonNull TextView lvxingsheQitafuwu,
      @NonNull ImageView lvxingsheShare, @NonNull RelativeLayout lvxingsheSharebox,
      @NonNull ImageView lvxingsheShouchangBtn, @NonNull RelativeLayout lvxingsheToolbar,
      @NonNull JzvdStd lvxingsheVideo, @NonNull TextView lvxingsheVideoBtn,
      @NonNull TextView lvxingsheViewnum, @NonNull LinearLayout lvxingsheinfoQqShare,
      @NonNull LinearLayout lvxingsheinfoWechatShare) {
    this.rootView = rootView;
    this.leaveMessageBack = leaveMessageBack;
    this.lvxingsheBanner = lvxingsheBanner;
    this.lvxingsheCallPhone = lvxingsheCallPhone;
    this.lvxingsheChanpinRecyc = lvxingsheChanpinRecyc;
    this.lvxingsheDesc = lvxingsheDesc;
    this.lvxingsheDescText = lvxingsheDescText;
    this.lvxingsheFuwudi = lvxingsheFuwudi;
    this.lvxingsheFuwuliebiao = lvxingsheFuwuliebiao;
    this.lvxingsheJieshao = lvxingsheJieshao;
    this.lvxingsheName = lvxingsheName;
    this.lvxingshePicBtn = lvxingshePicBtn;
    this.lvxingsheQitafuwu = lvxingsheQitafuwu;
    this.lvxingsheShare = lvxingsheShare;
    this.lvxingsheSharebox = lvxingsheSharebox;
    this.lvxingsheShouchangBtn = lvxingsheShouchangBtn;
    this.lvxingsheToolbar = lvxingsheToolbar;
    this.lvxingsheVideo = lvxingsheVideo;
    this.lvxingsheVideoBtn = lvxingsheVideoBtn;
    this.lvxingsheViewnum = lvxingsheViewnum;
    this.lvxingsheinfoQqShare = lvxingsheinfoQqShare;
    this.lvxingsheinfoWechatShare = lvxingsheinfoWechatShare;
  }

  /**
   * Returns the RelativeLayout root unchanged, a narrower type than the View declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent: the root gets no container layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityLvXingSheInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; when it is true, addView is called on
   * parent.
   */
  @NonNull
  public static ActivityLvXingSheInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout's root instead of parent, which is
    // what bind needs, while a non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_lv_xing_she_info, parent, false);
    // The attach step is done by hand after inflation, so the view tree is already in parent when
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id throws from bind here, after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree of this layout and returns a new binding on each call;
   * nothing is cached.
   */
  @NonNull
  public static ActivityLvXingSheInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups search below rootView, and only the first missing id in this order is reported,
      // e.g. "Missing required view with ID: com.lanvetia.diyinhao:id/leave_message_back". If later
      // ids are also missing, they stay unreported until this one exists.
      id = R.id.leave_message_back;
      ImageView leaveMessageBack = ViewBindings.findChildViewById(rootView, id);
      if (leaveMessageBack == null) {
        break missingId;
      }

      id = R.id.lvxingshe_banner;
      Banner lvxingsheBanner = ViewBindings.findChildViewById(rootView, id);
      if (lvxingsheBanner == null) {
        break missingId;
      }

      id = R.id.lvxingshe_call_phone;
      LinearLayout lvxingsheCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (lvxingsheCallPhone == null) {
        break missingId;
      }

      id = R.id.lvxingshe_chanpin_recyc;
      RecyclerView lvxingsheChanpinRecyc = ViewBindings.findChildViewById(rootView, id);
      if (lvxingsheChanpinRecyc == null) {
        break missingId;
      }

      id = R.id.lvxingshe_desc;
      TextView lvxingsheDesc = ViewBindings.findChildViewById(rootView, id);
      if (lvxingsheDesc == null) {
        break missingId;
      }

      id = R.id.lvxingshe_desc_text;
      TextView lvxingsheDescText = ViewBindings.findChildViewById(rootView, id);
      if (lvxingsheDescText == null) {
        break missingId;
      }

      id = R.id.lvxingshe_fuwudi;
      TextView lvxingsheFuwudi = ViewBindings.findChildViewById(rootView, id);
      if (lvxingsheFuwudi == null) {
        break missingId;
      }

      id = R.id.lvxingshe_fuwuliebiao;
      LinearLayout lvxingsheFuwuliebiao = ViewBindings.findChildViewById(rootView, id);
      if (lvxingsheFuwuliebiao == null) {
        break missingId;
      }

      id = R.id.lvxingshe_jieshao;
      LinearLayout lvxingsheJieshao = ViewBindings.findChildViewById(rootView, id);
      if (lvxingsheJieshao == null) {
        break missingId;
      }

      id = R.id.lvxingshe_name;
      TextView lvxingsheName = ViewBindings.findChildViewById(rootView, id);
      if (lvxingsheName == null) {
        break missingId;
      }

      id = R.id.lvxingshe_pic_btn;
      TextView lvxingshePicBtn = ViewBindings.findChildViewById(rootView, id);
      if (lvxingshePicBtn == null) {
        break missingId;
      }

      id = R.id.lvxingshe_qitafuwu;
      TextView lvxingsheQitafuwu = ViewBindings.findChildViewById(rootView, id);
      if (lvxingsheQitafuwu == null) {
        break missingId;
      }

      id = R.id.lvxingshe_share;
      ImageView lvxingsheShare = ViewBindings.findChildViewById(rootView, id);
      if (lvxingsheShare == null) {
        break missingId;
      }

      id = R.id.lvxingshe_sharebox;
      RelativeLayout lvxingsheSharebox = ViewBindings.findChildViewById(rootView, id);
      if (lvxingsheSharebox == null) {
        break missingId;
      }

      id = R.id.lvxingshe_shouchang_btn;
      ImageView lvxingsheShouchangBtn = ViewBindings.findChildViewById(rootView, id);
      if (lvxingsheShouchangBtn == null) {
        break missingId;
      }

      id = R.id.lvxingshe_toolbar;
      RelativeLayout lvxingsheToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lvxingsheToolbar == null) {
        break missingId;
      }

      id = R.id.lvxingshe_video;
      JzvdStd lvxingsheVideo = ViewBindings.findChildViewById(rootView, id);
      if (lvxingsheVideo == null) {
        break missingId;
      }

      id = R.id.lvxingshe_video_btn;
      TextView lvxingsheVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (lvxingsheVideoBtn == null) {
        break missingId;
      }

      id = R.id.lvxingshe_viewnum;
      TextView lvxingsheViewnum = ViewBindings.findChildViewById(rootView, id);
      if (lvxingsheViewnum == null) {
        break missingId;
      }

      id = R.id.lvxingsheinfo_qq_share;
      LinearLayout lvxingsheinfoQqShare = ViewBindings.findChildViewById(rootView, id);
      if (lvxingsheinfoQqShare == null) {
        break missingId;
      }

      id = R.id.lvxingsheinfo_wechat_share;
      LinearLayout lvxingsheinfoWechatShare = ViewBindings.findChildViewById(rootView, id);
      if (lvxingsheinfoWechatShare == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument is non-null; rootView itself is
      // cast without a check, unlike its children.
      return new ActivityLvXingSheInfoBinding((RelativeLayout) rootView, leaveMessageBack,
          lvxingsheBanner, lvxingsheCallPhone, lvxingsheChanpinRecyc, lvxingsheDesc,
          lvxingsheDescText, lvxingsheFuwudi, lvxingsheFuwuliebiao, lvxingsheJieshao, lvxingsheName,
          lvxingshePicBtn, lvxingsheQitafuwu, lvxingsheShare, lvxingsheSharebox, lvxingsheShouchangBtn,
          lvxingsheToolbar, lvxingsheVideo, lvxingsheVideoBtn, lvxingsheViewnum, lvxingsheinfoQqShare,
          lvxingsheinfoWechatShare);
    }
    // Only reached by a break, so id holds the first absent view's id; getResourceName turns it
    // into the package:type/entry form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
