/*
 * Binds the activity_two layout: a LinearLayout root with an ImageView and a nested LinearLayout
 * found by id. Inflation always passes through bind, which returns the binding only when both
 * children exist.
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

public final class ActivityTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView startImage;

  @NonNull
  public final LinearLayout startTiaoguo;

  private ActivityTwoBinding(@NonNull LinearLayout rootView, @NonNull ImageView startImage,
      @NonNull LinearLayout startTiaoguo) {
    this.rootView = rootView;
    this.startImage = startImage;
    this.startTiaoguo = startTiaoguo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so bind gets the layout root. Adding to parent happens next, when
    // requested.
    View root = inflater.inflate(R.layout.activity_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // start_image is searched first. If it is missing, start_tiaoguo is never looked up, and the
    // error names start_image.
    missingId: {
      id = R.id.start_image;
      ImageView startImage = ViewBindings.findChildViewById(rootView, id);
      if (startImage == null) {
        break missingId;
      }

      id = R.id.start_tiaoguo;
      // Cast to LinearLayout, so this id must belong to a LinearLayout in the layout.
      LinearLayout startTiaoguo = ViewBindings.findChildViewById(rootView, id);
      if (startTiaoguo == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout.
      return new ActivityTwoBinding((LinearLayout) rootView, startImage, startTiaoguo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
