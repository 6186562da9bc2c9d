/*
 * Wraps the item_water_pub_jiang layout in typed fields: a LinearLayout root with one image and
 * three text children. The inflate overloads inflate that layout, attach it only when asked, and
 * pass the root to bind. bind looks up the four children, casts the root, and builds the binding;
 * if a child is absent, it throws a NullPointerException naming that child's ID.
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

public final class ItemWaterPubJiangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Image child, the first view checked by bind.
   */
  @NonNull
  public final ImageView jiangImage;

  @NonNull
  public final TextView jiangR;

  @NonNull
  public final TextView jiangText;

  @NonNull
  public final TextView jiangTime;

  /**
   * The root itself under its own ID, the same reference that getRoot returns.
   */
  @NonNull
  public final LinearLayout waterBox;

  private ItemWaterPubJiangBinding(@NonNull LinearLayout rootView, @NonNull ImageView jiangImage,
      @NonNull TextView jiangR, @NonNull TextView jiangText, @NonNull TextView jiangTime,
      @NonNull LinearLayout waterBox) {
    this.rootView = rootView;
    this.jiangImage = jiangImage;
    this.jiangR = jiangR;
    this.jiangText = jiangText;
    this.jiangTime = jiangTime;
    this.waterBox = waterBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterPubJiangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterPubJiangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root its layout params; addView then
    // attaches it only for attachToParent true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_water_pub_jiang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterPubJiangBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any break jumps past the return to the throw, and id holds whichever lookup
    // last ran.
    missingId: {
      id = R.id.jiang_image;
      ImageView jiangImage = ViewBindings.findChildViewById(rootView, id);
      if (jiangImage == null) {
        break missingId;
      }

      // Reached only after jiang_image was found, so every later check implies the earlier views
      // exist.
      id = R.id.jiang_r;
      TextView jiangR = ViewBindings.findChildViewById(rootView, id);
      if (jiangR == null) {
        break missingId;
      }

      id = R.id.jiang_text;
      TextView jiangText = ViewBindings.findChildViewById(rootView, id);
      if (jiangText == null) {
        break missingId;
      }

      id = R.id.jiang_time;
      TextView jiangTime = ViewBindings.findChildViewById(rootView, id);
      if (jiangTime == null) {
        break missingId;
      }

      // Here the root is cast after all lookups, so a missing child is reported as a
      // NullPointerException before a root of the wrong type can raise ClassCastException.
      LinearLayout waterBox = (LinearLayout) rootView;

      return new ItemWaterPubJiangBinding((LinearLayout) rootView, jiangImage, jiangR, jiangText,
          jiangTime, waterBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
