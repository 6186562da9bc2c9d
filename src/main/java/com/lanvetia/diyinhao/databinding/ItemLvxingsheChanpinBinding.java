/*
 * Gives typed access to the item_lvxingshe_chanpin layout: a RelativeLayout root with one
 * ImageView and one TextView found by ID. Both inflate overloads delegate to bind, which builds
 * the holder only when both views exist, otherwise throwing NullPointerException that names the
 * missing ID.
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

public final class ItemLvxingsheChanpinBinding implements ViewBinding {
  /**
   * Set from a cast in bind, so the layout root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chanpinImage;

  @NonNull
  public final TextView chanpinName;

  private ItemLvxingsheChanpinBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView chanpinImage, @NonNull TextView chanpinName) {
    this.rootView = rootView;
    this.chanpinImage = chanpinImage;
    this.chanpinName = chanpinName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLvxingsheChanpinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLvxingsheChanpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the item root; with attachToParent true, parent
    // must not be null for the addView below.
    View root = inflater.inflate(R.layout.item_lvxingshe_chanpin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLvxingsheChanpinBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.chanpin_image;
      ImageView chanpinImage = ViewBindings.findChildViewById(rootView, id);
      if (chanpinImage == null) {
        break missingId;
      }

      id = R.id.chanpin_name;
      TextView chanpinName = ViewBindings.findChildViewById(rootView, id);
      if (chanpinName == null) {
        break missingId;
      }

      return new ItemLvxingsheChanpinBinding((RelativeLayout) rootView, chanpinImage, chanpinName);
    }
    // Reached only by break; id then holds R.id.chanpin_image when the first lookup failed or
    // R.id.chanpin_name when the second did.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
