/*
 * Binds the fragment_yue_wan layout, whose FrameLayout root must contain one RecyclerView under
 * the id yuewan_fragment_recyc. inflate builds the tree and passes it to bind. bind looks up that
 * list and either returns a binding holding both views or throws an error naming the missing id.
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

public final class FragmentYueWanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView yuewanFragmentRecyc;

  private FragmentYueWanBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView yuewanFragmentRecyc) {
    this.rootView = rootView;
    this.yuewanFragmentRecyc = yuewanFragmentRecyc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYueWanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYueWanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching happens in the next step and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_yue_wan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYueWanBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // With a single lookup, a break always leaves id as R.id.yuewan_fragment_recyc, so that is the
    // only name the error can ever report.
    missingId: {
      id = R.id.yuewan_fragment_recyc;
      RecyclerView yuewanFragmentRecyc = ViewBindings.findChildViewById(rootView, id);
      if (yuewanFragmentRecyc == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new FragmentYueWanBinding((FrameLayout) rootView, yuewanFragmentRecyc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
