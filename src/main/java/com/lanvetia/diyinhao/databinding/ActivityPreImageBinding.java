/*
 * Binds the activity_pre_image layout, a LinearLayout holding one ImageView. bind needs only a
 * single lookup, so it checks that one id directly and throws a NullPointerException naming it
 * when the view is absent.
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

public final class ActivityPreImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as the private root, since bind passes rootView for both.
   */
  @NonNull
  public final LinearLayout previewImagePre;

  @NonNull
  public final ImageView previewImageSrc;

  private ActivityPreImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout previewImagePre, @NonNull ImageView previewImageSrc) {
    this.rootView = rootView;
    this.previewImagePre = previewImagePre;
    this.previewImageSrc = previewImageSrc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pre_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreImageBinding bind(@NonNull View rootView) {
    // previewImagePre is the root itself, cast rather than searched for, so a root that is not a
    // LinearLayout throws ClassCastException before the child lookup runs.
    LinearLayout previewImagePre = (LinearLayout) rootView;

    int id = R.id.preview_image_src;
    ImageView previewImageSrc = ViewBindings.findChildViewById(rootView, id);
    // With one required child there is no labelled block; the missing-id error is raised in place.
    if (previewImageSrc == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView is passed twice, once as the root and once as previewImagePre, so getRoot and that
    // field return the same view.
    return new ActivityPreImageBinding((LinearLayout) rootView, previewImagePre, previewImageSrc);
  }
}
