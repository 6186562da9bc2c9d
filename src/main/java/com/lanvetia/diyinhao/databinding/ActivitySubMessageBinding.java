/*
 * Binds R.layout.activity_sub_message to typed fields for its root RelativeLayout and twenty-two
 * views, among them a checkbox, a nested scroll view, three RecyclerViews, an edit field and a
 * JzvdStd player. inflate builds the layout and forwards its root to bind, which can also be used
 * on an existing view from that layout. bind searches for each child id in turn and throws naming
 * the first one absent. The root itself is not searched for but cast, and it fills both getRoot
 * and the public rootRela field. Once constructed, every field is non-null.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.lanvetia.diyinhao.R;

@SuppressWarnings("all")
public final class ActivitySubMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as rootRela, because bind passes that one variable
   * for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox isshowCity;

  @NonNull
  public final LinearLayout openxinqingButton;

  /**
   * Unlike the other fields, this is not a child. bind casts the root view into it, so changing
   * rootRela also changes what getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootRela;

  @NonNull
  public final NestedScrollView scrollMood;

  @NonNull
  public final LinearLayout subDelBox;

  @NonNull
  public final LinearLayout subDelBtn;

  @NonNull
  public final RecyclerView subImageList;

  @NonNull
  public final LinearLayout subOkXinqing;

  @NonNull
  public final RecyclerView subRecyc;

  @NonNull
  public final LinearLayout subTool;

  /**
   * The player type comes from the imported cn.jzvd package. The binding only stores it; setting
   * up playback is left to callers.
   */
  @NonNull
  public final JzvdStd subVideoplayer;

  @NonNull
  public final LinearLayout subliuyanAddvideoIcon;

  @NonNull
  public final ImageView subliuyanBack;

  @NonNull
  public final EditText subliuyanMessagetext;

  @NonNull
  public final LinearLayout subliuyanSubbtn;

  @NonNull
  public final RelativeLayout submessageToolbar;

  @NonNull
  public final ImageView tabJianpan;

  @NonNull
  public final RelativeLayout videoSelectBox;

  @NonNull
  public final LinearLayout videoSelectPai;

  @NonNull
  public final LinearLayout videoSelectXuan;

  @NonNull
  public final RelativeLayout xinqingBg;

  @NonNull
  public final RecyclerView xinqingRecyc;

  /**
   * rootView and rootRela arrive as the same reference from bind. Both parameters must stay even
   * though they are equal, since getRoot reads one and callers read the other.
   */
  private ActivitySubMessageBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox isshowCity,
      @NonNull LinearLayout openxinqingButton, @NonNull RelativeLayout rootRela,
      @NonNull NestedScrollView scrollMood, @NonNull LinearLayout subDelBox,
      @NonNull LinearLayout subDelBtn, @NonNull RecyclerView subImageList,
      @NonNull LinearLayout subOkXinqing, @NonNull RecyclerView subRecyc,
      @NonNull LinearLayout subTool, @NonNull JzvdStd subVideoplayer,
      @NonNull LinearLayout subliuyanAddvideoIcon, @NonNull ImageView subliuyanBack,
      @NonNull EditText subliuyanMessagetext, @NonNull LinearLayout subliuyanSubbtn,
      @NonNull RelativeLayout submessageToolbar, @NonNull ImageView tabJianpan,
      @NonNull RelativeLayout videoSelectBox, @NonNull LinearLayout videoSelectPai,
      @NonNull LinearLayout videoSelectXuan, @NonNull RelativeLayout xinqingBg,
      @NonNull RecyclerView xinqingRecyc) {
    this.rootView = rootView;
    this.isshowCity = isshowCity;
    this.openxinqingButton = openxinqingButton;
    this.rootRela = rootRela;
    this.scrollMood = scrollMood;
    this.subDelBox = subDelBox;
    this.subDelBtn = subDelBtn;
    this.subImageList = subImageList;
    this.subOkXinqing = subOkXinqing;
    this.subRecyc = subRecyc;
    this.subTool = subTool;
    this.subVideoplayer = subVideoplayer;
    this.subliuyanAddvideoIcon = subliuyanAddvideoIcon;
    this.subliuyanBack = subliuyanBack;
    this.subliuyanMessagetext = subliuyanMessagetext;
    this.subliuyanSubbtn = subliuyanSubbtn;
    this.submessageToolbar = submessageToolbar;
    this.tabJianpan = tabJianpan;
    this.videoSelectBox = videoSelectBox;
    this.videoSelectPai = videoSelectPai;
    this.videoSelectXuan = videoSelectXuan;
    this.xinqingBg = xinqingBg;
    this.xinqingRecyc = xinqingRecyc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout parameters and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters only. The root is attached by the explicit
    // addView, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sub_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubMessageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id first, so on a null result the break carries that view's id to the
    // message below. If isshow_city and openxinqing_button are found but scroll_mood is not, the
    // exception names scroll_mood.
    missingId: {
      id = R.id.isshow_city;
      CheckBox isshowCity = ViewBindings.findChildViewById(rootView, id);
      if (isshowCity == null) {
        break missingId;
      }

      id = R.id.openxinqing_button;
      LinearLayout openxinqingButton = ViewBindings.findChildViewById(rootView, id);
      if (openxinqingButton == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a RelativeLayout throws
      // ClassCastException after isshow_city and openxinqing_button were found, before scroll_mood
      // and the rest are checked, and id is not reported.
      RelativeLayout rootRela = (RelativeLayout) rootView;

      id = R.id.scroll_mood;
      NestedScrollView scrollMood = ViewBindings.findChildViewById(rootView, id);
      if (scrollMood == null) {
        break missingId;
      }

      id = R.id.sub_del_box;
      LinearLayout subDelBox = ViewBindings.findChildViewById(rootView, id);
      if (subDelBox == null) {
        break missingId;
      }

      id = R.id.sub_del_btn;
      LinearLayout subDelBtn = ViewBindings.findChildViewById(rootView, id);
      if (subDelBtn == null) {
        break missingId;
      }

      id = R.id.sub_image_list;
      RecyclerView subImageList = ViewBindings.findChildViewById(rootView, id);
      if (subImageList == null) {
        break missingId;
      }

      id = R.id.sub_ok_xinqing;
      LinearLayout subOkXinqing = ViewBindings.findChildViewById(rootView, id);
      if (subOkXinqing == null) {
        break missingId;
      }

      id = R.id.sub_recyc;
      RecyclerView subRecyc = ViewBindings.findChildViewById(rootView, id);
      if (subRecyc == null) {
        break missingId;
      }

      id = R.id.sub_tool;
      LinearLayout subTool = ViewBindings.findChildViewById(rootView, id);
      if (subTool == null) {
        break missingId;
      }

      id = R.id.sub_videoplayer;
      // The local type drives the generic cast. A view with this id that is not a JzvdStd fails
      // here with ClassCastException rather than being reported as missing.
      JzvdStd subVideoplayer = ViewBindings.findChildViewById(rootView, id);
      if (subVideoplayer == null) {
        break missingId;
      }

      id = R.id.subliuyan_addvideo_icon;
      LinearLayout subliuyanAddvideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (subliuyanAddvideoIcon == null) {
        break missingId;
      }

      id = R.id.subliuyan_back;
      ImageView subliuyanBack = ViewBindings.findChildViewById(rootView, id);
      if (subliuyanBack == null) {
        break missingId;
      }

      id = R.id.subliuyan_messagetext;
      EditText subliuyanMessagetext = ViewBindings.findChildViewById(rootView, id);
      if (subliuyanMessagetext == null) {
        break missingId;
      }

      id = R.id.subliuyan_subbtn;
      LinearLayout subliuyanSubbtn = ViewBindings.findChildViewById(rootView, id);
      if (subliuyanSubbtn == null) {
        break missingId;
      }

      id = R.id.submessage_toolbar;
      RelativeLayout submessageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (submessageToolbar == null) {
        break missingId;
      }

      id = R.id.tab_jianpan;
      ImageView tabJianpan = ViewBindings.findChildViewById(rootView, id);
      if (tabJianpan == null) {
        break missingId;
      }

      id = R.id.video_select_box;
      RelativeLayout videoSelectBox = ViewBindings.findChildViewById(rootView, id);
      if (videoSelectBox == null) {
        break missingId;
      }

      id = R.id.video_select_pai;
      LinearLayout videoSelectPai = ViewBindings.findChildViewById(rootView, id);
      if (videoSelectPai == null) {
        break missingId;
      }

      id = R.id.video_select_xuan;
      LinearLayout videoSelectXuan = ViewBindings.findChildViewById(rootView, id);
      if (videoSelectXuan == null) {
        break missingId;
      }

      id = R.id.xinqing_bg;
      RelativeLayout xinqingBg = ViewBindings.findChildViewById(rootView, id);
      if (xinqingBg == null) {
        break missingId;
      }

      id = R.id.xinqing_recyc;
      RecyclerView xinqingRecyc = ViewBindings.findChildViewById(rootView, id);
      if (xinqingRecyc == null) {
        break missingId;
      }

      // rootRela is passed twice, filling both the private root and the public field with one
      // object.
      return new ActivitySubMessageBinding(rootRela, isshowCity, openxinqingButton, rootRela,
          scrollMood, subDelBox, subDelBtn, subImageList, subOkXinqing, subRecyc, subTool,
          subVideoplayer, subliuyanAddvideoIcon, subliuyanBack, subliuyanMessagetext, subliuyanSubbtn,
          submessageToolbar, tabJianpan, videoSelectBox, videoSelectPai, videoSelectXuan, xinqingBg,
          xinqingRecyc);
    }
    // Only a break reaches this line. getResourceName gives the full resource name of the id that
    // was not found, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
