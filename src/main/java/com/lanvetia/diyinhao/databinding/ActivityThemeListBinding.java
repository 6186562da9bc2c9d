/*
 * Binds the activity_theme_list layout, whose root must be a LinearLayout. It exposes four
 * children found by id: a RelativeLayout, a RecyclerView, an ImageView and a Banner from the
 * com.youth.banner library. Both inflate overloads end in bind, which accepts the tree only when
 * all four children exist and otherwise reports the first one missing. Fields are final and set
 * once, in the private constructor.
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

public final class ActivityThemeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout daoyourenzhengToolbar;

  @NonNull
  public final RecyclerView themeList;

  @NonNull
  public final ImageView themelistBack;

  /**
   * Declared as Banner, so the view with this id must be that class or a subclass, or bind fails
   * on the cast.
   */
  @NonNull
  public final Banner zhutiListBanner;

  private ActivityThemeListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout daoyourenzhengToolbar, @NonNull RecyclerView themeList,
      @NonNull ImageView themelistBack, @NonNull Banner zhutiListBanner) {
    this.rootView = rootView;
    this.daoyourenzhengToolbar = daoyourenzhengToolbar;
    this.themeList = themeList;
    this.themelistBack = themelistBack;
    this.zhutiListBanner = zhutiListBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root has no parent layout params until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root. parent is consulted only for layout
    // params, and attaching is done below.
    View root = inflater.inflate(R.layout.activity_theme_list, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups happen in field order. The first null jumps past the constructor call with id naming
    // that view. For example, if theme_list is missing, the toolbar layout is found, and the error
    // names theme_list.
    missingId: {
      id = R.id.daoyourenzheng_toolbar;
      RelativeLayout daoyourenzhengToolbar = ViewBindings.findChildViewById(rootView, id);
      if (daoyourenzhengToolbar == null) {
        break missingId;
      }

      id = R.id.theme_list;
      RecyclerView themeList = ViewBindings.findChildViewById(rootView, id);
      if (themeList == null) {
        break missingId;
      }

      id = R.id.themelist_back;
      ImageView themelistBack = ViewBindings.findChildViewById(rootView, id);
      if (themelistBack == null) {
        break missingId;
      }

      id = R.id.zhuti_list_banner;
      Banner zhutiListBanner = ViewBindings.findChildViewById(rootView, id);
      if (zhutiListBanner == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityThemeListBinding((LinearLayout) rootView, daoyourenzhengToolbar,
          themeList, themelistBack, zhutiListBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException with its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
