/*
 * Wraps the root FrameLayout of the fragment_yue_fragment layout and looks up no children, so
 * binding checks only the root's presence and type.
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

public final class FragmentYueFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentYueFragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYueFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYueFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the attach is done by addView only when requested; true with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_yue_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYueFragmentBinding bind(@NonNull View rootView) {
    // Despite the @NonNull annotation, a null root is rejected explicitly, with the parameter name
    // as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    return new FragmentYueFragmentBinding((FrameLayout) rootView);
  }
}
