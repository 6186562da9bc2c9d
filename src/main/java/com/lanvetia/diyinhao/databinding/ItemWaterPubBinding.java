/*
 * Wraps the item_water_pub layout, whose root is a LinearLayout holding an image child and a text
 * child, in typed fields. Both inflate overloads build the view tree and pass it to bind. bind
 * checks each child by ID and then either returns a binding or throws, naming the first ID it
 * could not find.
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

public final class ItemWaterPubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: the root itself is exposed again under this name, not a separate
   * child.
   */
  @NonNull
  public final LinearLayout waterBox;

  @NonNull
  public final ImageView waterpubImage;

  @NonNull
  public final TextView waterpubText;

  private ItemWaterPubBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout waterBox,
      @NonNull ImageView waterpubImage, @NonNull TextView waterpubText) {
    this.rootView = rootView;
    this.waterBox = waterBox;
    this.waterpubImage = waterpubImage;
    this.waterpubText = waterpubText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaterPubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaterPubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false leaves
    // attaching to the addView call below; parent must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_water_pub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaterPubBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it holding the ID that failed, which
    // the code after the block turns into the exception message.
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any child is checked.
      LinearLayout waterBox = (LinearLayout) rootView;

      id = R.id.waterpub_image;
      ImageView waterpubImage = ViewBindings.findChildViewById(rootView, id);
      if (waterpubImage == null) {
        break missingId;
      }

      id = R.id.waterpub_text;
      TextView waterpubText = ViewBindings.findChildViewById(rootView, id);
      if (waterpubText == null) {
        break missingId;
      }

      return new ItemWaterPubBinding((LinearLayout) rootView, waterBox, waterpubImage,
          waterpubText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
