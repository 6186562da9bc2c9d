/*
 * Wraps the activity_lv_xing_she_list layout, whose root is a LinearLayout, and exposes five of
 * its views as final fields. Both inflate methods build the tree and call bind. bind finds each
 * view by id in a fixed order and throws on the first one absent. Otherwise it calls the private
 * constructor with all five views and the root.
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

public final class ActivityLvXingSheListBinding implements ViewBinding {
  /**
   * Unlike the other two bindings, the root here is a LinearLayout, and bind casts the view it
   * receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout authToolbar;

  @NonNull
  public final ImageView lvxingsheBack;

  @NonNull
  public final Banner lvxingsheListBanner;

  @NonNull
  public final RecyclerView lvxingsheRecyc;

  @NonNull
  public final LinearLayout lvxingshenotishi;

  private ActivityLvXingSheListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout authToolbar, @NonNull ImageView lvxingsheBack,
      @NonNull Banner lvxingsheListBanner, @NonNull RecyclerView lvxingsheRecyc,
      @NonNull LinearLayout lvxingshenotishi) {
    this.rootView = rootView;
    this.authToolbar = authToolbar;
    this.lvxingsheBack = lvxingsheBack;
    this.lvxingsheListBanner = lvxingsheListBanner;
    this.lvxingsheRecyc = lvxingsheRecyc;
    this.lvxingshenotishi = lvxingshenotishi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLvXingSheListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLvXingSheListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the code adds root itself,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_lv_xing_she_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own root in both cases, and can throw after root was already
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLvXingSheListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The first missing id in this order is the one reported, e.g. "Missing required view with
      // ID: com.lanvetia.diyinhao:id/auth_toolbar".
      id = R.id.auth_toolbar;
      RelativeLayout authToolbar = ViewBindings.findChildViewById(rootView, id);
      if (authToolbar == null) {
        break missingId;
      }

      id = R.id.lvxingshe_back;
      ImageView lvxingsheBack = ViewBindings.findChildViewById(rootView, id);
      if (lvxingsheBack == null) {
        break missingId;
      }

      id = R.id.lvxingshe_list_banner;
      Banner lvxingsheListBanner = ViewBindings.findChildViewById(rootView, id);
      if (lvxingsheListBanner == null) {
        break missingId;
      }

      id = R.id.lvxingshe_recyc;
      RecyclerView lvxingsheRecyc = ViewBindings.findChildViewById(rootView, id);
      if (lvxingsheRecyc == null) {
        break missingId;
      }

      id = R.id.lvxingshenotishi;
      LinearLayout lvxingshenotishi = ViewBindings.findChildViewById(rootView, id);
      if (lvxingshenotishi == null) {
        break missingId;
      }

      // Reached only with all five views found; rootView is cast to LinearLayout, so a tree whose
      // root is not one fails with ClassCastException.
      return new ActivityLvXingSheListBinding((LinearLayout) rootView, authToolbar, lvxingsheBack,
          lvxingsheListBanner, lvxingsheRecyc, lvxingshenotishi);
    }
    // id holds the id that broke out of the block, and getResourceName turns it into the full name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
