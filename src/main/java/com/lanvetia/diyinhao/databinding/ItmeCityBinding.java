/*
 * Binds the itme_city layout, a LinearLayout root containing one TextView with id item_city_text,
 * so callers can set that text without searching the tree. inflate creates the views and delegates
 * to bind. bind throws a NullPointerException naming that id if the TextView is not found.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

public final class ItmeCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCityText;

  /**
   * The constructor is reached only after bind has found the TextView.
   */
  private ItmeCityBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCityText) {
    this.rootView = rootView;
    this.itemCityText = itemCityText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItmeCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItmeCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the returned view is the layout's own LinearLayout
    // root. When attachToParent is true, it is added to parent afterwards.
    View root = inflater.inflate(R.layout.itme_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItmeCityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id still in id.
    int id;
    missingId: {
      // There is only one lookup, so if an error is thrown it always names item_city_text.
      id = R.id.item_city_text;
      TextView itemCityText = ViewBindings.findChildViewById(rootView, id);
      if (itemCityText == null) {
        break missingId;
      }

      return new ItmeCityBinding((LinearLayout) rootView, itemCityText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
