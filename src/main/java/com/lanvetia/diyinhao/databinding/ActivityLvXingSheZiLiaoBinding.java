/*
 * Holds typed references to the views of the activity_lv_xing_she_zi_liao layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree from that layout and pass it to bind.
 * bind looks up seventeen child views by id in a fixed order and hands them, with the root, to the
 * private constructor. A binding is built only after every lookup has succeeded, so each public
 * field stays non-null for the object's whole life. Callers take the tree from getRoot() and reach
 * its views through the fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.lanvetia.diyinhao.R;

public final class ActivityLvXingSheZiLiaoBinding implements ViewBinding {
  /**
   * The top view of the inflated layout; kept private and exposed only through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView daoyouSubText;

  @NonNull
  public final ImageView dlvxingAddvideo;

  @NonNull
  public final TextView dlvxingCannum;

  @NonNull
  public final RecyclerView dlvxingImglist;

  @NonNull
  public final RelativeLayout dlvxingIsrenzheng;

  @NonNull
  public final TextView dlvxingName;

  @NonNull
  public final NestedScrollView dlvxingNorenzheng;

  @NonNull
  public final EditText dlvxingPhone;

  @NonNull
  public final LinearLayout dlvxingSubmit;

  @NonNull
  public final ImageView dlvxingTouxiang;

  /**
   * Typed as the JzvdStd view from the cn.jzvd library, so the layout must declare that class
   * under dlvxing_video; any other class there makes bind throw ClassCastException when the lookup
   * result is assigned.
   */
  @NonNull
  public final JzvdStd dlvxingVideo;

  @NonNull
  public final EditText dlvxingXiangxi;

  @NonNull
  public final EditText dlvxingYijuhua;

  @NonNull
  public final RelativeLayout lvxingsheziliao;

  @NonNull
  public final ImageView lvxingsheziliaoBack;

  @NonNull
  public final RelativeLayout mainCityBox;

  @NonNull
  public final TextView mainCityText;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so the
   * references are stored without further checks.
   */
  private ActivityLvXingSheZiLiaoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView daoyouSubText, @NonNull ImageView dlvxingAddvideo,
      @NonNull TextView dlvxingCannum, @NonNull RecyclerView dlvxingImglist,
      @NonNull RelativeLayout dlvxingIsrenzheng, @NonNull TextView dlvxingName,
      @NonNull NestedScrollView dlvxingNorenzheng, @NonNull EditText dlvxingPhone,
      @NonNull LinearLayout dlvxingSubmit, @NonNull ImageView dlvxingTouxiang,
      @NonNull JzvdStd dlvxingVideo, @NonNull EditText dlvxingXiangxi, @NonNull EditText dlvxingYijuhua,
      @NonNull RelativeLayout lvxingsheziliao, @NonNull ImageView lvxingsheziliaoBack,
      @NonNull RelativeLayout mainCityBox, @NonNull TextView mainCityText) {
    this.rootView = rootView;
    this.daoyouSubText = daoyouSubText;
    this.dlvxingAddvideo = dlvxingAddvideo;
    this.dlvxingCannum = dlvxingCannum;
    this.dlvxingImglist = dlvxingImglist;
    this.dlvxingIsrenzheng = dlvxingIsrenzheng;
    this.dlvxingName = dlvxingName;
    this.dlvxingNorenzheng = dlvxingNorenzheng;
    this.dlvxingPhone = dlvxingPhone;
    this.dlvxingSubmit = dlvxingSubmit;
    this.dlvxingTouxiang = dlvxingTouxiang;
    this.dlvxingVideo = dlvxingVideo;
    this.dlvxingXiangxi = dlvxingXiangxi;
    this.dlvxingYijuhua = dlvxingYijuhua;
    this.lvxingsheziliao = lvxingsheziliao;
    this.lvxingsheziliaoBack = lvxingsheziliaoBack;
    this.mainCityBox = mainCityBox;
    this.mainCityText = mainCityText;
  }

  /**
   * Returns the root typed as LinearLayout, which is narrower than the View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes have no parent
   * from which to build LayoutParams.
   */
  @NonNull
  public static ActivityLvXingSheZiLiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLvXingSheZiLiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always false lets the inflater build LayoutParams that suit parent's type
    // without adding the view. Attaching is done below so that root is always the layout's own top
    // view and never the parent, which bind relies on.
    View root = inflater.inflate(R.layout.activity_lv_xing_she_zi_liao, parent, false);
    // attachToParent true needs a non-null parent, because otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for each required view in the order its field is declared. On the first id that
   * yields null it stops and throws, so a binding with a missing view is never returned. Lookups
   * return a generic type, so a view of the wrong class under an expected id fails with
   * ClassCastException at the assignment, not with the missing-view message.
   */
  @NonNull
  public static ActivityLvXingSheZiLiaoBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Success returns from inside this labelled block, and every failure leaves it by break, so
    // the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.daoyou_sub_text;
      TextView daoyouSubText = ViewBindings.findChildViewById(rootView, id);
      if (daoyouSubText == null) {
        break missingId;
      }

      id = R.id.dlvxing_addvideo;
      ImageView dlvxingAddvideo = ViewBindings.findChildViewById(rootView, id);
      if (dlvxingAddvideo == null) {
        break missingId;
      }

      id = R.id.dlvxing_cannum;
      TextView dlvxingCannum = ViewBindings.findChildViewById(rootView, id);
      if (dlvxingCannum == null) {
        break missingId;
      }

      id = R.id.dlvxing_imglist;
      RecyclerView dlvxingImglist = ViewBindings.findChildViewById(rootView, id);
      if (dlvxingImglist == null) {
        break missingId;
      }

      id = R.id.dlvxing_isrenzheng;
      RelativeLayout dlvxingIsrenzheng = ViewBindings.findChildViewById(rootView, id);
      if (dlvxingIsrenzheng == null) {
        break missingId;
      }

      id = R.id.dlvxing_name;
      TextView dlvxingName = ViewBindings.findChildViewById(rootView, id);
      if (dlvxingName == null) {
        break missingId;
      }

      id = R.id.dlvxing_norenzheng;
      NestedScrollView dlvxingNorenzheng = ViewBindings.findChildViewById(rootView, id);
      if (dlvxingNorenzheng == null) {
        break missingId;
      }

      // Example: if dlvxing_phone is absent, id holds it when the break runs, and the nine ids
      // after it are never searched; only this first missing view is named, even if later ones are
      // absent too.
      id = R.id.dlvxing_phone;
      EditText dlvxingPhone = ViewBindings.findChildViewById(rootView, id);
      if (dlvxingPhone == null) {
        break missingId;
      }

      id = R.id.dlvxing_submit;
      LinearLayout dlvxingSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dlvxingSubmit == null) {
        break missingId;
      }

      id = R.id.dlvxing_touxiang;
      ImageView dlvxingTouxiang = ViewBindings.findChildViewById(rootView, id);
      if (dlvxingTouxiang == null) {
        break missingId;
      }

      id = R.id.dlvxing_video;
      JzvdStd dlvxingVideo = ViewBindings.findChildViewById(rootView, id);
      if (dlvxingVideo == null) {
        break missingId;
      }

      id = R.id.dlvxing_xiangxi;
      EditText dlvxingXiangxi = ViewBindings.findChildViewById(rootView, id);
      if (dlvxingXiangxi == null) {
        break missingId;
      }

      id = R.id.dlvxing_yijuhua;
      EditText dlvxingYijuhua = ViewBindings.findChildViewById(rootView, id);
      if (dlvxingYijuhua == null) {
        break missingId;
      }

      id = R.id.lvxingsheziliao;
      RelativeLayout lvxingsheziliao = ViewBindings.findChildViewById(rootView, id);
      if (lvxingsheziliao == null) {
        break missingId;
      }

      id = R.id.lvxingsheziliao_back;
      ImageView lvxingsheziliaoBack = ViewBindings.findChildViewById(rootView, id);
      if (lvxingsheziliaoBack == null) {
        break missingId;
      }

      id = R.id.main_city_box;
      RelativeLayout mainCityBox = ViewBindings.findChildViewById(rootView, id);
      if (mainCityBox == null) {
        break missingId;
      }

      id = R.id.main_city_text;
      TextView mainCityText = ViewBindings.findChildViewById(rootView, id);
      if (mainCityText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all child lookups; a root of any other
      // class throws ClassCastException at this point.
      return new ActivityLvXingSheZiLiaoBinding((LinearLayout) rootView, daoyouSubText,
          dlvxingAddvideo, dlvxingCannum, dlvxingImglist, dlvxingIsrenzheng, dlvxingName,
          dlvxingNorenzheng, dlvxingPhone, dlvxingSubmit, dlvxingTouxiang, dlvxingVideo,
          dlvxingXiangxi, dlvxingYijuhua, lvxingsheziliao, lvxingsheziliaoBack, mainCityBox,
          mainCityText);
    }
    // getResourceName returns "package:type/entry", e.g. "com.lanvetia.diyinhao:id/dlvxing_phone" when
    // the phone field is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, not by
    // returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
