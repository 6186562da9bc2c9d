/*
 * Binds the item_tab_fengqing layout, a LinearLayout root holding one ImageView called tabimg.
 * inflate creates the tree and delegates to bind. bind returns a binding only if that ImageView is
 * found, and otherwise throws.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

public final class ItemTabFengqingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabimg;

  private ItemTabFengqingBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabimg) {
    this.rootView = rootView;
    this.tabimg = tabimg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabFengqingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabFengqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. It is then added to parent only when requested, and a null
    // parent with true throws at addView.
    View root = inflater.inflate(R.layout.item_tab_fengqing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabFengqingBinding bind(@NonNull View rootView) {
    int id;
    // The block exits early only when tabimg cannot be found under rootView.
    missingId: {
      id = R.id.tabimg;
      ImageView tabimg = ViewBindings.findChildViewById(rootView, id);
      if (tabimg == null) {
        break missingId;
      }

      // Reaching this line means tabimg was found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemTabFengqingBinding((LinearLayout) rootView, tabimg);
    }
    // Converts the ID of the missing tabimg to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
