/*
 * Binds the inflated "menu more" layout, whose root is a LinearLayout, to four typed fields: a
 * RelativeLayout, an ImageView, a RecyclerView and a Banner. inflate builds the tree, bind looks
 * the four ids up in order and calls the private constructor, and a missing id ends in an
 * exception naming it.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;
import com.youth.banner.Banner;

public final class ActivityMenuMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout liuyanToolbar;

  @NonNull
  public final ImageView menumoreBack;

  @NonNull
  public final RecyclerView menumoreRecyc;

  @NonNull
  public final Banner moreBanner;

  /**
   * Only bind calls this, so each argument has already been checked for null.
   */
  private ActivityMenuMoreBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout liuyanToolbar, @NonNull ImageView menumoreBack,
      @NonNull RecyclerView menumoreRecyc, @NonNull Banner moreBanner) {
    this.rootView = rootView;
    this.liuyanToolbar = liuyanToolbar;
    this.menumoreBack = menumoreBack;
    this.menumoreRecyc = menumoreRecyc;
    this.moreBanner = moreBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root while parent, if any, still supplies
    // layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_menu_more, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuMoreBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out to the throw with id still naming that view;
    // later ids are not searched.
    missingId: {
      // The same id name can appear in other layouts, but the lookup only searches beneath this
      // rootView.
      id = R.id.liuyan_toolbar;
      RelativeLayout liuyanToolbar = ViewBindings.findChildViewById(rootView, id);
      if (liuyanToolbar == null) {
        break missingId;
      }

      id = R.id.menumore_back;
      ImageView menumoreBack = ViewBindings.findChildViewById(rootView, id);
      if (menumoreBack == null) {
        break missingId;
      }

      id = R.id.menumore_recyc;
      RecyclerView menumoreRecyc = ViewBindings.findChildViewById(rootView, id);
      if (menumoreRecyc == null) {
        break missingId;
      }

      id = R.id.more_banner;
      Banner moreBanner = ViewBindings.findChildViewById(rootView, id);
      if (moreBanner == null) {
        break missingId;
      }

      // Throws a ClassCastException if rootView is not a LinearLayout, even after all four lookups
      // succeed.
      return new ActivityMenuMoreBinding((LinearLayout) rootView, liuyanToolbar, menumoreBack,
          menumoreRecyc, moreBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
