/*
 * Binds the views of the activity_leave_message layout to typed fields, so callers need no
 * per-view lookups. Callers either inflate the layout through one of the inflate overloads or pass
 * an already inflated tree to bind. Both routes end in bind, which looks up each required child by
 * id and calls the private constructor only once every lookup has succeeded. The root is a
 * SwipeRefreshLayout, and the liuyanShuaxin field holds that same root object rather than a child.
 * A missing child stops binding with a NullPointerException that names the resource, so a partly
 * filled binding is never returned.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.lanvetia.diyinhao.R;

/**
 * Instances only hold references: every field is final and set once by the private constructor,
 * which is reachable only through bind.
 */
public final class ActivityLeaveMessageBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the root is read through the ViewBinding contract
   * and not as a named field.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout imagePre;

  @NonNull
  public final ImageView imageSrc;

  @NonNull
  public final ImageView leaveMessageBack;

  @NonNull
  public final ImageView liuyanAddmessage;

  @NonNull
  public final RecyclerView liuyanRecycleview;

  /**
   * Refers to the same object as rootView, because bind casts the root instead of searching for a
   * child, so changes made through either name affect the one view.
   */
  @NonNull
  public final SwipeRefreshLayout liuyanShuaxin;

  @NonNull
  public final TabLayout liuyanTablayout;

  @NonNull
  public final RelativeLayout liuyanToolbar;

  @NonNull
  public final LinearLayout liuyanYijuhua;

  @NonNull
  public final TextView liuyanYijuhuaContent;

  @NonNull
  public final TextView liuyanYijuhuaTitle;

  @NonNull
  public final LinearLayout subText;

  @NonNull
  public final LinearLayout subTextPic;

  @NonNull
  public final LinearLayout subTextVideo;

  @NonNull
  public final RelativeLayout subseleBox;

  @NonNull
  public final LinearLayout subseleboxmini;

  /**
   * Does no null checks of its own and relies on bind having already rejected any missing view.
   */
  private ActivityLeaveMessageBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout imagePre, @NonNull ImageView imageSrc,
      @NonNull ImageView leaveMessageBack, @NonNull ImageView liuyanAddmessage,
      @NonNull RecyclerView liuyanRecycleview, @NonNull SwipeRefreshLayout liuyanShuaxin,
      @NonNull TabLayout liuyanTablayout, @NonNull RelativeLayout liuyanToolbar,
      @NonNull LinearLayout liuyanYijuhua, @NonNull TextView liuyanYijuhuaContent,
      @NonNull TextView liuyanYijuhuaTitle, @NonNull LinearLayout subText,
      @NonNull LinearLayout subTextPic, @NonNull LinearLayout subTextVideo,
      @NonNull RelativeLayout subseleBox, @NonNull LinearLayout subseleboxmini) {
    this.rootView = rootView;
    this.imagePre = imagePre;
    this.imageSrc = imageSrc;
    this.leaveMessageBack = leaveMessageBack;
    this.liuyanAddmessage = liuyanAddmessage;
    this.liuyanRecycleview = liuyanRecycleview;
    this.liuyanShuaxin = liuyanShuaxin;
    this.liuyanTablayout = liuyanTablayout;
    this.liuyanToolbar = liuyanToolbar;
    this.liuyanYijuhua = liuyanYijuhua;
    this.liuyanYijuhuaContent = liuyanYijuhuaContent;
    this.liuyanYijuhuaTitle = liuyanYijuhuaTitle;
    this.subText = subText;
    this.subTextPic = subTextPic;
    this.subTextVideo = subTextVideo;
    this.subseleBox = subseleBox;
    this.subseleboxmini = subseleboxmini;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Narrows ViewBinding's View return type to SwipeRefreshLayout, so callers can use refresh
    // APIs on the root without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityLeaveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the tree is built detached and the root's layout_
    // attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLeaveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not the
    // parent, which is what bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_leave_message, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException, so a
    // parent is required whenever this flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLeaveMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break from any lookup skips the return and lands at the throw below, with id still holding
    // the resource that failed.
    missingId: {
      id = R.id.image_pre;
      // The generic return is assigned to LinearLayout without a check, so a view of the wrong
      // type under this id fails with a ClassCastException rather than the missing-view error.
      LinearLayout imagePre = ViewBindings.findChildViewById(rootView, id);
      if (imagePre == null) {
        break missingId;
      }

      id = R.id.image_src;
      ImageView imageSrc = ViewBindings.findChildViewById(rootView, id);
      if (imageSrc == null) {
        break missingId;
      }

      id = R.id.leave_message_back;
      ImageView leaveMessageBack = ViewBindings.findChildViewById(rootView, id);
      if (leaveMessageBack == null) {
        break missingId;
      }

      id = R.id.liuyan_addmessage;
      ImageView liuyanAddmessage = ViewBindings.findChildViewById(rootView, id);
      if (liuyanAddmessage == null) {
        break missingId;
      }

      id = R.id.liuyan_recycleview;
      RecyclerView liuyanRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (liuyanRecycleview == null) {
        break missingId;
      }

      // There is no lookup and id is not updated here. If the root is not a SwipeRefreshLayout,
      // the cast throws a ClassCastException, and this step can never be the one named in the
      // missing-view message.
      SwipeRefreshLayout liuyanShuaxin = (SwipeRefreshLayout) rootView;

      id = R.id.liuyan_tablayout;
      TabLayout liuyanTablayout = ViewBindings.findChildViewById(rootView, id);
      if (liuyanTablayout == null) {
        break missingId;
      }

      id = R.id.liuyan_toolbar;
      RelativeLayout liuyanToolbar = ViewBindings.findChildViewById(rootView, id);
      if (liuyanToolbar == null) {
        break missingId;
      }

      id = R.id.liuyan_yijuhua;
      LinearLayout liuyanYijuhua = ViewBindings.findChildViewById(rootView, id);
      if (liuyanYijuhua == null) {
        break missingId;
      }

      id = R.id.liuyan_yijuhua_content;
      TextView liuyanYijuhuaContent = ViewBindings.findChildViewById(rootView, id);
      if (liuyanYijuhuaContent == null) {
        break missingId;
      }

      id = R.id.liuyan_yijuhua_title;
      TextView liuyanYijuhuaTitle = ViewBindings.findChildViewById(rootView, id);
      if (liuyanYijuhuaTitle == null) {
        break missingId;
      }

      id = R.id.sub_text;
      LinearLayout subText = ViewBindings.findChildViewById(rootView, id);
      if (subText == null) {
        break missingId;
      }

      id = R.id.sub_text_pic;
      LinearLayout subTextPic = ViewBindings.findChildViewById(rootView, id);
      if (subTextPic == null) {
        break missingId;
      }

      id = R.id.sub_text_video;
      LinearLayout subTextVideo = ViewBindings.findChildViewById(rootView, id);
      if (subTextVideo == null) {
        break missingId;
      }

      id = R.id.subsele_box;
      RelativeLayout subseleBox = ViewBindings.findChildViewById(rootView, id);
      if (subseleBox == null) {
        break missingId;
      }

      id = R.id.subseleboxmini;
      LinearLayout subseleboxmini = ViewBindings.findChildViewById(rootView, id);
      if (subseleboxmini == null) {
        break missingId;
      }

      // The root is cast again for the private field, so rootView and liuyanShuaxin end up as the
      // same reference.
      return new ActivityLeaveMessageBinding((SwipeRefreshLayout) rootView, imagePre, imageSrc,
          leaveMessageBack, liuyanAddmessage, liuyanRecycleview, liuyanShuaxin, liuyanTablayout,
          liuyanToolbar, liuyanYijuhua, liuyanYijuhuaContent, liuyanYijuhuaTitle, subText,
          subTextPic, subTextVideo, subseleBox, subseleboxmini);
    }
    // getResourceName returns the full package:type/entry form, so a failed image_pre lookup is
    // reported as id/image_pre under the app package.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, because later lookups are never
    // reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
