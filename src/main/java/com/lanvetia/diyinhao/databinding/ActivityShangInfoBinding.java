/*
 * Wraps the activity_shang_info layout, whose root is a RelativeLayout rather than a LinearLayout,
 * together with six child views, including a Banner from the com.youth.banner library and a
 * JzvdStd from cn.jzvd. inflate creates the tree and passes it to bind, which resolves the six ids
 * in a fixed order and either returns a complete instance or throws a NullPointerException naming
 * the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.lanvetia.diyinhao.R;
import com.youth.banner.Banner;

public final class ActivityShangInfoBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind, so getRoot can narrow its return type,
   * which the ViewBinding interface allows since it only promises a View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView sinfoBack;

  @NonNull
  public final Banner sinfoBanner;

  @NonNull
  public final TextView sinfoDesc;

  @NonNull
  public final JzvdStd sinfoJz;

  @NonNull
  public final LinearLayout sinfoTel;

  @NonNull
  public final RelativeLayout sinfoToolbar;

  private ActivityShangInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView sinfoBack,
      @NonNull Banner sinfoBanner, @NonNull TextView sinfoDesc, @NonNull JzvdStd sinfoJz,
      @NonNull LinearLayout sinfoTel, @NonNull RelativeLayout sinfoToolbar) {
    this.rootView = rootView;
    this.sinfoBack = sinfoBack;
    this.sinfoBanner = sinfoBanner;
    this.sinfoDesc = sinfoDesc;
    this.sinfoJz = sinfoJz;
    this.sinfoTel = sinfoTel;
    this.sinfoToolbar = sinfoToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShangInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShangInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the parent out of the returned value, so the parent, if any, only supplies
    // layout params until addView below.
    View root = inflater.inflate(R.layout.activity_shang_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShangInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // If sinfo_jz is absent, sinfo_back, sinfo_banner and sinfo_desc are found first and the
    // exception names sinfo_jz, while sinfo_tel and sinfo_toolbar are never checked.
    missingId: {
      id = R.id.sinfo_back;
      ImageView sinfoBack = ViewBindings.findChildViewById(rootView, id);
      if (sinfoBack == null) {
        break missingId;
      }

      id = R.id.sinfo_banner;
      Banner sinfoBanner = ViewBindings.findChildViewById(rootView, id);
      if (sinfoBanner == null) {
        break missingId;
      }

      id = R.id.sinfo_desc;
      TextView sinfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (sinfoDesc == null) {
        break missingId;
      }

      id = R.id.sinfo_jz;
      JzvdStd sinfoJz = ViewBindings.findChildViewById(rootView, id);
      if (sinfoJz == null) {
        break missingId;
      }

      id = R.id.sinfo_tel;
      LinearLayout sinfoTel = ViewBindings.findChildViewById(rootView, id);
      if (sinfoTel == null) {
        break missingId;
      }

      id = R.id.sinfo_toolbar;
      RelativeLayout sinfoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (sinfoToolbar == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout makes this cast throw ClassCastException even
      // when all six views exist.
      return new ActivityShangInfoBinding((RelativeLayout) rootView, sinfoBack, sinfoBanner,
          sinfoDesc, sinfoJz, sinfoTel, sinfoToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
