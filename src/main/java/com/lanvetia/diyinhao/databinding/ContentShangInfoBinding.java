/*
 * Wraps the ConstraintLayout root of the content_shang_info layout, with no child view references.
 * inflate builds the tree from the layout and passes it to bind. bind rejects null with a
 * NullPointerException and then casts, so a root of any other type throws ClassCastException.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvetia.diyinhao.R;

public final class ContentShangInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentShangInfoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentShangInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentShangInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from it, while attaching waits
    // for the explicit addView below.
    View root = inflater.inflate(R.layout.content_shang_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentShangInfoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentShangInfoBinding((ConstraintLayout) rootView);
  }
}
