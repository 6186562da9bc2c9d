/*
 * Binds the fragment_index_article layout: a FrameLayout root with three required children, a
 * plain View, a LinearLayout and a RecyclerView. inflate creates the tree and defers to bind. bind
 * finds the children by id in a fixed order. It either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

public final class FragmentIndexArticleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, so callers get just the base View API unless they cast.
   */
  @NonNull
  public final View indexIsVisibleBox;

  @NonNull
  public final LinearLayout indexLoad;

  @NonNull
  public final RecyclerView indexRecyc;

  private FragmentIndexArticleBinding(@NonNull FrameLayout rootView,
      @NonNull View indexIsVisibleBox, @NonNull LinearLayout indexLoad,
      @NonNull RecyclerView indexRecyc) {
    this.rootView = rootView;
    this.indexIsVisibleBox = indexIsVisibleBox;
    this.indexLoad = indexLoad;
    this.indexRecyc = indexRecyc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_index_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexArticleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing child view.
    int id;
    missingId: {
      // Because the result is held as a View, any kind of view with this id passes here. The next
      // two assignments throw ClassCastException if the found view is not a LinearLayout or
      // RecyclerView.
      id = R.id.index_isVisibleBox;
      View indexIsVisibleBox = ViewBindings.findChildViewById(rootView, id);
      if (indexIsVisibleBox == null) {
        break missingId;
      }

      id = R.id.index_load;
      LinearLayout indexLoad = ViewBindings.findChildViewById(rootView, id);
      if (indexLoad == null) {
        break missingId;
      }

      id = R.id.index_recyc;
      RecyclerView indexRecyc = ViewBindings.findChildViewById(rootView, id);
      if (indexRecyc == null) {
        break missingId;
      }

      return new FragmentIndexArticleBinding((FrameLayout) rootView, indexIsVisibleBox, indexLoad,
          indexRecyc);
    }
    // id still holds the failed lookup. For example, it holds index_load when the first view was
    // found but the second was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
