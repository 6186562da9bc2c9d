/*
 * Gives typed access to the item_map_tips layout: a RelativeLayout root with a LinearLayout and a
 * TextView found by ID. Both inflate overloads end in bind, so a holder exists only when both
 * children are present, and getRoot returns the RelativeLayout.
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

public final class ItemMapTipsBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so another root type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mapItemtipsBtn;

  @NonNull
  public final TextView mapItemtipsText;

  /**
   * Private; reached only from bind once both lookups succeed.
   */
  private ItemMapTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mapItemtipsBtn, @NonNull TextView mapItemtipsText) {
    this.rootView = rootView;
    this.mapItemtipsBtn = mapItemtipsBtn;
    this.mapItemtipsText = mapItemtipsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; attaching is left to the check below so that
    // inflate returns the item root for bind.
    View root = inflater.inflate(R.layout.item_map_tips, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapTipsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.map_itemtips_btn;
      LinearLayout mapItemtipsBtn = ViewBindings.findChildViewById(rootView, id);
      if (mapItemtipsBtn == null) {
        break missingId;
      }

      id = R.id.map_itemtips_text;
      TextView mapItemtipsText = ViewBindings.findChildViewById(rootView, id);
      if (mapItemtipsText == null) {
        break missingId;
      }

      return new ItemMapTipsBinding((RelativeLayout) rootView, mapItemtipsBtn, mapItemtipsText);
    }
    // Reached only by break: id is R.id.map_itemtips_btn if the first lookup failed, otherwise
    // R.id.map_itemtips_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
