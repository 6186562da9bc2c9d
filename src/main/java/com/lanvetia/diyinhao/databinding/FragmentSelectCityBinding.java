/*
 * Binds the select-city fragment layout: inflate loads R.layout.fragment_select_city, optionally
 * adds it to a parent, and calls bind. bind requires one RecyclerView child and a FrameLayout
 * root, and throws NullPointerException naming the id if that child is absent.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

public final class FragmentSelectCityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView selectFragmentRecyc;

  private FragmentSelectCityBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView selectFragmentRecyc) {
    this.rootView = rootView;
    this.selectFragmentRecyc = selectFragmentRecyc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_city, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // The only lookup. A null result breaks out of the block past the return, so id still names
    // select_fragment_recyc when the error is built.
    missingId: {
      id = R.id.select_fragment_recyc;
      RecyclerView selectFragmentRecyc = ViewBindings.findChildViewById(rootView, id);
      if (selectFragmentRecyc == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, otherwise ClassCastException.
      return new FragmentSelectCityBinding((FrameLayout) rootView, selectFragmentRecyc);
    }
    // Resolves the int id to its resource name, so the message reads like "Missing required view
    // with ID: package:id/select_fragment_recyc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
