/*
 * Binds the item_syuyin layout: a LinearLayout root with a single TextView looked up by ID.
 * inflate feeds the new tree into bind, which returns the binding or throws if that TextView is
 * absent.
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

public final class ItemSyuyinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView yuyinText;

  private ItemSyuyinBinding(@NonNull LinearLayout rootView, @NonNull TextView yuyinText) {
    this.rootView = rootView;
    this.yuyinText = yuyinText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSyuyinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSyuyinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps parent layout params while leaving
    // attachment optional. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_syuyin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSyuyinBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break always means yuyin_text was not found under rootView.
    missingId: {
      id = R.id.yuyin_text;
      TextView yuyinText = ViewBindings.findChildViewById(rootView, id);
      if (yuyinText == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout; another root type throws
      // ClassCastException.
      return new ItemSyuyinBinding((LinearLayout) rootView, yuyinText);
    }
    // The numeric ID is converted to its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
