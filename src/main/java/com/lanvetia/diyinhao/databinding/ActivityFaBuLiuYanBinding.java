/*
 * Binds the activity_fa_bu_liu_yan layout: a back ImageView, a LinearLayout named
 * fabuliuyan_notishi and a RecyclerView, all under a LinearLayout root. inflate loads the layout,
 * optionally adds it to a parent, then delegates to bind. bind resolves the three children in
 * order and either returns a fully populated instance or throws. No instance exists with a null
 * field, because the constructor is private and called only after every lookup succeeds.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

public final class ActivityFaBuLiuYanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fabuliuyanBack;

  @NonNull
  public final LinearLayout fabuliuyanNotishi;

  @NonNull
  public final RecyclerView fabuliuyanRecyc;

  private ActivityFaBuLiuYanBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fabuliuyanBack, @NonNull LinearLayout fabuliuyanNotishi,
      @NonNull RecyclerView fabuliuyanRecyc) {
    this.rootView = rootView;
    this.fabuliuyanBack = fabuliuyanBack;
    this.fabuliuyanNotishi = fabuliuyanNotishi;
    this.fabuliuyanRecyc = fabuliuyanRecyc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not turned into LayoutParams until
   * the root is placed into a parent some other way.
   */
  @NonNull
  public static ActivityFaBuLiuYanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaBuLiuYanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fa_bu_liu_yan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind also works on a root inflated elsewhere, as long as that root is a LinearLayout
   * containing all three ids. Lookups run back, then notishi, then recyc, and the first gap
   * decides the reported id.
   */
  @NonNull
  public static ActivityFaBuLiuYanBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.fabuliuyan_back;
      ImageView fabuliuyanBack = ViewBindings.findChildViewById(rootView, id);
      if (fabuliuyanBack == null) {
        break missingId;
      }

      id = R.id.fabuliuyan_notishi;
      // Assigning the generic result to LinearLayout inserts a cast, so a view with this id of
      // another type throws ClassCastException here rather than returning null.
      LinearLayout fabuliuyanNotishi = ViewBindings.findChildViewById(rootView, id);
      if (fabuliuyanNotishi == null) {
        break missingId;
      }

      id = R.id.fabuliuyan_recyc;
      RecyclerView fabuliuyanRecyc = ViewBindings.findChildViewById(rootView, id);
      if (fabuliuyanRecyc == null) {
        break missingId;
      }

      return new ActivityFaBuLiuYanBinding((LinearLayout) rootView, fabuliuyanBack,
          fabuliuyanNotishi, fabuliuyanRecyc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
