/*
 * Binds the item_top_banner layout, a LinearLayout root holding one Banner view from the
 * com.youth.banner library. inflate creates the tree and hands it to bind. bind returns the
 * binding when the Banner is found and throws NullPointerException otherwise.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;
import com.youth.banner.Banner;

public final class ItemTopBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner themeBanner;

  private ItemTopBannerBinding(@NonNull LinearLayout rootView, @NonNull Banner themeBanner) {
    this.rootView = rootView;
    this.themeBanner = themeBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only provides layout params. The view is added later only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_top_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopBannerBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById is generic, so the result is assigned as a Banner. The block exits only
    // when theme_banner is not found.
    missingId: {
      id = R.id.theme_banner;
      Banner themeBanner = ViewBindings.findChildViewById(rootView, id);
      if (themeBanner == null) {
        break missingId;
      }

      // The Banner was found; the root must be a LinearLayout for this cast to succeed.
      return new ItemTopBannerBinding((LinearLayout) rootView, themeBanner);
    }
    // Converts the ID of the missing theme_banner to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
