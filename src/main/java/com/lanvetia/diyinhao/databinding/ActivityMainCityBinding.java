/*
 * Binds the activity_main_city layout, a LinearLayout root with an ImageView and a RecyclerView,
 * which bind looks up by id and stores as public non-null fields once both are found.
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

public final class ActivityMainCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView maincityBack;

  @NonNull
  public final RecyclerView maincityRecyc;

  private ActivityMainCityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView maincityBack, @NonNull RecyclerView maincityRecyc) {
    this.rootView = rootView;
    this.maincityBack = maincityBack;
    this.maincityRecyc = maincityRecyc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching is left to the check below so that bind
    // gets this layout's own root.
    View root = inflater.inflate(R.layout.activity_main_city, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * maincity_back is searched first; if it is absent, maincity_recyc is never searched and the
   * message names maincity_back even when both are missing.
   */
  @NonNull
  public static ActivityMainCityBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.maincity_back;
      ImageView maincityBack = ViewBindings.findChildViewById(rootView, id);
      if (maincityBack == null) {
        break missingId;
      }

      id = R.id.maincity_recyc;
      RecyclerView maincityRecyc = ViewBindings.findChildViewById(rootView, id);
      if (maincityRecyc == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only after both lookups, and throws
      // ClassCastException if the root is of another class.
      return new ActivityMainCityBinding((LinearLayout) rootView, maincityBack, maincityRecyc);
    }
    // e.g. "com.lanvetia.diyinhao:id/maincity_recyc" when the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
