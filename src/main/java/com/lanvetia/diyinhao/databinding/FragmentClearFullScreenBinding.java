/*
 * Wraps the FrameLayout root of the fragment_clear_full_screen layout, with no child views
 * exposed. The inflate overloads build the tree and call bind. bind checks for null and then casts
 * the root, so a root that is not a FrameLayout throws ClassCastException.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvetia.diyinhao.R;

public final class FragmentClearFullScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentClearFullScreenBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClearFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClearFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without being attached; attaching afterwards needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_clear_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClearFullScreenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentClearFullScreenBinding((FrameLayout) rootView);
  }
}
