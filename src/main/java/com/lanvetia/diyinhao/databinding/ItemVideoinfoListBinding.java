/*
 * Binds the item_videoinfo_list layout: a RelativeLayout root holding two ImageViews and a
 * LinearLayout. inflate inflates the tree and delegates to bind. bind resolves the three children
 * in field order and throws NullPointerException naming the first one missing, so a returned
 * binding always has every field set.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

public final class ItemVideoinfoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView videoinfoImage;

  @NonNull
  public final LinearLayout videoinfoPlay;

  @NonNull
  public final ImageView videoinfoPlayimg;

  private ItemVideoinfoListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView videoinfoImage, @NonNull LinearLayout videoinfoPlay,
      @NonNull ImageView videoinfoPlayimg) {
    this.rootView = rootView;
    this.videoinfoImage = videoinfoImage;
    this.videoinfoPlay = videoinfoPlay;
    this.videoinfoPlayimg = videoinfoPlayimg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoinfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoinfoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; addView below attaches only on request, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.item_videoinfo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoinfoListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id identifying the missing child. The order
    // checked is image, play container, then play image.
    missingId: {
      id = R.id.videoinfo_image;
      ImageView videoinfoImage = ViewBindings.findChildViewById(rootView, id);
      if (videoinfoImage == null) {
        break missingId;
      }

      id = R.id.videoinfo_play;
      LinearLayout videoinfoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoinfoPlay == null) {
        break missingId;
      }

      id = R.id.videoinfo_playimg;
      ImageView videoinfoPlayimg = ViewBindings.findChildViewById(rootView, id);
      if (videoinfoPlayimg == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, otherwise ClassCastException is thrown.
      return new ItemVideoinfoListBinding((RelativeLayout) rootView, videoinfoImage, videoinfoPlay,
          videoinfoPlayimg);
    }
    // Reached only after a break; the message gives the resource name of the first child that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
