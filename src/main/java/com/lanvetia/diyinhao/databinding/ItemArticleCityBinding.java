/*
 * Gives typed access to the item_article_city layout, a RelativeLayout root with three required
 * children: the TextViews article_city_cityname and article_city_liulan, and the
 * article_city_image ImageView. Both inflate overloads delegate to bind. bind looks the children
 * up one at a time and stops at the first that is absent, so a constructed binding always holds
 * all three.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

@SuppressWarnings({"NullableProblems","RedundantSuppression"})
public final class ItemArticleCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView articleCityCityname;

  @NonNull
  public final ImageView articleCityImage;

  @NonNull
  public final TextView articleCityLiulan;

  private ItemArticleCityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView articleCityCityname, @NonNull ImageView articleCityImage,
      @NonNull TextView articleCityLiulan) {
    this.rootView = rootView;
    this.articleCityCityname = articleCityCityname;
    this.articleCityImage = articleCityImage;
    this.articleCityLiulan = articleCityLiulan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_article_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleCityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one error path: id is updated before each
    // lookup, so after a break it still names the view that was not found. For example, if
    // cityname is found but image is not, the break leaves id equal to R.id.article_city_image and
    // the message names that resource.
    missingId: {
      id = R.id.article_city_cityname;
      TextView articleCityCityname = ViewBindings.findChildViewById(rootView, id);
      if (articleCityCityname == null) {
        break missingId;
      }

      id = R.id.article_city_image;
      ImageView articleCityImage = ViewBindings.findChildViewById(rootView, id);
      if (articleCityImage == null) {
        break missingId;
      }

      id = R.id.article_city_liulan;
      TextView articleCityLiulan = ViewBindings.findChildViewById(rootView, id);
      if (articleCityLiulan == null) {
        break missingId;
      }

      return new ItemArticleCityBinding((RelativeLayout) rootView, articleCityCityname,
          articleCityImage, articleCityLiulan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
