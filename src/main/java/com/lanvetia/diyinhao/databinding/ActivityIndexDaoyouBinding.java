/*
 * Binds the activity_index_daoyou layout: a toolbar RelativeLayout with id auth_toolbar, a Banner
 * from the com.youth.banner library, a RecyclerView and a back ImageView, all under a LinearLayout
 * root. inflate loads the layout without attaching it, optionally adds it to a parent, then calls
 * bind. bind looks up the four ids in order and throws on the first absent one. Otherwise it
 * builds an instance whose final fields all reference views inside that root.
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

public final class ActivityIndexDaoyouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout authToolbar;

  /**
   * Typed as the library's Banner, so the layout must declare this id with that view class or a
   * subclass.
   */
  @NonNull
  public final Banner indexdaoyouListBanner;

  @NonNull
  public final RecyclerView indexdaoyouRecyc;

  @NonNull
  public final ImageView indexdaoyouback;

  private ActivityIndexDaoyouBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout authToolbar, @NonNull Banner indexdaoyouListBanner,
      @NonNull RecyclerView indexdaoyouRecyc, @NonNull ImageView indexdaoyouback) {
    this.rootView = rootView;
    this.authToolbar = authToolbar;
    this.indexdaoyouListBanner = indexdaoyouListBanner;
    this.indexdaoyouRecyc = indexdaoyouRecyc;
    this.indexdaoyouback = indexdaoyouback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndexDaoyouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndexDaoyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_index_daoyou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is auth_toolbar, indexdaoyou_list_banner, indexdaoyou_recyc, indexdaoyouback. For
   * example, a root with the toolbar but no banner fails naming id/indexdaoyou_list_banner.
   */
  @NonNull
  public static ActivityIndexDaoyouBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.auth_toolbar;
      RelativeLayout authToolbar = ViewBindings.findChildViewById(rootView, id);
      if (authToolbar == null) {
        break missingId;
      }

      id = R.id.indexdaoyou_list_banner;
      // The generic result is cast to Banner on assignment, so a view with this id of another
      // class throws ClassCastException rather than leaving the field null.
      Banner indexdaoyouListBanner = ViewBindings.findChildViewById(rootView, id);
      if (indexdaoyouListBanner == null) {
        break missingId;
      }

      id = R.id.indexdaoyou_recyc;
      RecyclerView indexdaoyouRecyc = ViewBindings.findChildViewById(rootView, id);
      if (indexdaoyouRecyc == null) {
        break missingId;
      }

      id = R.id.indexdaoyouback;
      ImageView indexdaoyouback = ViewBindings.findChildViewById(rootView, id);
      if (indexdaoyouback == null) {
        break missingId;
      }

      // The constructor runs only when all four views were found, so no field of a returned
      // binding is ever null. A root that is not a LinearLayout still fails on the cast.
      return new ActivityIndexDaoyouBinding((LinearLayout) rootView, authToolbar,
          indexdaoyouListBanner, indexdaoyouRecyc, indexdaoyouback);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
