/*
 * Gives typed access to the item_manager layout, shaped like the item_manager2 holder but with its
 * own layout and IDs: a RelativeLayout root holding a LinearLayout, a CircleImageView and a
 * TextView. Inflation always passes through bind, which returns a holder only when all three
 * children are found.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.utils.CircleImageView;

public final class ItemManagerBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout; another root type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout itemAddmanager;

  @NonNull
  public final CircleImageView itemImage;

  @NonNull
  public final TextView itemUsername;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ItemManagerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout itemAddmanager, @NonNull CircleImageView itemImage,
      @NonNull TextView itemUsername) {
    this.rootView = rootView;
    this.itemAddmanager = itemAddmanager;
    this.itemImage = itemImage;
    this.itemUsername = itemUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent, not the item root, so attaching is
    // done separately below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Lookups run addmanager, image, username; the first one that returns null leaves the block
    // with id still set to that ID.
    missingId: {
      id = R.id.item_addmanager;
      LinearLayout itemAddmanager = ViewBindings.findChildViewById(rootView, id);
      if (itemAddmanager == null) {
        break missingId;
      }

      id = R.id.item_image;
      CircleImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_username;
      TextView itemUsername = ViewBindings.findChildViewById(rootView, id);
      if (itemUsername == null) {
        break missingId;
      }

      return new ItemManagerBinding((RelativeLayout) rootView, itemAddmanager, itemImage,
          itemUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
