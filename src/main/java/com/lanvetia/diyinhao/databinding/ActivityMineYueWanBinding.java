/*
 * Binds the inflated R.layout.activity_mine_yue_wan tree, rooted at a RelativeLayout, to a back
 * ImageView, a TabLayout, a toolbar RelativeLayout and a ViewPager2. bind resolves the four ids in
 * order and builds the binding only if all are found, otherwise throws with the missing id's
 * resource name. The binding only holds the TabLayout and ViewPager2; it does not link tabs to
 * pages, so that pairing has to be done by whoever uses the fields.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanvetia.diyinhao.R;

public final class ActivityMineYueWanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView myueBack;

  @NonNull
  public final TabLayout myueTablayout;

  @NonNull
  public final RelativeLayout myueToolbar;

  @NonNull
  public final ViewPager2 myueViewpager;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private ActivityMineYueWanBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView myueBack, @NonNull TabLayout myueTablayout,
      @NonNull RelativeLayout myueToolbar, @NonNull ViewPager2 myueViewpager) {
    this.rootView = rootView;
    this.myueBack = myueBack;
    this.myueTablayout = myueTablayout;
    this.myueToolbar = myueToolbar;
    this.myueViewpager = myueViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineYueWanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineYueWanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; parent, if non-null, only lends
    // layout params here.
    View root = inflater.inflate(R.layout.activity_mine_yue_wan, parent, false);
    // attachToParent set to true with a null parent fails here, because addView is called on
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineYueWanBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and the first null exits to the throw, leaving id on that view;
    // for example, a missing myue_tablayout stops the lookups before myue_toolbar and
    // myue_viewpager are searched.
    missingId: {
      id = R.id.myue_back;
      ImageView myueBack = ViewBindings.findChildViewById(rootView, id);
      if (myueBack == null) {
        break missingId;
      }

      id = R.id.myue_tablayout;
      TabLayout myueTablayout = ViewBindings.findChildViewById(rootView, id);
      if (myueTablayout == null) {
        break missingId;
      }

      id = R.id.myue_toolbar;
      RelativeLayout myueToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myueToolbar == null) {
        break missingId;
      }

      id = R.id.myue_viewpager;
      // Found by id like the other views, and typed as ViewPager2, so the layout element must be
      // that class.
      ViewPager2 myueViewpager = ViewBindings.findChildViewById(rootView, id);
      if (myueViewpager == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws a ClassCastException.
      return new ActivityMineYueWanBinding((RelativeLayout) rootView, myueBack, myueTablayout,
          myueToolbar, myueViewpager);
    }
    // Converting the id to its resource name makes the message name the view rather than show a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
