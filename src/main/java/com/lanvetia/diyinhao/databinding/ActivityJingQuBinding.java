/*
 * Binds the activity_jing_qu layout, whose root is a CoordinatorLayout, to an object holding six
 * required descendants: a Banner, a RecyclerView, an ImageView, a TextView and two layouts. Both
 * inflate overloads end in bind, which searches the root for each id, stops at the first one that
 * is absent and throws with its name, or returns the fully populated binding. Callers display
 * getRoot and work with the children through the final public fields.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;
import com.youth.banner.Banner;

public final class ActivityJingQuBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView jingquBack;

  @NonNull
  public final Banner jingquBanner;

  @NonNull
  public final RelativeLayout jingquSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout tool;

  @NonNull
  public final TextView voiceCityname;

  /**
   * Only bind constructs this, after confirming each of the six views exists, which keeps all
   * fields non-null.
   */
  private ActivityJingQuBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView jingquBack,
      @NonNull Banner jingquBanner, @NonNull RelativeLayout jingquSearch,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout tool,
      @NonNull TextView voiceCityname) {
    this.rootView = rootView;
    this.jingquBack = jingquBack;
    this.jingquBanner = jingquBanner;
    this.jingquSearch = jingquSearch;
    this.recyclerView = recyclerView;
    this.tool = tool;
    this.voiceCityname = voiceCityname;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJingQuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJingQuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the CoordinatorLayout root get matching layout params; attachToParent is
    // applied separately below and requires a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_jing_qu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJingQuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.jingqu_back;
      ImageView jingquBack = ViewBindings.findChildViewById(rootView, id);
      if (jingquBack == null) {
        break missingId;
      }

      id = R.id.jingqu_banner;
      Banner jingquBanner = ViewBindings.findChildViewById(rootView, id);
      if (jingquBanner == null) {
        break missingId;
      }

      id = R.id.jingqu_search;
      RelativeLayout jingquSearch = ViewBindings.findChildViewById(rootView, id);
      if (jingquSearch == null) {
        break missingId;
      }

      // This id and tool are not prefixed like the others, so a view with the same id elsewhere in
      // the tree is still only found under this rootView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tool;
      LinearLayout tool = ViewBindings.findChildViewById(rootView, id);
      if (tool == null) {
        break missingId;
      }

      id = R.id.voice_cityname;
      TextView voiceCityname = ViewBindings.findChildViewById(rootView, id);
      if (voiceCityname == null) {
        break missingId;
      }

      // A root of any type other than CoordinatorLayout throws ClassCastException here even though
      // every child was found.
      return new ActivityJingQuBinding((CoordinatorLayout) rootView, jingquBack, jingquBanner,
          jingquSearch, recyclerView, tool, voiceCityname);
    }
    // Only reached via break; with say voice_cityname missing, id equals R.id.voice_cityname and
    // the exception text ends in id/voice_cityname.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
