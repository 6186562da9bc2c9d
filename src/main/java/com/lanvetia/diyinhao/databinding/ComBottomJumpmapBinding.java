/*
 * Wraps the RelativeLayout root of the com_bottom_jumpmap layout, which exposes no child views by
 * id. The inflate overloads build the tree and hand it to bind, which only checks for null and
 * casts, so no child lookup ever happens.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvetia.diyinhao.R;

public final class ComBottomJumpmapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ComBottomJumpmapBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComBottomJumpmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComBottomJumpmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.com_bottom_jumpmap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComBottomJumpmapBinding bind(@NonNull View rootView) {
    // The check is explicit because the annotation alone does not stop a null argument at run
    // time; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a RelativeLayout.
    return new ComBottomJumpmapBinding((RelativeLayout) rootView);
  }
}
