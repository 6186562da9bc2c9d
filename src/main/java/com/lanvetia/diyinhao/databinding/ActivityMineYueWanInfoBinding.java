/*
 * Binds the views of the activity_mine_yue_wan_info layout to typed fields, so callers can reach
 * them without their own findViewById calls. Both inflate overloads build the tree from that
 * layout and pass its root to bind. bind looks up each of the 28 child ids in turn and hands the
 * results to the private constructor. A missing id makes bind throw a NullPointerException that
 * names that resource, so a binding exists only when every field refers to a view. The fields are
 * final and set once, so each binding stays tied to the tree it was built from.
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

import com.lanvetia.diyinhao.R;

public final class ActivityMineYueWanInfoBinding implements ViewBinding {
  /**
   * The layout's top view, reached only through getRoot; its type is RelativeLayout because bind
   * casts the incoming root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and assigned only in the private constructor, which bind calls
   * after every lookup has succeeded, so none is null on a built binding.
   */
  @NonNull
  public final TextView yingoChufadi;

  @NonNull
  public final LinearLayout yminfoAddplan;

  @NonNull
  public final TextView yminfoAddplantext;

  @NonNull
  public final LinearLayout yminfoBack;

  @NonNull
  public final TextView yminfoBeizhu;

  @NonNull
  public final TextView yminfoChufatiqi;

  @NonNull
  public final TextView yminfoChuxingfangshi;

  @NonNull
  public final TextView yminfoCurrent;

  @NonNull
  public final LinearLayout yminfoDel;

  @NonNull
  public final TextView yminfoFeiyong;

  @NonNull
  public final ImageView yminfoImg;

  @NonNull
  public final LinearLayout yminfoJihuabox;

  @NonNull
  public final ImageView yminfoJubao;

  @NonNull
  public final TextView yminfoMudidi;

  @NonNull
  public final TextView yminfoNianling;

  @NonNull
  public final LinearLayout yminfoQqShare;

  @NonNull
  public final RecyclerView yminfoRecyc;

  @NonNull
  public final ImageView yminfoShare;

  @NonNull
  public final RelativeLayout yminfoSharebox;

  @NonNull
  public final LinearLayout yminfoStartyuewan;

  @NonNull
  public final LinearLayout yminfoStatus;

  @NonNull
  public final TextView yminfoStatusText;

  @NonNull
  public final TextView yminfoTitle;

  @NonNull
  public final LinearLayout yminfoWechatShare;

  @NonNull
  public final TextView yminfoXianyou;

  @NonNull
  public final TextView yminfoXingbie;

  @NonNull
  public final TextView yminfoZhouqi;

  @NonNull
  public final TextView yuewaninfoRenshu;

  /**
   * Takes the root plus 28 views in the order bind passes them; many neighbours share the type
   * TextView, so swapping two in this list or in the call would still compile but wire fields to
   * the wrong views.
   */
  private ActivityMineYueWanInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView yingoChufadi,
      @NonNull LinearLayout yminfoAddplan, @NonNull TextView yminfoAddplantext,
      @NonNull LinearLayout yminfoBack, @NonNull TextView yminfoBeizhu,
      @NonNull TextView yminfoChufatiqi, @NonNull TextView yminfoChuxingfangshi,
      @NonNull TextView yminfoCurrent, @NonNull LinearLayout yminfoDel,
      @NonNull TextView yminfoFeiyong, @NonNull ImageView yminfoImg,
      @NonNull LinearLayout yminfoJihuabox, @NonNull ImageView yminfoJubao,
      @NonNull TextView yminfoMudidi, @NonNull TextView yminfoNianling,
      @NonNull LinearLayout yminfoQqShare, @NonNull RecyclerView yminfoRecyc,
      @NonNull ImageView yminfoShare, @NonNull RelativeLayout yminfoSharebox,
      @NonNull LinearLayout yminfoStartyuewan, @NonNull LinearLayout yminfoStatus,
      @NonNull TextView yminfoStatusText, @NonNull TextView yminfoTitle,
      @NonNull LinearLayout yminfoWechatShare, @NonNull TextView yminfoXianyou,
      @NonNull TextView yminfoXingbie, @NonNull TextView yminfoZhouqi,
      @NonNull TextView yuewaninfoRenshu) {
    this.rootView = rootView;
    this.yingoChufadi = yingoChufadi;
    this.yminfoAddplan = yminfoAddplan;
    this.yminfoAddplantext = yminfoAddplantext;
    this.yminfoBack = yminfoBack;
    this.yminfoBeizhu = yminfoBeizhu;
    this.yminfoChufatiqi = yminfoChufatiqi;
    this.yminfoChuxingfangshi = yminfoChuxingfangshi;
    this.yminfoCurrent = yminfoCurrent;
    this.yminfoDel = yminfoDel;
    this.yminfoFeiyong = yminfoFeiyong;
    this.yminfoImg = yminfoImg;
    this.yminfoJihuabox = yminfoJihuabox;
    this.yminfoJubao = yminfoJubao;
    this.yminfoMudidi = yminfoMudidi;
    this.yminfoNianling = yminfoNianling;
    this.yminfoQqShare = yminfoQqShare;
    this.yminfoRecyc = yminfoRecyc;
    this.yminfoShare = yminfoShare;
    this.yminfoSharebox = yminfoSharebox;
    this.yminfoStartyuewan = yminfoStartyuewan;
    this.yminfoStatus = yminfoStatus;
    this.yminfoStatusText = yminfoStatusText;
    this.yminfoTitle = yminfoTitle;
    this.yminfoWechatShare = yminfoWechatShare;
    this.yminfoXianyou = yminfoXianyou;
    this.yminfoXingbie = yminfoXingbie;
    this.yminfoZhouqi = yminfoZhouqi;
    this.yuewaninfoRenshu = yuewaninfoRenshu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the inflater has no container to build layout
   * params for the root from.
   */
  @NonNull
  public static ActivityMineYueWanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView below is called on it and a null
   * parent throws NullPointerException there.
   */
  @NonNull
  public static ActivityMineYueWanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps root pointing at the inflated
    // layout; with attach true the inflater would return the parent, which bind could not treat as
    // this layout's root.
    View root = inflater.inflate(R.layout.activity_mine_yue_wan_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after the root has already been added to parent when
    // attachToParent was true.
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout; rootView must be a RelativeLayout or the cast in
   * the final return throws ClassCastException.
   */
  @NonNull
  public static ActivityMineYueWanInfoBinding bind(@NonNull View rootView) {
    // Set before each search, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Each lookup breaks out of this labelled block on a null result; only a full run reaches the
    // return inside, so the code after the block runs solely for a missing view.
    missingId: {
      // Checks run in alphabetical order of the ids and stop at the first gap: with both
      // yminfo_back and yminfo_title absent, bind breaks at yminfo_back and never looks for
      // yminfo_title.
      id = R.id.yingo_chufadi;
      // findChildViewById is generic, so its result is cast to TextView on assignment; a view of
      // another class under this id fails with ClassCastException rather than giving null.
      TextView yingoChufadi = ViewBindings.findChildViewById(rootView, id);
      if (yingoChufadi == null) {
        break missingId;
      }

      id = R.id.yminfo_addplan;
      LinearLayout yminfoAddplan = ViewBindings.findChildViewById(rootView, id);
      if (yminfoAddplan == null) {
        break missingId;
      }

      id = R.id.yminfo_addplantext;
      TextView yminfoAddplantext = ViewBindings.findChildViewById(rootView, id);
      if (yminfoAddplantext == null) {
        break missingId;
      }

      id = R.id.yminfo_back;
      LinearLayout yminfoBack = ViewBindings.findChildViewById(rootView, id);
      if (yminfoBack == null) {
        break missingId;
      }

      id = R.id.yminfo_beizhu;
      TextView yminfoBeizhu = ViewBindings.findChildViewById(rootView, id);
      if (yminfoBeizhu == null) {
        break missingId;
      }

      id = R.id.yminfo_chufatiqi;
      TextView yminfoChufatiqi = ViewBindings.findChildViewById(rootView, id);
      if (yminfoChufatiqi == null) {
        break missingId;
      }

      id = R.id.yminfo_chuxingfangshi;
      TextView yminfoChuxingfangshi = ViewBindings.findChildViewById(rootView, id);
      if (yminfoChuxingfangshi == null) {
        break missingId;
      }

      id = R.id.yminfo_current;
      TextView yminfoCurrent = ViewBindings.findChildViewById(rootView, id);
      if (yminfoCurrent == null) {
        break missingId;
      }

      id = R.id.yminfo_del;
      LinearLayout yminfoDel = ViewBindings.findChildViewById(rootView, id);
      if (yminfoDel == null) {
        break missingId;
      }

      id = R.id.yminfo_feiyong;
      TextView yminfoFeiyong = ViewBindings.findChildViewById(rootView, id);
      if (yminfoFeiyong == null) {
        break missingId;
      }

      id = R.id.yminfo_img;
      ImageView yminfoImg = ViewBindings.findChildViewById(rootView, id);
      if (yminfoImg == null) {
        break missingId;
      }

      id = R.id.yminfo_jihuabox;
      LinearLayout yminfoJihuabox = ViewBindings.findChildViewById(rootView, id);
      if (yminfoJihuabox == null) {
        break missingId;
      }

      id = R.id.yminfo_jubao;
      ImageView yminfoJubao = ViewBindings.findChildViewById(rootView, id);
      if (yminfoJubao == null) {
        break missingId;
      }

      id = R.id.yminfo_mudidi;
      TextView yminfoMudidi = ViewBindings.findChildViewById(rootView, id);
      if (yminfoMudidi == null) {
        break missingId;
      }

      id = R.id.yminfo_nianling;
      TextView yminfoNianling = ViewBindings.findChildViewById(rootView, id);
      if (yminfoNianling == null) {
        break missingId;
      }

      id = R.id.yminfo_qq_share;
      LinearLayout yminfoQqShare = ViewBindings.findChildViewById(rootView, id);
      if (yminfoQqShare == null) {
        break missingId;
      }

      id = R.id.yminfo_recyc;
      RecyclerView yminfoRecyc = ViewBindings.findChildViewById(rootView, id);
      if (yminfoRecyc == null) {
        break missingId;
      }

      id = R.id.yminfo_share;
      ImageView yminfoShare = ViewBindings.findChildViewById(rootView, id);
      if (yminfoShare == null) {
        break missingId;
      }

      id = R.id.yminfo_sharebox;
      RelativeLayout yminfoSharebox = ViewBindings.findChildViewById(rootView, id);
      if (yminfoSharebox == null) {
        break missingId;
      }

      id = R.id.yminfo_startyuewan;
      LinearLayout yminfoStartyuewan = ViewBindings.findChildViewById(rootView, id);
      if (yminfoStartyuewan == null) {
        break missingId;
      }

      id = R.id.yminfo_status;
      LinearLayout yminfoStatus = ViewBindings.findChildViewById(rootView, id);
      if (yminfoStatus == null) {
        break missingId;
      }

      id = R.id.yminfo_status_text;
      TextView yminfoStatusText = ViewBindings.findChildViewById(rootView, id);
      if (yminfoStatusText == null) {
        break missingId;
      }

      id = R.id.yminfo_title;
      TextView yminfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (yminfoTitle == null) {
        break missingId;
      }

      id = R.id.yminfo_wechat_share;
      LinearLayout yminfoWechatShare = ViewBindings.findChildViewById(rootView, id);
      if (yminfoWechatShare == null) {
        break missingId;
      }

      id = R.id.yminfo_xianyou;
      TextView yminfoXianyou = ViewBindings.findChildViewById(rootView, id);
      if (yminfoXianyou == null) {
        break missingId;
      }

      id = R.id.yminfo_xingbie;
      TextView yminfoXingbie = ViewBindings.findChildViewById(rootView, id);
      if (yminfoXingbie == null) {
        break missingId;
      }

      id = R.id.yminfo_zhouqi;
      TextView yminfoZhouqi = ViewBindings.findChildViewById(rootView, id);
      if (yminfoZhouqi == null) {
        break missingId;
      }

      id = R.id.yuewaninfo_renshu;
      TextView yuewaninfoRenshu = ViewBindings.findChildViewById(rootView, id);
      if (yuewaninfoRenshu == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, since it is the view passed in.
      return new ActivityMineYueWanInfoBinding((RelativeLayout) rootView, yingoChufadi,
          yminfoAddplan, yminfoAddplantext, yminfoBack, yminfoBeizhu, yminfoChufatiqi,
          yminfoChuxingfangshi, yminfoCurrent, yminfoDel, yminfoFeiyong, yminfoImg, yminfoJihuabox,
          yminfoJubao, yminfoMudidi, yminfoNianling, yminfoQqShare, yminfoRecyc, yminfoShare,
          yminfoSharebox, yminfoStartyuewan, yminfoStatus, yminfoStatusText, yminfoTitle,
          yminfoWechatShare, yminfoXianyou, yminfoXingbie, yminfoZhouqi, yuewaninfoRenshu);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as
    // package:id/yminfo_back, so the message shows which XML id is absent; the variable may reuse
    // the label's name because Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
