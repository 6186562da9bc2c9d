/*
 * Wraps the item_waterful layout in typed fields: a LinearLayout root with two text children, an
 * image child and a nested LinearLayout. The inflate overloads inflate that layout and pass the
 * root to bind. bind checks the four children in order and builds the binding only when all are
 * present; otherwise it throws, naming the first missing ID.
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

public final class ItemWaterfulBinding implements ViewBinding {
  /**
   * Held privately and reached only through getRoot; unlike the sibling item bindings, no public
   * alias of the root exists here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView liuArticleName;

  @NonNull
  public final ImageView liuBgimage;

  /**
   * A nested LinearLayout found below the root, separate from the root itself.
   */
  @NonNull
  public final LinearLayout liuPositionBox;

  @NonNull
  public final TextView liuPositonName;

  private ItemWaterfulBinding(@NonNull LinearLayout rootView, @NonNull TextView liuArticleName,
      @NonNull ImageView liuBgimage, @NonNull LinearLayout liuPositionBox,
      @NonNull TextView liuPositonName) {
    this.rootView = rootView;
    this.liuArticleName = liuArticleName;
    this.liuBgimage = liuBgimage;
    this.liuPositionBox = liuPositionBox;
    this.liuPositonName = liuPositonName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while false stops the inflater from attaching; the manual
    // addView below runs only for attachToParent true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_waterful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterfulBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id before searching, so a break leaves the failing ID for the
    // message built after the block.
    missingId: {
      id = R.id.liu_article_name;
      TextView liuArticleName = ViewBindings.findChildViewById(rootView, id);
      if (liuArticleName == null) {
        break missingId;
      }

      id = R.id.liu_bgimage;
      ImageView liuBgimage = ViewBindings.findChildViewById(rootView, id);
      if (liuBgimage == null) {
        break missingId;
      }

      id = R.id.liu_position_box;
      LinearLayout liuPositionBox = ViewBindings.findChildViewById(rootView, id);
      if (liuPositionBox == null) {
        break missingId;
      }

      // Last check; only when it succeeds does control reach the cast and return, so a root that
      // is not a LinearLayout surfaces only once all four children exist.
      id = R.id.liu_positon_name;
      TextView liuPositonName = ViewBindings.findChildViewById(rootView, id);
      if (liuPositonName == null) {
        break missingId;
      }

      return new ItemWaterfulBinding((LinearLayout) rootView, liuArticleName, liuBgimage,
          liuPositionBox, liuPositonName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
