/*
 * Binds the fragment_city_article layout: a FrameLayout root holding one required RecyclerView.
 * inflate creates the tree and delegates to bind. bind looks the RecyclerView up by id below the
 * root. It either returns a binding holding both views or throws a NullPointerException naming the
 * missing id.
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

public final class FragmentCityArticleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView cityarticleRecyc;

  private FragmentCityArticleBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView cityarticleRecyc) {
    this.rootView = rootView;
    this.cityarticleRecyc = cityarticleRecyc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_city_article, parent, false);
    // With attachToParent true, parent must be non-null or addView throws. With it false, the
    // caller adds getRoot() to a container itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityArticleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing child view.
    int id;
    missingId: {
      id = R.id.cityarticle_recyc;
      RecyclerView cityarticleRecyc = ViewBindings.findChildViewById(rootView, id);
      if (cityarticleRecyc == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; the root cast fails with ClassCastException if it
      // is not a FrameLayout.
      return new FragmentCityArticleBinding((FrameLayout) rootView, cityarticleRecyc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
