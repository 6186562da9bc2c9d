/*
 * Binds the item_tab_map layout: a LinearLayout root holding a nested LinearLayout, an ImageView
 * and a TextView. inflate builds the tree and calls bind. bind looks up the three children in
 * field order and returns an immutable binding, or throws NullPointerException naming the first
 * child it could not find.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

public final class ItemTabMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mapItemBg;

  @NonNull
  public final ImageView mapTabImg;

  @NonNull
  public final TextView mapTabText;

  private ItemTabMapBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mapItemBg,
      @NonNull ImageView mapTabImg, @NonNull TextView mapTabText) {
    this.rootView = rootView;
    this.mapItemBg = mapItemBg;
    this.mapTabImg = mapTabImg;
    this.mapTabText = mapTabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; the addView below is the sole place the view gets
    // attached.
    View root = inflater.inflate(R.layout.item_tab_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabMapBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set just before every lookup, a break carries the ID of the first missing
    // child out of the block.
    missingId: {
      id = R.id.map_item_bg;
      LinearLayout mapItemBg = ViewBindings.findChildViewById(rootView, id);
      if (mapItemBg == null) {
        break missingId;
      }

      id = R.id.map_tab_img;
      ImageView mapTabImg = ViewBindings.findChildViewById(rootView, id);
      if (mapTabImg == null) {
        break missingId;
      }

      id = R.id.map_tab_text;
      TextView mapTabText = ViewBindings.findChildViewById(rootView, id);
      if (mapTabText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new ItemTabMapBinding((LinearLayout) rootView, mapItemBg, mapTabImg, mapTabText);
    }
    // The resource name is looked up from rootView's resources, so the message names the exact
    // view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
