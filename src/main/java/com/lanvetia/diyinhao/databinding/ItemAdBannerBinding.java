/*
 * Binds the item_ad_banner layout: a LinearLayout root with one required ImageView under
 * citybanner_image. inflate passes the inflated root to bind. bind returns a binding holding both
 * views or throws a NullPointerException naming the missing id.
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

public final class ItemAdBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView citybannerImage;

  private ItemAdBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView citybannerImage) {
    this.rootView = rootView;
    this.citybannerImage = citybannerImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. The attach, when asked for, is the addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ad_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdBannerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // This is the only lookup, so a break always leaves id as R.id.citybanner_image.
      id = R.id.citybanner_image;
      ImageView citybannerImage = ViewBindings.findChildViewById(rootView, id);
      if (citybannerImage == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a LinearLayout.
      return new ItemAdBannerBinding((LinearLayout) rootView, citybannerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // No partly built binding escapes: bind either returns a complete one or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
