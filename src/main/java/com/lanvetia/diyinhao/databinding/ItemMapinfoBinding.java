/*
 * Gives typed access to the item_mapinfo layout: a RelativeLayout root with four TextViews and one
 * ImageView found by ID. inflate builds the tree and passes its root to bind, which checks the
 * five IDs in a fixed order and builds the holder only if all are present; otherwise it throws
 * NullPointerException naming the first missing one.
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

public final class ItemMapinfoBinding implements ViewBinding {
  /**
   * Comes from a cast in bind, so the layout root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView iwBofang;

  @NonNull
  public final TextView iwDaohang;

  @NonNull
  public final ImageView iwErji;

  @NonNull
  public final TextView iwText;

  /**
   * Its ID is iwclose, without the underscore the other four IDs have, so bind looks up
   * R.id.iwclose.
   */
  @NonNull
  public final TextView iwclose;

  /**
   * Private; bind calls it only after all five lookups return non-null.
   */
  private ItemMapinfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView iwBofang,
      @NonNull TextView iwDaohang, @NonNull ImageView iwErji, @NonNull TextView iwText,
      @NonNull TextView iwclose) {
    this.rootView = rootView;
    this.iwBofang = iwBofang;
    this.iwDaohang = iwDaohang;
    this.iwErji = iwErji;
    this.iwText = iwText;
    this.iwclose = iwclose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root rather than the parent; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_mapinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapinfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.iw_bofang;
      TextView iwBofang = ViewBindings.findChildViewById(rootView, id);
      if (iwBofang == null) {
        break missingId;
      }

      id = R.id.iw_daohang;
      TextView iwDaohang = ViewBindings.findChildViewById(rootView, id);
      if (iwDaohang == null) {
        break missingId;
      }

      id = R.id.iw_erji;
      ImageView iwErji = ViewBindings.findChildViewById(rootView, id);
      if (iwErji == null) {
        break missingId;
      }

      id = R.id.iw_text;
      TextView iwText = ViewBindings.findChildViewById(rootView, id);
      if (iwText == null) {
        break missingId;
      }

      id = R.id.iwclose;
      TextView iwclose = ViewBindings.findChildViewById(rootView, id);
      if (iwclose == null) {
        break missingId;
      }

      return new ItemMapinfoBinding((RelativeLayout) rootView, iwBofang, iwDaohang, iwErji, iwText,
          iwclose);
    }
    // Example: if iw_bofang, iw_daohang and iw_erji are found but iw_text is not, id holds
    // R.id.iw_text and iwclose is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
