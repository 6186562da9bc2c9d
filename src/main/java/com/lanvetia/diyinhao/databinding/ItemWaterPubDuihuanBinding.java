/*
 * Wraps the item_water_pub_duihuan layout in typed fields: a LinearLayout root plus a nested
 * LinearLayout, an image and a text child. The inflate overloads create the tree from that layout
 * and defer to bind. bind resolves the three children in a fixed order and stops at the first one
 * missing.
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

public final class ItemWaterPubDuihuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of the root view rather than a child, assigned from the cast in bind.
   */
  @NonNull
  public final LinearLayout waterBox;

  /**
   * Unlike waterBox, this LinearLayout is a child found by ID below the root.
   */
  @NonNull
  public final LinearLayout waterbtnDui;

  @NonNull
  public final ImageView waterpubjImage;

  @NonNull
  public final TextView waterpubjText;

  private ItemWaterPubDuihuanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout waterBox, @NonNull LinearLayout waterbtnDui,
      @NonNull ImageView waterpubjImage, @NonNull TextView waterpubjText) {
    this.rootView = rootView;
    this.waterBox = waterBox;
    this.waterbtnDui = waterbtnDui;
    this.waterpubjImage = waterpubjImage;
    this.waterpubjText = waterpubjText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterPubDuihuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterPubDuihuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; the root is attached manually, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_water_pub_duihuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterPubDuihuanBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the return, so control reaches the throw with id still set
    // to the lookup that returned null.
    missingId: {
      LinearLayout waterBox = (LinearLayout) rootView;

      id = R.id.waterbtn_dui;
      LinearLayout waterbtnDui = ViewBindings.findChildViewById(rootView, id);
      if (waterbtnDui == null) {
        break missingId;
      }

      id = R.id.waterpubj_image;
      ImageView waterpubjImage = ViewBindings.findChildViewById(rootView, id);
      if (waterpubjImage == null) {
        break missingId;
      }

      id = R.id.waterpubj_text;
      TextView waterpubjText = ViewBindings.findChildViewById(rootView, id);
      if (waterpubjText == null) {
        break missingId;
      }

      return new ItemWaterPubDuihuanBinding((LinearLayout) rootView, waterBox, waterbtnDui,
          waterpubjImage, waterpubjText);
    }
    // Example: if waterbtn_dui is found but waterpubj_image is not, id still holds
    // R.id.waterpubj_image and the message ends with its full resource name, id/waterpubj_image;
    // getResourceName itself throws if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
