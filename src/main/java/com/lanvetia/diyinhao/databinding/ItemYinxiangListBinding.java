/*
 * Wraps the item_yinxiang_list layout in typed fields: a RelativeLayout root with an image child
 * and a text child. The inflate overloads inflate that layout, optionally attach it, and hand the
 * root to bind. bind finds both children or throws a NullPointerException naming the first missing
 * ID.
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

public final class ItemYinxiangListBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, matching the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView yinxiangItemImage;

  @NonNull
  public final TextView yinxiangItemText;

  private ItemYinxiangListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView yinxiangItemImage, @NonNull TextView yinxiangItemText) {
    this.rootView = rootView;
    this.yinxiangItemImage = yinxiangItemImage;
    this.yinxiangItemText = yinxiangItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYinxiangListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYinxiangListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the inflater from attaching; the addView
    // below then runs only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_yinxiang_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYinxiangListBinding bind(@NonNull View rootView) {
    int id;
    // Storing each ID in id before its lookup lets a break carry the failing ID to the message
    // after the block.
    missingId: {
      id = R.id.yinxiang_item_image;
      ImageView yinxiangItemImage = ViewBindings.findChildViewById(rootView, id);
      if (yinxiangItemImage == null) {
        break missingId;
      }

      // Checked only after the image is found, so when both are missing the exception names
      // yinxiang_item_image.
      id = R.id.yinxiang_item_text;
      TextView yinxiangItemText = ViewBindings.findChildViewById(rootView, id);
      if (yinxiangItemText == null) {
        break missingId;
      }

      return new ItemYinxiangListBinding((RelativeLayout) rootView, yinxiangItemImage,
          yinxiangItemText);
    }
    // getResourceName turns the numeric ID into its full resource name, for example ending in
    // id/yinxiang_item_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
