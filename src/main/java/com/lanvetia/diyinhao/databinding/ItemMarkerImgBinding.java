/*
 * Gives typed access to the item_marker_img layout: a LinearLayout root with one ImageView found
 * by ID. inflate builds the tree and calls bind, which returns the holder when map_marker_img is
 * present and otherwise throws NullPointerException naming it.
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

public final class ItemMarkerImgBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so another root type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mapMarkerImg;

  private ItemMarkerImgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mapMarkerImg) {
    this.rootView = rootView;
    this.mapMarkerImg = mapMarkerImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarkerImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarkerImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the returned view is the item root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_marker_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarkerImgBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.map_marker_img;
      ImageView mapMarkerImg = ViewBindings.findChildViewById(rootView, id);
      if (mapMarkerImg == null) {
        break missingId;
      }

      return new ItemMarkerImgBinding((LinearLayout) rootView, mapMarkerImg);
    }
    // With a single lookup, id here is always R.id.map_marker_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
