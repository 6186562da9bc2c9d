/*
 * Gives typed access to the item_city_banner layout, a LinearLayout root holding two ImageViews,
 * citybanner_image and citybanner_playicon. The inflate overloads and bind share one path, and
 * bind refuses to build a binding unless both images are present.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

@SuppressWarnings({"NullableProblems","RedundantSuppression"})
public final class ItemCityBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView citybannerImage;

  @NonNull
  public final ImageView citybannerPlayicon;

  private ItemCityBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView citybannerImage,
      @NonNull ImageView citybannerPlayicon) {
    this.rootView = rootView;
    this.citybannerImage = citybannerImage;
    this.citybannerPlayicon = citybannerPlayicon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_city_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityBannerBinding bind(@NonNull View rootView) {
    int id;
    // Both children have the same type, so only id tells them apart in a failure: it is set before
    // each lookup, and a missing citybanner_playicon with a present citybanner_image yields a
    // message naming citybanner_playicon.
    missingId: {
      id = R.id.citybanner_image;
      ImageView citybannerImage = ViewBindings.findChildViewById(rootView, id);
      if (citybannerImage == null) {
        break missingId;
      }

      id = R.id.citybanner_playicon;
      ImageView citybannerPlayicon = ViewBindings.findChildViewById(rootView, id);
      if (citybannerPlayicon == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast requires the root to be a LinearLayout.
      return new ItemCityBannerBinding((LinearLayout) rootView, citybannerImage,
          citybannerPlayicon);
    }
    // The failure is reported as a NullPointerException carrying the resource name, so callers
    // cannot tell a missing view apart from other null errors by exception type alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
