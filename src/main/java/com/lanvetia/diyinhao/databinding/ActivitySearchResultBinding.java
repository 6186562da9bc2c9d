/*
 * Wraps the views of the activity_search_result layout in one object with typed fields, so callers
 * avoid repeated id lookups. Both inflate overloads end in bind, and bind can also take a root
 * that is already inflated. bind resolves eight views in a fixed order and either returns a fully
 * populated instance or throws, so every public field is non-null once an instance exists.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout liuyanToolbar;

  @NonNull
  public final NestedScrollView scrollSearch;

  @NonNull
  public final LinearLayout searchCityBox;

  @NonNull
  public final RecyclerView searchCityList;

  @NonNull
  public final RecyclerView searchRecyc;

  @NonNull
  public final ImageView searchResBack;

  @NonNull
  public final LinearLayout searchYuyinBox;

  @NonNull
  public final RecyclerView searchYuyinList;

  private ActivitySearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout liuyanToolbar, @NonNull NestedScrollView scrollSearch,
      @NonNull LinearLayout searchCityBox, @NonNull RecyclerView searchCityList,
      @NonNull RecyclerView searchRecyc, @NonNull ImageView searchResBack,
      @NonNull LinearLayout searchYuyinBox, @NonNull RecyclerView searchYuyinList) {
    this.rootView = rootView;
    this.liuyanToolbar = liuyanToolbar;
    this.scrollSearch = scrollSearch;
    this.searchCityBox = searchCityBox;
    this.searchCityList = searchCityList;
    this.searchRecyc = searchRecyc;
    this.searchResBack = searchResBack;
    this.searchYuyinBox = searchYuyinBox;
    this.searchYuyinList = searchYuyinList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only supplies layout params and
    // inflate returns the layout's own root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    // A true attachToParent needs a non-null parent, and the view is added before bind runs, so it
    // stays attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // Lookups run in this order, so the first absent id wins: if both search_city_box and
    // search_yuyin_list are missing, the message names search_city_box and the later ids are never
    // checked.
    missingId: {
      id = R.id.liuyan_toolbar;
      // Other layouts use the same liuyan_toolbar id, but the lookup is scoped to rootView, so
      // only this layout's view is found.
      RelativeLayout liuyanToolbar = ViewBindings.findChildViewById(rootView, id);
      if (liuyanToolbar == null) {
        break missingId;
      }

      id = R.id.scroll_search;
      NestedScrollView scrollSearch = ViewBindings.findChildViewById(rootView, id);
      if (scrollSearch == null) {
        break missingId;
      }

      id = R.id.search_city_box;
      LinearLayout searchCityBox = ViewBindings.findChildViewById(rootView, id);
      if (searchCityBox == null) {
        break missingId;
      }

      id = R.id.search_city_list;
      RecyclerView searchCityList = ViewBindings.findChildViewById(rootView, id);
      if (searchCityList == null) {
        break missingId;
      }

      id = R.id.search_recyc;
      RecyclerView searchRecyc = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyc == null) {
        break missingId;
      }

      id = R.id.search_res_back;
      ImageView searchResBack = ViewBindings.findChildViewById(rootView, id);
      if (searchResBack == null) {
        break missingId;
      }

      id = R.id.search_yuyin_box;
      LinearLayout searchYuyinBox = ViewBindings.findChildViewById(rootView, id);
      if (searchYuyinBox == null) {
        break missingId;
      }

      id = R.id.search_yuyin_list;
      RecyclerView searchYuyinList = ViewBindings.findChildViewById(rootView, id);
      if (searchYuyinList == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, and the cast throws
      // ClassCastException if the given root is not a LinearLayout.
      return new ActivitySearchResultBinding((LinearLayout) rootView, liuyanToolbar, scrollSearch,
          searchCityBox, searchCityList, searchRecyc, searchResBack, searchYuyinBox,
          searchYuyinList);
    }
    // Turns the numeric id into its package:type/entry resource name so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
