/*
 * Binds the activity_live layout, whose RelativeLayout root must contain a ViewPager2 with id
 * live_viewpager; inflate builds the tree and bind finds that one view, throwing a
 * NullPointerException naming the id if it is absent.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvetia.diyinhao.R;

/**
 * Only bind creates instances, so liveViewpager is never null on a constructed binding.
 */
public final class ActivityLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 liveViewpager;

  private ActivityLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager2 liveViewpager) {
    this.rootView = rootView;
    this.liveViewpager = liveViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called after any addView, so if live_viewpager is missing the root stays attached to
    // parent when the exception propagates.
    return bind(root);
  }

  @NonNull
  public static ActivityLiveBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.live_viewpager;
      ViewPager2 liveViewpager = ViewBindings.findChildViewById(rootView, id);
      if (liveViewpager == null) {
        break missingId;
      }

      // With a single lookup the labeled block can only break for live_viewpager; a root that is
      // not a RelativeLayout throws ClassCastException here instead.
      return new ActivityLiveBinding((RelativeLayout) rootView, liveViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
