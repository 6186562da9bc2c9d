/*
 * Binds the item_viewpage_list layout: a LinearLayout root holding a single RecyclerView found by
 * ID. inflate passes the inflated tree to bind. bind returns the binding only if viewpager_recyc
 * is present, and otherwise throws NullPointerException with its resource name.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

public final class ItemViewpageListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView viewpagerRecyc;

  private ItemViewpageListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView viewpagerRecyc) {
    this.rootView = rootView;
    this.viewpagerRecyc = viewpagerRecyc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewpageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewpageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below, done only when attachToParent is true and
    // needing a non-null parent.
    View root = inflater.inflate(R.layout.item_viewpage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewpageListBinding bind(@NonNull View rootView) {
    int id;
    // A break here can only mean viewpager_recyc was not found under rootView.
    missingId: {
      id = R.id.viewpager_recyc;
      RecyclerView viewpagerRecyc = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerRecyc == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; another type throws ClassCastException.
      return new ItemViewpageListBinding((LinearLayout) rootView, viewpagerRecyc);
    }
    // The integer ID is mapped to its resource name so the exception text identifies the missing
    // RecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
