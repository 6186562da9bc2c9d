/*
 * Binds the fragment_consult layout, a FrameLayout root with one required RecyclerView. inflate
 * builds the tree and calls bind. bind finds the RecyclerView by id under the root and builds the
 * binding, or throws a NullPointerException naming the id when it is absent.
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

public final class FragmentConsultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView consultRecyc;

  private FragmentConsultBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView consultRecyc) {
    this.rootView = rootView;
    this.consultRecyc = consultRecyc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsultBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing child view.
    int id;
    missingId: {
      // Only this one id is checked, so the throw below is reached only when consult_recyc cannot
      // be found.
      id = R.id.consult_recyc;
      RecyclerView consultRecyc = ViewBindings.findChildViewById(rootView, id);
      if (consultRecyc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentConsultBinding((FrameLayout) rootView, consultRecyc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
