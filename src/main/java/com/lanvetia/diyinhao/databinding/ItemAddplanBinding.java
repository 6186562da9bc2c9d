/*
 * Gives typed access to the item_addplan layout, whose LinearLayout root contains the yadd_beizhu
 * EditText. Both inflate overloads end in bind, which resolves the EditText once, so callers read
 * or edit it through the field instead of searching the tree each time.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

@SuppressWarnings({"NullableProblems","RedundantSuppression"})
public final class ItemAddplanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText yaddBeizhu;

  private ItemAddplanBinding(@NonNull LinearLayout rootView, @NonNull EditText yaddBeizhu) {
    this.rootView = rootView;
    this.yaddBeizhu = yaddBeizhu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddplanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddplanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false here and calling addView below keeps inflation and attachment separate; parent
    // may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_addplan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddplanBinding bind(@NonNull View rootView) {
    EditText yaddBeizhu = ViewBindings.findChildViewById(rootView, R.id.yadd_beizhu);
    if (yaddBeizhu == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.yadd_beizhu);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout's root is a LinearLayout; binding a view of another type throws
    // ClassCastException after the child lookup has already succeeded.
    return new ItemAddplanBinding((LinearLayout) rootView, yaddBeizhu);
  }
}
