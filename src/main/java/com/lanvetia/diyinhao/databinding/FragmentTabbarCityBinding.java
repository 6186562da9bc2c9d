/*
 * Binds the city tab layout, whose root is a SwipeRefreshLayout. The inflate overloads load
 * R.layout.fragment_tabbar_city, optionally add it to a parent, and hand the root to bind. bind
 * looks up twenty-nine required descendants in a fixed order, takes the root itself as
 * cityShuaxin, and passes all thirty views plus the root to the private constructor. The first
 * missing id aborts binding with a NullPointerException naming it, and a root of the wrong type
 * aborts it with a ClassCastException. A returned binding therefore has every public field
 * non-null, and the object holds no other state.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.widget.MyTextView;

/**
 * Immutable holder: every field is final and set once by the private constructor, which only bind
 * calls.
 */
public final class FragmentTabbarCityBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. It is the same object as the public cityShuaxin field,
   * because bind fills both from one cast of the root view.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * This binding holds five ViewPager2 fields and three TabLayout fields. Nothing in it links a
   * tab layout to a pager, so any pairing must be set up by whoever uses the binding.
   */
  @NonNull
  public final ViewPager2 cityAdBanner;

  @NonNull
  public final LinearLayout cityAdBox;

  @NonNull
  public final ViewPager2 cityBanner;

  @NonNull
  public final TextView cityCityname;

  @NonNull
  public final LinearLayout cityFengqingBox;

  @NonNull
  public final TabLayout cityFengqingTab;

  @NonNull
  public final ViewPager2 cityFengqingViewpage;

  @NonNull
  public final ImageView cityIconNotice;

  @NonNull
  public final RelativeLayout cityLiuyanqiang;

  @NonNull
  public final RelativeLayout cityLvxingyuewan;

  @NonNull
  public final ViewPager2 cityMenu;

  @NonNull
  public final ImageView cityMessage;

  @NonNull
  public final RelativeLayout cityNiaowoliaotian;

  @NonNull
  public final NestedScrollView cityScroll;

  @NonNull
  public final RelativeLayout citySearchBox;

  /**
   * Not a separate child view: bind assigns the root here, so refresh calls on this field act on
   * the same view that getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout cityShuaxin;

  @NonNull
  public final TabLayout cityTabTitle;

  @NonNull
  public final TabLayout cityTabTitle2;

  @NonNull
  public final LinearLayout cityTempbox;

  @NonNull
  public final LinearLayout cityTopXiding;

  @NonNull
  public final LinearLayout cityUnderXiding;

  @NonNull
  public final ViewPager2 cityViewpager;

  @NonNull
  public final RelativeLayout cityYuyindaoyou;

  @NonNull
  public final RelativeLayout liveCityBox;

  @NonNull
  public final ImageView livefengCity1;

  @NonNull
  public final ImageView livefengCity2;

  @NonNull
  public final ImageView livefengCity3;

  /**
   * Must be the app's MyTextView class at this id. A plain TextView there would fail the typed
   * lookup with a ClassCastException.
   */
  @NonNull
  public final MyTextView noticeText;

  @NonNull
  public final ImageView zhishi1;

  @NonNull
  public final ImageView zhishi2;

  private FragmentTabbarCityBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ViewPager2 cityAdBanner, @NonNull LinearLayout cityAdBox,
      @NonNull ViewPager2 cityBanner, @NonNull TextView cityCityname,
      @NonNull LinearLayout cityFengqingBox, @NonNull TabLayout cityFengqingTab,
      @NonNull ViewPager2 cityFengqingViewpage, @NonNull ImageView cityIconNotice,
      @NonNull RelativeLayout cityLiuyanqiang, @NonNull RelativeLayout cityLvxingyuewan,
      @NonNull ViewPager2 cityMenu, @NonNull ImageView cityMessage,
      @NonNull RelativeLayout cityNiaowoliaotian, @NonNull NestedScrollView cityScroll,
      @NonNull RelativeLayout citySearchBox, @NonNull SwipeRefreshLayout cityShuaxin,
      @NonNull TabLayout cityTabTitle, @NonNull TabLayout cityTabTitle2,
      @NonNull LinearLayout cityTempbox, @NonNull LinearLayout cityTopXiding,
      @NonNull LinearLayout cityUnderXiding, @NonNull ViewPager2 cityViewpager,
      @NonNull RelativeLayout cityYuyindaoyou, @NonNull RelativeLayout liveCityBox,
      @NonNull ImageView livefengCity1, @NonNull ImageView livefengCity2,
      @NonNull ImageView livefengCity3, @NonNull MyTextView noticeText, @NonNull ImageView zhishi1,
      @NonNull ImageView zhishi2) {
    // Assigns each argument to its field with no checks. Non-null is guaranteed only because bind
    // rejects every null lookup before calling here.
    this.rootView = rootView;
    this.cityAdBanner = cityAdBanner;
    this.cityAdBox = cityAdBox;
    this.cityBanner = cityBanner;
    this.cityCityname = cityCityname;
    this.cityFengqingBox = cityFengqingBox;
    this.cityFengqingTab = cityFengqingTab;
    this.cityFengqingViewpage = cityFengqingViewpage;
    this.cityIconNotice = cityIconNotice;
    this.cityLiuyanqiang = cityLiuyanqiang;
    this.cityLvxingyuewan = cityLvxingyuewan;
    this.cityMenu = cityMenu;
    this.cityMessage = cityMessage;
    this.cityNiaowoliaotian = cityNiaowoliaotian;
    this.cityScroll = cityScroll;
    this.citySearchBox = citySearchBox;
    this.cityShuaxin = cityShuaxin;
    this.cityTabTitle = cityTabTitle;
    this.cityTabTitle2 = cityTabTitle2;
    this.cityTempbox = cityTempbox;
    this.cityTopXiding = cityTopXiding;
    this.cityUnderXiding = cityUnderXiding;
    this.cityViewpager = cityViewpager;
    this.cityYuyindaoyou = cityYuyindaoyou;
    this.liveCityBox = liveCityBox;
    this.livefengCity1 = livefengCity1;
    this.livefengCity2 = livefengCity2;
    this.livefengCity3 = livefengCity3;
    this.noticeText = noticeText;
    this.zhishi1 = zhishi1;
    this.zhishi2 = zhishi2;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the SwipeRefreshLayout root, the same instance as cityShuaxin.
    return rootView;
  }

  @NonNull
  public static FragmentTabbarCityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabbarCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent build the root's
    // LayoutParams, while attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_tabbar_city, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabbarCityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Each null lookup breaks out of this labeled block, skips the return and reaches the throw
    // with id holding the failed id. Lookups run in the order written and stop at the first null.
    // For example, if city_banner and notice_text are both missing, only city_banner is reported.
    missingId: {
      id = R.id.city_ad_banner;
      // findChildViewById searches rootView's descendants. The returned view is cast to the
      // variable's type, so a mismatched class fails here with ClassCastException rather than
      // null.
      ViewPager2 cityAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (cityAdBanner == null) {
        break missingId;
      }

      id = R.id.city_ad_box;
      LinearLayout cityAdBox = ViewBindings.findChildViewById(rootView, id);
      if (cityAdBox == null) {
        break missingId;
      }

      id = R.id.city_banner;
      ViewPager2 cityBanner = ViewBindings.findChildViewById(rootView, id);
      if (cityBanner == null) {
        break missingId;
      }

      id = R.id.city_cityname;
      TextView cityCityname = ViewBindings.findChildViewById(rootView, id);
      if (cityCityname == null) {
        break missingId;
      }

      id = R.id.city_fengqing_box;
      LinearLayout cityFengqingBox = ViewBindings.findChildViewById(rootView, id);
      if (cityFengqingBox == null) {
        break missingId;
      }

      id = R.id.city_fengqing_tab;
      TabLayout cityFengqingTab = ViewBindings.findChildViewById(rootView, id);
      if (cityFengqingTab == null) {
        break missingId;
      }

      id = R.id.city_fengqing_viewpage;
      ViewPager2 cityFengqingViewpage = ViewBindings.findChildViewById(rootView, id);
      if (cityFengqingViewpage == null) {
        break missingId;
      }

      id = R.id.city_icon_notice;
      ImageView cityIconNotice = ViewBindings.findChildViewById(rootView, id);
      if (cityIconNotice == null) {
        break missingId;
      }

      id = R.id.city_liuyanqiang;
      RelativeLayout cityLiuyanqiang = ViewBindings.findChildViewById(rootView, id);
      if (cityLiuyanqiang == null) {
        break missingId;
      }

      id = R.id.city_lvxingyuewan;
      RelativeLayout cityLvxingyuewan = ViewBindings.findChildViewById(rootView, id);
      if (cityLvxingyuewan == null) {
        break missingId;
      }

      id = R.id.city_menu;
      ViewPager2 cityMenu = ViewBindings.findChildViewById(rootView, id);
      if (cityMenu == null) {
        break missingId;
      }

      id = R.id.city_message;
      ImageView cityMessage = ViewBindings.findChildViewById(rootView, id);
      if (cityMessage == null) {
        break missingId;
      }

      id = R.id.city_niaowoliaotian;
      RelativeLayout cityNiaowoliaotian = ViewBindings.findChildViewById(rootView, id);
      if (cityNiaowoliaotian == null) {
        break missingId;
      }

      id = R.id.city_scroll;
      NestedScrollView cityScroll = ViewBindings.findChildViewById(rootView, id);
      if (cityScroll == null) {
        break missingId;
      }

      id = R.id.city_search_box;
      RelativeLayout citySearchBox = ViewBindings.findChildViewById(rootView, id);
      if (citySearchBox == null) {
        break missingId;
      }

      // The root needs no lookup, so id is not updated and no null check follows. The cast runs
      // only after the fifteen lookups above succeed. So a root of the wrong type, with all
      // children present, fails here with ClassCastException, not with the missing-view exception.
      SwipeRefreshLayout cityShuaxin = (SwipeRefreshLayout) rootView;

      // The id is set again here, so a failure from this point on reports the new lookup and not
      // city_search_box.
      id = R.id.city_tab_title;
      TabLayout cityTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (cityTabTitle == null) {
        break missingId;
      }

      id = R.id.city_tab_title2;
      TabLayout cityTabTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (cityTabTitle2 == null) {
        break missingId;
      }

      id = R.id.city_tempbox;
      LinearLayout cityTempbox = ViewBindings.findChildViewById(rootView, id);
      if (cityTempbox == null) {
        break missingId;
      }

      id = R.id.city_top_xiding;
      LinearLayout cityTopXiding = ViewBindings.findChildViewById(rootView, id);
      if (cityTopXiding == null) {
        break missingId;
      }

      id = R.id.city_under_xiding;
      LinearLayout cityUnderXiding = ViewBindings.findChildViewById(rootView, id);
      if (cityUnderXiding == null) {
        break missingId;
      }

      id = R.id.city_viewpager;
      ViewPager2 cityViewpager = ViewBindings.findChildViewById(rootView, id);
      if (cityViewpager == null) {
        break missingId;
      }

      id = R.id.city_yuyindaoyou;
      RelativeLayout cityYuyindaoyou = ViewBindings.findChildViewById(rootView, id);
      if (cityYuyindaoyou == null) {
        break missingId;
      }

      id = R.id.live_city_box;
      RelativeLayout liveCityBox = ViewBindings.findChildViewById(rootView, id);
      if (liveCityBox == null) {
        break missingId;
      }

      id = R.id.livefeng_city1;
      ImageView livefengCity1 = ViewBindings.findChildViewById(rootView, id);
      if (livefengCity1 == null) {
        break missingId;
      }

      id = R.id.livefeng_city2;
      ImageView livefengCity2 = ViewBindings.findChildViewById(rootView, id);
      if (livefengCity2 == null) {
        break missingId;
      }

      id = R.id.livefeng_city3;
      ImageView livefengCity3 = ViewBindings.findChildViewById(rootView, id);
      if (livefengCity3 == null) {
        break missingId;
      }

      id = R.id.notice_text;
      MyTextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      id = R.id.zhishi_1;
      ImageView zhishi1 = ViewBindings.findChildViewById(rootView, id);
      if (zhishi1 == null) {
        break missingId;
      }

      id = R.id.zhishi_2;
      ImageView zhishi2 = ViewBindings.findChildViewById(rootView, id);
      if (zhishi2 == null) {
        break missingId;
      }

      // Reached only after all twenty-nine lookups succeed. The root is cast a second time here,
      // and the cast always succeeds because the earlier cast at cityShuaxin already passed.
      return new FragmentTabbarCityBinding((SwipeRefreshLayout) rootView, cityAdBanner, cityAdBox,
          cityBanner, cityCityname, cityFengqingBox, cityFengqingTab, cityFengqingViewpage,
          cityIconNotice, cityLiuyanqiang, cityLvxingyuewan, cityMenu, cityMessage,
          cityNiaowoliaotian, cityScroll, citySearchBox, cityShuaxin, cityTabTitle, cityTabTitle2,
          cityTempbox, cityTopXiding, cityUnderXiding, cityViewpager, cityYuyindaoyou, liveCityBox,
          livefengCity1, livefengCity2, livefengCity3, noticeText, zhishi1, zhishi2);
    }
    // Converts the recorded int id into its package:id/entry resource name, so the message names
    // the exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown for a missing view, for example "Missing required view with
    // ID: package:id/zhishi_2" when only the last lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
