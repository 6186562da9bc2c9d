/*
 * Gives typed access to the item_menumore layout: a LinearLayout root with an ImageView and a
 * TextView found by ID. Both inflate overloads end in bind, so the holder exists only when
 * more_img and more_text are present.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

public final class ItemMenumoreBinding implements ViewBinding {
  /**
   * Set from a cast in bind, so the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final TextView moreText;

  private ItemMenumoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView moreImg,
      @NonNull TextView moreText) {
    this.rootView = rootView;
    this.moreImg = moreImg;
    this.moreText = moreText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenumoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenumoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the item root, not the parent; attaching, when
    // asked, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_menumore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenumoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.more_img;
      ImageView moreImg = ViewBindings.findChildViewById(rootView, id);
      if (moreImg == null) {
        break missingId;
      }

      id = R.id.more_text;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      return new ItemMenumoreBinding((LinearLayout) rootView, moreImg, moreText);
    }
    // Example: a layout holding more_img but not more_text leaves id at R.id.more_text here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
