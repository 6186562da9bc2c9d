/*
 * Gives typed access to the item_add_image layout: a LinearLayout root holding the add_image
 * ImageView. The inflate overloads build the view tree and hand it to bind, and bind can also be
 * called directly on an already inflated view. Every path ends in bind, so a missing child always
 * surfaces as the same exception.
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
public final class ItemAddImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addImage;

  private ItemAddImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView addImage) {
    this.rootView = rootView;
    this.addImage = addImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; the parent, when given, only supplies layout
    // parameters. Attaching happens in the next step, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddImageBinding bind(@NonNull View rootView) {
    ImageView addImage = ViewBindings.findChildViewById(rootView, R.id.add_image);
    if (addImage == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.add_image);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemAddImageBinding((LinearLayout) rootView, addImage);
  }
}
