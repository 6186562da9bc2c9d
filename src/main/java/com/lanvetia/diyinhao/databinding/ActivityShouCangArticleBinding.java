/*
 * Wraps the activity_shou_cang_article layout, which holds a material TabLayout and a ViewPager2
 * beneath a toolbar with a back ImageView. Both inflate overloads end in bind, and bind looks up
 * the four ids in order and returns an instance only when all are found. The tab and pager fields
 * can therefore be used without null checks once construction succeeds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanvetia.diyinhao.R;

public final class ActivityShouCangArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout liuyanToolbar;

  /**
   * This class does not link the TabLayout to the pager field; the two are bound as independent
   * views.
   */
  @NonNull
  public final TabLayout shoucangArticleTablayout;

  @NonNull
  public final ViewPager2 shoucangArticleViewpager;

  @NonNull
  public final ImageView shoucangarticleBack;

  private ActivityShouCangArticleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout liuyanToolbar, @NonNull TabLayout shoucangArticleTablayout,
      @NonNull ViewPager2 shoucangArticleViewpager, @NonNull ImageView shoucangarticleBack) {
    this.rootView = rootView;
    this.liuyanToolbar = liuyanToolbar;
    this.shoucangArticleTablayout = shoucangArticleTablayout;
    this.shoucangArticleViewpager = shoucangArticleViewpager;
    this.shoucangarticleBack = shoucangarticleBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShouCangArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShouCangArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout's own root, and attaching, when
    // requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shou_cang_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShouCangArticleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // liuyan_toolbar is checked first, and since the lookup is scoped to rootView, the same id
    // used by other layouts does not interfere. A missing tab layout reports
    // shoucang_article_tablayout.
    missingId: {
      id = R.id.liuyan_toolbar;
      RelativeLayout liuyanToolbar = ViewBindings.findChildViewById(rootView, id);
      if (liuyanToolbar == null) {
        break missingId;
      }

      id = R.id.shoucang_article_tablayout;
      TabLayout shoucangArticleTablayout = ViewBindings.findChildViewById(rootView, id);
      if (shoucangArticleTablayout == null) {
        break missingId;
      }

      id = R.id.shoucang_article_viewpager;
      ViewPager2 shoucangArticleViewpager = ViewBindings.findChildViewById(rootView, id);
      if (shoucangArticleViewpager == null) {
        break missingId;
      }

      id = R.id.shoucangarticle_back;
      ImageView shoucangarticleBack = ViewBindings.findChildViewById(rootView, id);
      if (shoucangarticleBack == null) {
        break missingId;
      }

      // Only reached once every lookup returned non-null, and a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityShouCangArticleBinding((LinearLayout) rootView, liuyanToolbar,
          shoucangArticleTablayout, shoucangArticleViewpager, shoucangarticleBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
