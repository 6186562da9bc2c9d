/*
 * Gives typed access to the item_map_result layout: a LinearLayout root with two TextViews found
 * by ID. inflate builds the tree and calls bind, which stores both views or throws
 * NullPointerException naming the first missing ID.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

public final class ItemMapResultBinding implements ViewBinding {
  /**
   * Filled by a cast in bind, so the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemMapText;

  @NonNull
  public final TextView itemMapType;

  private ItemMapResultBinding(@NonNull LinearLayout rootView, @NonNull TextView itemMapText,
      @NonNull TextView itemMapType) {
    this.rootView = rootView;
    this.itemMapText = itemMapText;
    this.itemMapType = itemMapType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout attributes on the XML root have no container to resolve against,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root; with attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_map_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.item_map_text;
      TextView itemMapText = ViewBindings.findChildViewById(rootView, id);
      if (itemMapText == null) {
        break missingId;
      }

      id = R.id.item_map_type;
      TextView itemMapType = ViewBindings.findChildViewById(rootView, id);
      if (itemMapType == null) {
        break missingId;
      }

      return new ItemMapResultBinding((LinearLayout) rootView, itemMapText, itemMapType);
    }
    // Example: if item_map_text is found and item_map_type is not, id holds R.id.item_map_type
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
