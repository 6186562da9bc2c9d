/*
 * Binds the item_image layout. A freshly inflated or existing root is passed to bind, which looks
 * up the two image children by ID and keeps them, with the RelativeLayout root, in final fields.
 * Callers read imageCha and imageSelect directly, and getRoot returns the root that bind received.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageCha;

  @NonNull
  public final ImageView imageSelect;

  private ItemImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageCha,
      @NonNull ImageView imageSelect) {
    this.rootView = rootView;
    this.imageCha = imageCha;
    this.imageSelect = imageSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. A parent, when given, only shapes the root's layout
    // parameters, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // image_cha is searched first, so if both children are missing the message names image_cha.
    // image_select is looked up only after image_cha is found.
    missingId: {
      id = R.id.image_cha;
      ImageView imageCha = ViewBindings.findChildViewById(rootView, id);
      if (imageCha == null) {
        break missingId;
      }

      id = R.id.image_select;
      ImageView imageSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageSelect == null) {
        break missingId;
      }

      return new ItemImageBinding((RelativeLayout) rootView, imageCha, imageSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name of whichever child was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
