/*
 * Binds the fragment_tabbar_city_consult layout to typed view references. A caller either inflates
 * through one of the two inflate methods or passes an already inflated view to bind. bind looks up
 * four children by ID and stores them, with the root, in final fields set once by the private
 * constructor, so an instance exists only when all four views were found.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanvetia.diyinhao.R;

public final class FragmentTabbarCityConsultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cityconTempbox;

  @NonNull
  public final LinearLayout consultGuanzhuIcon;

  @NonNull
  public final TabLayout tablay;

  @NonNull
  public final ViewPager2 viewpager222;

  private FragmentTabbarCityConsultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cityconTempbox, @NonNull LinearLayout consultGuanzhuIcon,
      @NonNull TabLayout tablay, @NonNull ViewPager2 viewpager222) {
    this.rootView = rootView;
    this.cityconTempbox = cityconTempbox;
    this.consultGuanzhuIcon = consultGuanzhuIcon;
    this.tablay = tablay;
    this.viewpager222 = viewpager222;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabbarCityConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabbarCityConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which bind
    // needs. Attaching is done by hand below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_tabbar_city_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabbarCityConsultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.citycon_tempbox;
      LinearLayout cityconTempbox = ViewBindings.findChildViewById(rootView, id);
      if (cityconTempbox == null) {
        break missingId;
      }

      id = R.id.consult_guanzhu_icon;
      LinearLayout consultGuanzhuIcon = ViewBindings.findChildViewById(rootView, id);
      if (consultGuanzhuIcon == null) {
        break missingId;
      }

      id = R.id.tablay;
      TabLayout tablay = ViewBindings.findChildViewById(rootView, id);
      if (tablay == null) {
        break missingId;
      }

      id = R.id.viewpager222;
      ViewPager2 viewpager222 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager222 == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type throws ClassCastException
      // here.
      return new FragmentTabbarCityConsultBinding((LinearLayout) rootView, cityconTempbox,
          consultGuanzhuIcon, tablay, viewpager222);
    }
    // Reached only through a break, so id holds the first ID whose lookup returned null. If both
    // tablay and viewpager222 were absent, only tablay is named, in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
