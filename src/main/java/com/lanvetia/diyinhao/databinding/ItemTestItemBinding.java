/*
 * Binds the item_test_item layout: a LinearLayout root with one TextView found by ID. inflate
 * passes the new tree to bind, which returns the binding or throws if test_text is absent.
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

public final class ItemTestItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView testText;

  private ItemTestItemBinding(@NonNull LinearLayout rootView, @NonNull TextView testText) {
    this.rootView = rootView;
    this.testText = testText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and therefore no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the addView below, made only on request, is the single attach
    // point. That call requires a non-null parent.
    View root = inflater.inflate(R.layout.item_test_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestItemBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup is test_text, so any break reports that view.
    missingId: {
      id = R.id.test_text;
      TextView testText = ViewBindings.findChildViewById(rootView, id);
      if (testText == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; a different root type throws
      // ClassCastException.
      return new ItemTestItemBinding((LinearLayout) rootView, testText);
    }
    // The exception names the missing view by resource name instead of its integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
