/*
 * Wraps the item_water_pub_fujin layout in typed fields: a LinearLayout root with two text
 * children and one image child. The inflate overloads inflate that layout and hand the root to
 * bind. bind checks the children in declaration order and either builds the binding or reports the
 * first missing ID through a NullPointerException.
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

public final class ItemWaterPubFujinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root LinearLayout again, under the root's own ID; it refers to the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout waterBox;

  /**
   * Second text view of the item, separate from waterpubfjText; both must exist for bind to
   * succeed.
   */
  @NonNull
  public final TextView waterfjJulitext;

  @NonNull
  public final ImageView waterpubfjImage;

  @NonNull
  public final TextView waterpubfjText;

  private ItemWaterPubFujinBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout waterBox,
      @NonNull TextView waterfjJulitext, @NonNull ImageView waterpubfjImage,
      @NonNull TextView waterpubfjText) {
    this.rootView = rootView;
    this.waterBox = waterBox;
    this.waterfjJulitext = waterfjJulitext;
    this.waterpubfjImage = waterpubfjImage;
    this.waterpubfjText = waterpubfjText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterPubFujinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterPubFujinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false prevents the inflater from attaching;
    // attachment happens below only on request, and then the parent must not be null.
    View root = inflater.inflate(R.layout.item_water_pub_fujin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterPubFujinBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so leaving the block early tells the code below
    // exactly which view was absent.
    missingId: {
      LinearLayout waterBox = (LinearLayout) rootView;

      // waterfj_julitext is checked first; if it and a later child are both absent, only
      // waterfj_julitext is named in the exception.
      id = R.id.waterfj_julitext;
      TextView waterfjJulitext = ViewBindings.findChildViewById(rootView, id);
      if (waterfjJulitext == null) {
        break missingId;
      }

      id = R.id.waterpubfj_image;
      ImageView waterpubfjImage = ViewBindings.findChildViewById(rootView, id);
      if (waterpubfjImage == null) {
        break missingId;
      }

      id = R.id.waterpubfj_text;
      TextView waterpubfjText = ViewBindings.findChildViewById(rootView, id);
      if (waterpubfjText == null) {
        break missingId;
      }

      return new ItemWaterPubFujinBinding((LinearLayout) rootView, waterBox, waterfjJulitext,
          waterpubfjImage, waterpubfjText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
