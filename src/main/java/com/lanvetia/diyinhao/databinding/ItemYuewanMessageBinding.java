/*
 * Holds typed references to the five children of the item_yuewan_message layout, whose root is a
 * LinearLayout. One of the children is the project's CircleImageView. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind resolves each child by id in field
 * order, then either returns a complete binding or throws, naming the first id that was absent.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.utils.CircleImageView;

public final class ItemYuewanMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ymeJujue;

  @NonNull
  public final TextView ymeLvxing;

  @NonNull
  public final LinearLayout ymeTongyi;

  @NonNull
  public final CircleImageView ymeTouxiang;

  @NonNull
  public final TextView ymeUsername;

  /**
   * The constructor is reachable only from bind, after every lookup has returned a non-null view.
   */
  private ItemYuewanMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ymeJujue,
      @NonNull TextView ymeLvxing, @NonNull LinearLayout ymeTongyi,
      @NonNull CircleImageView ymeTouxiang, @NonNull TextView ymeUsername) {
    this.rootView = rootView;
    this.ymeJujue = ymeJujue;
    this.ymeLvxing = ymeLvxing;
    this.ymeTongyi = ymeTongyi;
    this.ymeTouxiang = ymeTouxiang;
    this.ymeUsername = ymeUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYuewanMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYuewanMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its LayoutParams apply to the root from the XML. Passing false keeps
    // inflate returning the inflated root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.item_yuewan_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYuewanMessageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id still in id.
    int id;
    missingId: {
      // yme_jujue is checked first, so a layout missing both yme_jujue and yme_username reports
      // only yme_jujue.
      id = R.id.yme_jujue;
      LinearLayout ymeJujue = ViewBindings.findChildViewById(rootView, id);
      if (ymeJujue == null) {
        break missingId;
      }

      id = R.id.yme_lvxing;
      TextView ymeLvxing = ViewBindings.findChildViewById(rootView, id);
      if (ymeLvxing == null) {
        break missingId;
      }

      id = R.id.yme_tongyi;
      LinearLayout ymeTongyi = ViewBindings.findChildViewById(rootView, id);
      if (ymeTongyi == null) {
        break missingId;
      }

      id = R.id.yme_touxiang;
      // The lookup is generic and returns whatever view has this id. If the layout declared some
      // other class here, this assignment would throw ClassCastException instead of the
      // missing-view error.
      CircleImageView ymeTouxiang = ViewBindings.findChildViewById(rootView, id);
      if (ymeTouxiang == null) {
        break missingId;
      }

      id = R.id.yme_username;
      TextView ymeUsername = ViewBindings.findChildViewById(rootView, id);
      if (ymeUsername == null) {
        break missingId;
      }

      return new ItemYuewanMessageBinding((LinearLayout) rootView, ymeJujue, ymeLvxing, ymeTongyi,
          ymeTouxiang, ymeUsername);
    }
    // This line is reached only by a break, so id holds the resource whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
