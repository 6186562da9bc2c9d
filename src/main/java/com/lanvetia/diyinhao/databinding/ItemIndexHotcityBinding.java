/*
 * Binds the item_index_hotcity layout: a RelativeLayout root, one background ImageView and three
 * TextViews (cityName, topCount and youlanCount). Inflation feeds the root to bind, which resolves
 * the children by ID. It returns an instance holding final references to them, or throws if any
 * child is absent.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

public final class ItemIndexHotcityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cityBgImage;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView topCount;

  @NonNull
  public final TextView youlanCount;

  private ItemIndexHotcityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cityBgImage, @NonNull TextView cityName, @NonNull TextView topCount,
      @NonNull TextView youlanCount) {
    this.rootView = rootView;
    this.cityBgImage = cityBgImage;
    this.cityName = cityName;
    this.topCount = topCount;
    this.youlanCount = youlanCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexHotcityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexHotcityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. A given parent only supplies layout
    // parameters, and the addView below attaches when asked.
    View root = inflater.inflate(R.layout.item_index_hotcity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexHotcityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are checked in the order city_bg_image, city_name, top_count, youlan_count. The
    // first null leaves its ID in id and skips the rest, so the message names one missing view
    // even when several are absent.
    missingId: {
      id = R.id.city_bg_image;
      ImageView cityBgImage = ViewBindings.findChildViewById(rootView, id);
      if (cityBgImage == null) {
        break missingId;
      }

      id = R.id.city_name;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.top_count;
      TextView topCount = ViewBindings.findChildViewById(rootView, id);
      if (topCount == null) {
        break missingId;
      }

      id = R.id.youlan_count;
      TextView youlanCount = ViewBindings.findChildViewById(rootView, id);
      if (youlanCount == null) {
        break missingId;
      }

      return new ItemIndexHotcityBinding((RelativeLayout) rootView, cityBgImage, cityName, topCount,
          youlanCount);
    }
    // The numeric ID is resolved to its resource name before the NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
