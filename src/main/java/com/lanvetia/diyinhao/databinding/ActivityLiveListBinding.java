/*
 * Ties the activity_live_list layout to typed references: inflate() builds the view tree and
 * passes its root to bind(), which finds four child views by id and keeps them, with the
 * RelativeLayout root, in final fields. If any of those views is missing, bind() throws, so a
 * returned instance has every field set.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

public final class ActivityLiveListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout liveListSw;

  @NonNull
  public final ImageView llistBack;

  @NonNull
  public final RecyclerView llistRecyc;

  @NonNull
  public final RelativeLayout llistToolbar;

  private ActivityLiveListBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout liveListSw, @NonNull ImageView llistBack,
      @NonNull RecyclerView llistRecyc, @NonNull RelativeLayout llistToolbar) {
    this.rootView = rootView;
    this.liveListSw = liveListSw;
    this.llistBack = llistBack;
    this.llistRecyc = llistRecyc;
    this.llistToolbar = llistToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a given parent only supplies layout params, and addView below
    // does the attaching, so bind() gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_live_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The block ends only by break, since full success returns inside it, so the code after it
    // runs just for a failed lookup.
    missingId: {
      id = R.id.live_list_sw;
      SwipeRefreshLayout liveListSw = ViewBindings.findChildViewById(rootView, id);
      if (liveListSw == null) {
        break missingId;
      }

      id = R.id.llist_back;
      ImageView llistBack = ViewBindings.findChildViewById(rootView, id);
      if (llistBack == null) {
        break missingId;
      }

      id = R.id.llist_recyc;
      RecyclerView llistRecyc = ViewBindings.findChildViewById(rootView, id);
      if (llistRecyc == null) {
        break missingId;
      }

      id = R.id.llist_toolbar;
      RelativeLayout llistToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llistToolbar == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout, else it throws ClassCastException.
      return new ActivityLiveListBinding((RelativeLayout) rootView, liveListSw, llistBack,
          llistRecyc, llistToolbar);
    }
    // id still holds the first failed lookup; e.g. if live_list_sw is found but llist_back is not,
    // the message names llist_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
