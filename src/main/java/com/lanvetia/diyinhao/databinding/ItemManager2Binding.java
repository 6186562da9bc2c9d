/*
 * Gives typed access to the item_manager2 layout: a RelativeLayout root with a LinearLayout, a
 * CircleImageView and a TextView, all found by ID. inflate creates the tree from the layout and
 * passes its root to bind, which fills the final fields only when all three views are present;
 * getRoot returns the root for the caller to display.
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

public final class ItemManager2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout item2Addmanager;

  /**
   * bind assigns the lookup result to this type, so a view of another class under item2_image
   * throws ClassCastException.
   */
  @NonNull
  public final CircleImageView item2Image;

  @NonNull
  public final TextView item2Username;

  private ItemManager2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout item2Addmanager, @NonNull CircleImageView item2Image,
      @NonNull TextView item2Username) {
    this.rootView = rootView;
    this.item2Addmanager = item2Addmanager;
    this.item2Image = item2Image;
    this.item2Username = item2Username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManager2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the item root rather than the parent; attaching,
    // if asked, follows below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_manager2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManager2Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.item2_addmanager;
      LinearLayout item2Addmanager = ViewBindings.findChildViewById(rootView, id);
      if (item2Addmanager == null) {
        break missingId;
      }

      id = R.id.item2_image;
      CircleImageView item2Image = ViewBindings.findChildViewById(rootView, id);
      if (item2Image == null) {
        break missingId;
      }

      id = R.id.item2_username;
      TextView item2Username = ViewBindings.findChildViewById(rootView, id);
      if (item2Username == null) {
        break missingId;
      }

      return new ItemManager2Binding((RelativeLayout) rootView, item2Addmanager, item2Image,
          item2Username);
    }
    // Example: a layout lacking only item2_username passes the first two checks, so id holds
    // R.id.item2_username here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
