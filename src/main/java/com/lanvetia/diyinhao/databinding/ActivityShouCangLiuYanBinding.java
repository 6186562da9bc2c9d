/*
 * Wraps the activity_shou_cang_liu_yan layout: a toolbar RelativeLayout, a back ImageView, a
 * notishi LinearLayout and a RecyclerView under a LinearLayout root. Both inflate overloads build
 * the view tree and finish in bind, which resolves the four ids in order. An instance exists only
 * if all four were found, and otherwise bind throws a NullPointerException naming the first
 * missing id.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

public final class ActivityShouCangLiuYanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the liuyan_toolbar id shared with other layouts, and bind finds it only within this
   * binding's own rootView.
   */
  @NonNull
  public final RelativeLayout liuyanToolbar;

  @NonNull
  public final ImageView shoucangliuyanBack;

  @NonNull
  public final LinearLayout shoucangliuyanNotishi;

  @NonNull
  public final RecyclerView shoucangliuyanRecyc;

  private ActivityShouCangLiuYanBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout liuyanToolbar, @NonNull ImageView shoucangliuyanBack,
      @NonNull LinearLayout shoucangliuyanNotishi, @NonNull RecyclerView shoucangliuyanRecyc) {
    this.rootView = rootView;
    this.liuyanToolbar = liuyanToolbar;
    this.shoucangliuyanBack = shoucangliuyanBack;
    this.shoucangliuyanNotishi = shoucangliuyanNotishi;
    this.shoucangliuyanRecyc = shoucangliuyanRecyc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShouCangLiuYanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShouCangLiuYanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root, and when attachToParent is
    // true the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_shou_cang_liu_yan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShouCangLiuYanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // The first failing lookup in this order decides the message, so a missing RecyclerView with
    // all else present reports shoucangliuyan_recyc.
    missingId: {
      id = R.id.liuyan_toolbar;
      RelativeLayout liuyanToolbar = ViewBindings.findChildViewById(rootView, id);
      if (liuyanToolbar == null) {
        break missingId;
      }

      id = R.id.shoucangliuyan_back;
      ImageView shoucangliuyanBack = ViewBindings.findChildViewById(rootView, id);
      if (shoucangliuyanBack == null) {
        break missingId;
      }

      id = R.id.shoucangliuyan_notishi;
      LinearLayout shoucangliuyanNotishi = ViewBindings.findChildViewById(rootView, id);
      if (shoucangliuyanNotishi == null) {
        break missingId;
      }

      id = R.id.shoucangliuyan_recyc;
      RecyclerView shoucangliuyanRecyc = ViewBindings.findChildViewById(rootView, id);
      if (shoucangliuyanRecyc == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException after every
      // child was found.
      return new ActivityShouCangLiuYanBinding((LinearLayout) rootView, liuyanToolbar,
          shoucangliuyanBack, shoucangliuyanNotishi, shoucangliuyanRecyc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
