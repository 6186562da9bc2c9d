/*
 * Binds the activity_free_city layout: a FrameLayout with id fragment_freecity, a back ImageView
 * and a toolbar RelativeLayout, under a RelativeLayout root. The inflate overloads load the layout
 * without attaching it, add it to the parent only on request, and then call bind. bind checks the
 * three ids in order and throws a NullPointerException naming the first absent one. Otherwise it
 * returns an instance whose final fields all point into that root.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

public final class ActivityFreeCityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentFreecity;

  @NonNull
  public final ImageView freecityBack;

  @NonNull
  public final RelativeLayout freecityToolbar;

  private ActivityFreeCityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentFreecity, @NonNull ImageView freecityBack,
      @NonNull RelativeLayout freecityToolbar) {
    this.rootView = rootView;
    this.fragmentFreecity = fragmentFreecity;
    this.freecityBack = freecityBack;
    this.freecityToolbar = freecityToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_free_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a root missing both fragment_freecity and freecity_toolbar, the loop stops at
   * fragment_freecity, and only that id appears in the exception message.
   */
  @NonNull
  public static ActivityFreeCityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.fragment_freecity;
      FrameLayout fragmentFreecity = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFreecity == null) {
        break missingId;
      }

      id = R.id.freecity_back;
      ImageView freecityBack = ViewBindings.findChildViewById(rootView, id);
      if (freecityBack == null) {
        break missingId;
      }

      id = R.id.freecity_toolbar;
      RelativeLayout freecityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (freecityToolbar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a RelativeLayout, even when
      // every child id is present.
      return new ActivityFreeCityBinding((RelativeLayout) rootView, fragmentFreecity, freecityBack,
          freecityToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
