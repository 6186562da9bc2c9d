/*
 * Binds the activity_jiang_pin_list layout to an object holding its RelativeLayout root and three
 * required children. It uses the same ids, field types and lookup order as
 * ActivityJiangListBinding and differs only in the layout resource it inflates. The layouts
 * therefore stay interchangeable only while both keep these ids and view types.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

public final class ActivityJiangPinListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView jinjidianhuaBack;

  @NonNull
  public final RelativeLayout liuyanToolbar;

  @NonNull
  public final RecyclerView phoneRecyc;

  /**
   * Reachable only from bind, which supplies views it has already checked for null.
   */
  private ActivityJiangPinListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView jinjidianhuaBack, @NonNull RelativeLayout liuyanToolbar,
      @NonNull RecyclerView phoneRecyc) {
    this.rootView = rootView;
    this.jinjidianhuaBack = jinjidianhuaBack;
    this.liuyanToolbar = liuyanToolbar;
    this.phoneRecyc = phoneRecyc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJiangPinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiangPinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params suited to
    // that container before the optional addView below.
    View root = inflater.inflate(R.layout.activity_jiang_pin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJiangPinListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run back, toolbar, list; if several views are missing, only the first in this
      // order is reported.
      id = R.id.jinjidianhua_back;
      ImageView jinjidianhuaBack = ViewBindings.findChildViewById(rootView, id);
      if (jinjidianhuaBack == null) {
        break missingId;
      }

      id = R.id.liuyan_toolbar;
      RelativeLayout liuyanToolbar = ViewBindings.findChildViewById(rootView, id);
      if (liuyanToolbar == null) {
        break missingId;
      }

      id = R.id.phone_recyc;
      RecyclerView phoneRecyc = ViewBindings.findChildViewById(rootView, id);
      if (phoneRecyc == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here instead of the
      // missing-view error.
      return new ActivityJiangPinListBinding((RelativeLayout) rootView, jinjidianhuaBack,
          liuyanToolbar, phoneRecyc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
