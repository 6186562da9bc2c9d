/*
 * Binds the item_phone_list layout: a LinearLayout root containing the RelativeLayout
 * dianhuatopbox, the LinearLayout phoneCallbox, the ImageView phoneImage and the TextViews
 * phoneName and phoneNumber. The inflate overloads produce the view tree, and bind resolves the
 * five children in a fixed order. bind fails on the first id it does not find, so the error names
 * only one view even if several are absent. Once a binding exists, callers receive fields that are
 * never null.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

public final class ItemPhoneListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout dianhuatopbox;

  @NonNull
  public final LinearLayout phoneCallbox;

  @NonNull
  public final ImageView phoneImage;

  @NonNull
  public final TextView phoneName;

  @NonNull
  public final TextView phoneNumber;

  /**
   * Reached only from bind, after each of the five lookups has returned a view.
   */
  private ItemPhoneListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout dianhuatopbox, @NonNull LinearLayout phoneCallbox,
      @NonNull ImageView phoneImage, @NonNull TextView phoneName, @NonNull TextView phoneNumber) {
    this.rootView = rootView;
    this.dianhuatopbox = dianhuatopbox;
    this.phoneCallbox = phoneCallbox;
    this.phoneImage = phoneImage;
    this.phoneName = phoneName;
    this.phoneNumber = phoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since parent.addView is called on it.
   * With false, parent may be null and only affects the layout params of the inflated root.
   */
  @NonNull
  public static ItemPhoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_phone_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in the order dianhuatopbox, phone_callbox, phone_image, phone_name,
      // phone_number. If both phone_image and phone_name are absent, the exception names
      // phone_image.
      id = R.id.dianhuatopbox;
      RelativeLayout dianhuatopbox = ViewBindings.findChildViewById(rootView, id);
      if (dianhuatopbox == null) {
        break missingId;
      }

      id = R.id.phone_callbox;
      LinearLayout phoneCallbox = ViewBindings.findChildViewById(rootView, id);
      if (phoneCallbox == null) {
        break missingId;
      }

      id = R.id.phone_image;
      ImageView phoneImage = ViewBindings.findChildViewById(rootView, id);
      if (phoneImage == null) {
        break missingId;
      }

      id = R.id.phone_name;
      TextView phoneName = ViewBindings.findChildViewById(rootView, id);
      if (phoneName == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      return new ItemPhoneListBinding((LinearLayout) rootView, dianhuatopbox, phoneCallbox,
          phoneImage, phoneName, phoneNumber);
    }
    // For example, a missing phone_number gives "Missing required view with ID:
    // com.lanvetia.diyinhao:id/phone_number".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
