/*
 * Wraps the two views of the activity_select_city layout, an ImageView and a RecyclerView,
 * together with the LinearLayout root. inflate inflates the layout and hands the root to bind,
 * which looks up both ids and returns an instance only when both are present, otherwise throwing.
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

public final class ActivitySelectCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView selectcityBack;

  @NonNull
  public final RecyclerView tabRecyc;

  private ActivitySelectCityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView selectcityBack, @NonNull RecyclerView tabRecyc) {
    this.rootView = rootView;
    this.selectcityBack = selectcityBack;
    this.tabRecyc = tabRecyc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // selectcity_back is checked first, so if both views are missing the message names
    // selectcity_back and tab_recyc is never looked up.
    missingId: {
      id = R.id.selectcity_back;
      ImageView selectcityBack = ViewBindings.findChildViewById(rootView, id);
      if (selectcityBack == null) {
        break missingId;
      }

      id = R.id.tab_recyc;
      RecyclerView tabRecyc = ViewBindings.findChildViewById(rootView, id);
      if (tabRecyc == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout, and any other type throws
      // ClassCastException.
      return new ActivitySelectCityBinding((LinearLayout) rootView, selectcityBack, tabRecyc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
