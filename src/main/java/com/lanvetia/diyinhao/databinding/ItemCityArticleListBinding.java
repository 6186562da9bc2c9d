/*
 * Gives typed access to the item_city_article_list layout, a LinearLayout root with the
 * water_city_img ImageView and the water_city_text TextView. Both inflate overloads delegate to
 * bind, which looks up the image first and the text second and creates the binding only when both
 * exist.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

@SuppressWarnings({"NullableProblems","RedundantSuppression"})
public final class ItemCityArticleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView waterCityImg;

  @NonNull
  public final TextView waterCityText;

  private ItemCityArticleListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView waterCityImg, @NonNull TextView waterCityText) {
    this.rootView = rootView;
    this.waterCityImg = waterCityImg;
    this.waterCityText = waterCityText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a given parent only shapes the layout parameters; the addView step
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_city_article_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityArticleListBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break carries the missing view's ID to the error
    // path; if both children are absent the message names water_city_img, since the text is never
    // checked.
    missingId: {
      id = R.id.water_city_img;
      ImageView waterCityImg = ViewBindings.findChildViewById(rootView, id);
      if (waterCityImg == null) {
        break missingId;
      }

      id = R.id.water_city_text;
      TextView waterCityText = ViewBindings.findChildViewById(rootView, id);
      if (waterCityText == null) {
        break missingId;
      }

      return new ItemCityArticleListBinding((LinearLayout) rootView, waterCityImg, waterCityText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
