/*
 * Gives typed access to the item_bao layout, a LinearLayout root holding the bao_i_img ImageView
 * and the bao_i_text TextView. Both inflate overloads delegate to bind, which looks the two
 * children up in order and throws on the first one missing.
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

@SuppressWarnings({"NullableProblems","RedundantSuppression"})
public final class ItemBaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView baoIImg;

  @NonNull
  public final TextView baoIText;

  // Not a separate child: bind fills this with the root itself, so itemBaoBg and getRoot() return
  // the same LinearLayout object.
  @NonNull
  public final LinearLayout itemBaoBg;

  private ItemBaoBinding(@NonNull LinearLayout rootView, @NonNull ImageView baoIImg,
      @NonNull TextView baoIText, @NonNull LinearLayout itemBaoBg) {
    this.rootView = rootView;
    this.baoIImg = baoIImg;
    this.baoIText = baoIText;
    this.itemBaoBg = itemBaoBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so a break sends the ID that failed to the shared
    // error path below; a layout missing both children reports bao_i_img, since it is checked
    // first.
    missingId: {
      id = R.id.bao_i_img;
      ImageView baoIImg = ViewBindings.findChildViewById(rootView, id);
      if (baoIImg == null) {
        break missingId;
      }

      id = R.id.bao_i_text;
      TextView baoIText = ViewBindings.findChildViewById(rootView, id);
      if (baoIText == null) {
        break missingId;
      }

      // No lookup is needed because the root view plays this role; the cast assumes the root is a
      // LinearLayout, otherwise ClassCastException.
      LinearLayout itemBaoBg = (LinearLayout) rootView;

      return new ItemBaoBinding((LinearLayout) rootView, baoIImg, baoIText, itemBaoBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
