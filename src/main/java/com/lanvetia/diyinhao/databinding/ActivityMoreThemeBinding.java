/*
 * Binds the activity_more_theme layout, whose root is a LinearLayout, to four typed child views: a
 * RelativeLayout, a RecyclerView, an ImageView and a Banner from the com.youth.banner library. The
 * inflate overloads build the tree and pass its root to bind, which checks each id in turn and
 * throws naming the first one it cannot find.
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

public final class ActivityMoreThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout daoyourenzhengToolbar;

  @NonNull
  public final RecyclerView morethemeList;

  @NonNull
  public final ImageView thememoreBack;

  /**
   * The lookup in bind casts to this Banner class, so the view under zhutimore_list_banner must be
   * a Banner or a subclass of it.
   */
  @NonNull
  public final Banner zhutimoreListBanner;

  private ActivityMoreThemeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout daoyourenzhengToolbar, @NonNull RecyclerView morethemeList,
      @NonNull ImageView thememoreBack, @NonNull Banner zhutimoreListBanner) {
    this.rootView = rootView;
    this.daoyourenzhengToolbar = daoyourenzhengToolbar;
    this.morethemeList = morethemeList;
    this.thememoreBack = thememoreBack;
    this.zhutimoreListBanner = zhutimoreListBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; attaching is done separately by addView so that root stays the
    // inflated layout itself, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_more_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreThemeBinding bind(@NonNull View rootView) {
    int id;
    // A null result breaks to the throw below with id still holding the failed id; checks go in
    // alphabetical order, so daoyourenzheng_toolbar is reported ahead of any later missing id.
    missingId: {
      id = R.id.daoyourenzheng_toolbar;
      RelativeLayout daoyourenzhengToolbar = ViewBindings.findChildViewById(rootView, id);
      if (daoyourenzhengToolbar == null) {
        break missingId;
      }

      id = R.id.moretheme_list;
      RecyclerView morethemeList = ViewBindings.findChildViewById(rootView, id);
      if (morethemeList == null) {
        break missingId;
      }

      id = R.id.thememore_back;
      ImageView thememoreBack = ViewBindings.findChildViewById(rootView, id);
      if (thememoreBack == null) {
        break missingId;
      }

      id = R.id.zhutimore_list_banner;
      Banner zhutimoreListBanner = ViewBindings.findChildViewById(rootView, id);
      if (zhutimoreListBanner == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException even
      // when all four children were found.
      return new ActivityMoreThemeBinding((LinearLayout) rootView, daoyourenzhengToolbar,
          morethemeList, thememoreBack, zhutimoreListBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
