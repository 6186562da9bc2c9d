/*
 * Binds the item_gridview_item layout, a LinearLayout root with one TextView. inflate creates the
 * tree and bind finds recent_text by ID. If it is missing, bind throws a NullPointerException
 * naming the ID instead of returning a binding with a null field.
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

public final class ItemGridviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * TextView found by R.id.recent_text; final, and set only by the constructor.
   */
  @NonNull
  public final TextView recentText;

  private ItemGridviewItemBinding(@NonNull LinearLayout rootView, @NonNull TextView recentText) {
    this.rootView = rootView;
    this.recentText = recentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attachment happens in the optional addView.
    View root = inflater.inflate(R.layout.item_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridviewItemBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being looked up, so that the failure path can report it.
    missingId: {
      id = R.id.recent_text;
      TextView recentText = ViewBindings.findChildViewById(rootView, id);
      if (recentText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new ItemGridviewItemBinding((LinearLayout) rootView, recentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
