/*
 * Gives typed access to the item_lvxingshe layout, whose LinearLayout root holds two TextViews and
 * an ImageView found by ID. Inflation always ends in bind, so the three fields are set only after
 * each lookup returns a view, and getRoot exposes the LinearLayout as the item's view.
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

public final class ItemLvxingsheBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout; a root of another type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lvxingsheitemDesc;

  @NonNull
  public final ImageView lvxingsheitemImage;

  @NonNull
  public final TextView lvxingsheitemName;

  /**
   * Private; bind calls it only after all three child lookups return non-null.
   */
  private ItemLvxingsheBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lvxingsheitemDesc, @NonNull ImageView lvxingsheitemImage,
      @NonNull TextView lvxingsheitemName) {
    this.rootView = rootView;
    this.lvxingsheitemDesc = lvxingsheitemDesc;
    this.lvxingsheitemImage = lvxingsheitemImage;
    this.lvxingsheitemName = lvxingsheitemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLvxingsheBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLvxingsheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attachToRoot stays false, so inflate returns the
    // item root itself; adding to the parent is left to the check below.
    View root = inflater.inflate(R.layout.item_lvxingshe, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLvxingsheBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Lookups run desc, image, name; if desc and name are both missing, only lvxingsheitem_desc is
    // reported, because the block is left at the first failure.
    missingId: {
      id = R.id.lvxingsheitem_desc;
      TextView lvxingsheitemDesc = ViewBindings.findChildViewById(rootView, id);
      if (lvxingsheitemDesc == null) {
        break missingId;
      }

      id = R.id.lvxingsheitem_image;
      ImageView lvxingsheitemImage = ViewBindings.findChildViewById(rootView, id);
      if (lvxingsheitemImage == null) {
        break missingId;
      }

      id = R.id.lvxingsheitem_name;
      TextView lvxingsheitemName = ViewBindings.findChildViewById(rootView, id);
      if (lvxingsheitemName == null) {
        break missingId;
      }

      return new ItemLvxingsheBinding((LinearLayout) rootView, lvxingsheitemDesc,
          lvxingsheitemImage, lvxingsheitemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
