/*
 * Gives typed access to the item_renwu layout, a RelativeLayout root holding the ImageView img,
 * the RelativeLayout renwuStatusBox and the TextViews renwuStatusText and renwuText. The inflate
 * overloads build the tree, and bind looks up the four children by id in a fixed order, throwing
 * on the first absent one. The private constructor is reached only after every lookup succeeds.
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

public final class ItemRenwuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout renwuStatusBox;

  @NonNull
  public final TextView renwuStatusText;

  @NonNull
  public final TextView renwuText;

  private ItemRenwuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull RelativeLayout renwuStatusBox, @NonNull TextView renwuStatusText,
      @NonNull TextView renwuText) {
    this.rootView = rootView;
    this.img = img;
    this.renwuStatusBox = renwuStatusBox;
    this.renwuStatusText = renwuStatusText;
    this.renwuText = renwuText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRenwuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true, parent receives the view
   * through addView after inflation, not through the inflater.
   */
  @NonNull
  public static ItemRenwuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_renwu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRenwuBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // img is checked first, then renwu_status_box, renwu_status_text and renwu_text. With img
      // absent, the message names img even if others are absent too.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.renwu_status_box;
      RelativeLayout renwuStatusBox = ViewBindings.findChildViewById(rootView, id);
      if (renwuStatusBox == null) {
        break missingId;
      }

      id = R.id.renwu_status_text;
      TextView renwuStatusText = ViewBindings.findChildViewById(rootView, id);
      if (renwuStatusText == null) {
        break missingId;
      }

      id = R.id.renwu_text;
      TextView renwuText = ViewBindings.findChildViewById(rootView, id);
      if (renwuText == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout throws ClassCastException here.
      return new ItemRenwuBinding((RelativeLayout) rootView, img, renwuStatusBox, renwuStatusText,
          renwuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
