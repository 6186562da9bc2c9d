/*
 * Binds the fragment_tabbar_index layout to typed references for 45 child views plus the root. The
 * two inflate methods create the view tree and pass its root to bind. bind looks up each child by
 * ID in a fixed sequence and, only when all are present, hands them to the private constructor,
 * which stores them in final fields. A missing view aborts binding with a NullPointerException
 * naming the first absent ID, so a caller never receives a partly filled holder.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanvetia.diyinhao.R;
import com.youth.banner.Banner;

/**
 * Instances cannot change once built: every view reference is final and public, so callers read
 * views directly instead of searching the tree again.
 */
public final class FragmentTabbarIndexBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its RelativeLayout type comes from the cast in
   * bind, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout chengshiyinxiangBox;

  @NonNull
  public final RecyclerView hotcityList;

  @NonNull
  public final ViewPager2 indexAdBanner;

  @NonNull
  public final LinearLayout indexAdBox;

  /**
   * Banner comes from the com.youth.banner library rather than AndroidX. bind resolves it the same
   * way as the others, but this binding also needs that library at runtime.
   */
  @NonNull
  public final Banner indexBanner;

  @NonNull
  public final LinearLayout indexBaoxianyewu;

  @NonNull
  public final ImageView indexBgmusicImage;

  @NonNull
  public final LinearLayout indexBgmusicXuanfu;

  /**
   * This is one of three TextView fields, with indexYoulan and tabcityCityname. bind only fetches
   * them and sets no text.
   */
  @NonNull
  public final TextView indexCitynameText;

  @NonNull
  public final LinearLayout indexJiangli;

  @NonNull
  public final LinearLayout indexJiaotongpiaowu;

  @NonNull
  public final LinearLayout indexJingqupiaowu;

  @NonNull
  public final LinearLayout indexJinpaidaoyou;

  @NonNull
  public final LinearLayout indexJiudian;

  @NonNull
  public final LinearLayout indexLvxingshe;

  @NonNull
  public final LinearLayout indexLvxingyuewanBox;

  @NonNull
  public final ImageView indexMessage;

  @NonNull
  public final LinearLayout indexMinsu;

  @NonNull
  public final LinearLayout indexMore;

  @NonNull
  public final LinearLayout indexMoretheme;

  @NonNull
  public final LinearLayout indexSearchBox;

  @NonNull
  public final LinearLayout indexSearchButton;

  /**
   * Like every other field, this one only receives the view found under its ID; bind sets no
   * listeners, adapters or state on it.
   */
  @NonNull
  public final SwipeRefreshLayout indexShuxin;

  @NonNull
  public final NestedScrollView indexSrcoll;

  @NonNull
  public final TabLayout indexTablayout;

  /**
   * Declared as plain View, as is indexTopXiding2, so the layout may use any view class under
   * these IDs without a type mismatch at bind time.
   */
  @NonNull
  public final View indexTopXiding;

  @NonNull
  public final View indexTopXiding2;

  /**
   * indexViewpager and indexAdBanner are both ViewPager2 views under different IDs. Only the field
   * name keeps them apart, so code driving pages must use the right one.
   */
  @NonNull
  public final ViewPager2 indexViewpager;

  @NonNull
  public final TextView indexYoulan;

  @NonNull
  public final LinearLayout indexZuche;

  @NonNull
  public final LinearLayout liuyanqiangBox;

  /**
   * This RelativeLayout is found by its own ID under the root, so it is a separate object from
   * rootView even though both share the type.
   */
  @NonNull
  public final RelativeLayout liveIndexBox;

  /**
   * livefeng1 to livefeng3 are three independent required ImageViews; removing any one of their
   * IDs from the layout makes bind throw.
   */
  @NonNull
  public final ImageView livefeng1;

  @NonNull
  public final ImageView livefeng2;

  @NonNull
  public final ImageView livefeng3;

  @NonNull
  public final LinearLayout llBox;

  /**
   * Distinct from indexTablayout: a view carries a single ID, so these two fields always refer to
   * different TabLayout objects.
   */
  @NonNull
  public final TabLayout llTablayout;

  @NonNull
  public final LinearLayout niaowoliaotianBox;

  @NonNull
  public final LinearLayout tabcityBox;

  @NonNull
  public final TextView tabcityCityname;

  @NonNull
  public final LinearLayout tabcityNotabbtn;

  @NonNull
  public final LinearLayout tabcityTabbtn;

  /**
   * themeScroll is a RecyclerView, like hotcityList. The binding only stores it and attaches no
   * adapter or layout manager.
   */
  @NonNull
  public final RecyclerView themeScroll;

  @NonNull
  public final LinearLayout yuyindaoyouBox;

  @NonNull
  public final ImageView yuyindaoyouIcon;

  /**
   * Private so that bind is the only way to build an instance, and bind calls it only after
   * checking every view for null. Parameters follow the same order as the argument list in bind's
   * return. Since many share a type, such as LinearLayout, swapping two would still compile but
   * wire fields to the wrong views.
   */
  private FragmentTabbarIndexBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout chengshiyinxiangBox, @NonNull RecyclerView hotcityList,
      @NonNull ViewPager2 indexAdBanner, @NonNull LinearLayout indexAdBox,
      @NonNull Banner indexBanner, @NonNull LinearLayout indexBaoxianyewu,
      @NonNull ImageView indexBgmusicImage, @NonNull LinearLayout indexBgmusicXuanfu,
      @NonNull TextView indexCitynameText, @NonNull LinearLayout indexJiangli,
      @NonNull LinearLayout indexJiaotongpiaowu, @NonNull LinearLayout indexJingqupiaowu,
      @NonNull LinearLayout indexJinpaidaoyou, @NonNull LinearLayout indexJiudian,
      @NonNull LinearLayout indexLvxingshe, @NonNull LinearLayout indexLvxingyuewanBox,
      @NonNull ImageView indexMessage, @NonNull LinearLayout indexMinsu,
      @NonNull LinearLayout indexMore, @NonNull LinearLayout indexMoretheme,
      @NonNull LinearLayout indexSearchBox, @NonNull LinearLayout indexSearchButton,
      @NonNull SwipeRefreshLayout indexShuxin, @NonNull NestedScrollView indexSrcoll,
      @NonNull TabLayout indexTablayout, @NonNull View indexTopXiding,
      @NonNull View indexTopXiding2, @NonNull ViewPager2 indexViewpager,
      @NonNull TextView indexYoulan, @NonNull LinearLayout indexZuche,
      @NonNull LinearLayout liuyanqiangBox, @NonNull RelativeLayout liveIndexBox,
      @NonNull ImageView livefeng1, @NonNull ImageView livefeng2, @NonNull ImageView livefeng3,
      @NonNull LinearLayout llBox, @NonNull TabLayout llTablayout,
      @NonNull LinearLayout niaowoliaotianBox, @NonNull LinearLayout tabcityBox,
      @NonNull TextView tabcityCityname, @NonNull LinearLayout tabcityNotabbtn,
      @NonNull LinearLayout tabcityTabbtn, @NonNull RecyclerView themeScroll,
      @NonNull LinearLayout yuyindaoyouBox, @NonNull ImageView yuyindaoyouIcon) {
    // These are plain assignments only; no view is inspected or modified while the holder is
    // built.
    this.rootView = rootView;
    this.chengshiyinxiangBox = chengshiyinxiangBox;
    this.hotcityList = hotcityList;
    this.indexAdBanner = indexAdBanner;
    this.indexAdBox = indexAdBox;
    this.indexBanner = indexBanner;
    this.indexBaoxianyewu = indexBaoxianyewu;
    this.indexBgmusicImage = indexBgmusicImage;
    this.indexBgmusicXuanfu = indexBgmusicXuanfu;
    this.indexCitynameText = indexCitynameText;
    this.indexJiangli = indexJiangli;
    this.indexJiaotongpiaowu = indexJiaotongpiaowu;
    this.indexJingqupiaowu = indexJingqupiaowu;
    this.indexJinpaidaoyou = indexJinpaidaoyou;
    this.indexJiudian = indexJiudian;
    this.indexLvxingshe = indexLvxingshe;
    this.indexLvxingyuewanBox = indexLvxingyuewanBox;
    this.indexMessage = indexMessage;
    this.indexMinsu = indexMinsu;
    this.indexMore = indexMore;
    this.indexMoretheme = indexMoretheme;
    this.indexSearchBox = indexSearchBox;
    this.indexSearchButton = indexSearchButton;
    this.indexShuxin = indexShuxin;
    this.indexSrcoll = indexSrcoll;
    this.indexTablayout = indexTablayout;
    this.indexTopXiding = indexTopXiding;
    this.indexTopXiding2 = indexTopXiding2;
    this.indexViewpager = indexViewpager;
    this.indexYoulan = indexYoulan;
    this.indexZuche = indexZuche;
    this.liuyanqiangBox = liuyanqiangBox;
    this.liveIndexBox = liveIndexBox;
    this.livefeng1 = livefeng1;
    this.livefeng2 = livefeng2;
    this.livefeng3 = livefeng3;
    this.llBox = llBox;
    this.llTablayout = llTablayout;
    this.niaowoliaotianBox = niaowoliaotianBox;
    this.tabcityBox = tabcityBox;
    this.tabcityCityname = tabcityCityname;
    this.tabcityNotabbtn = tabcityNotabbtn;
    this.tabcityTabbtn = tabcityTabbtn;
    this.themeScroll = themeScroll;
    this.yuyindaoyouBox = yuyindaoyouBox;
    this.yuyindaoyouIcon = yuyindaoyouIcon;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout and returns the same root object on
   * every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabbarIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent: the root is inflated without a container, so it receives no
    // parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabbarIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching and makes it return the layout's own root instead
    // of parent, which is what bind expects. parent is still used to build layout params.
    View root = inflater.inflate(R.layout.fragment_tabbar_index, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. A caller that passes true must also pass a
      // non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    // bind runs after attachment, so with attachToParent true the view is already inside parent
    // when a missing ID throws.
    return bind(root);
  }

  @NonNull
  public static FragmentTabbarIndexBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the throw below,
    // with id still holding the ID being looked up.
    missingId: {
      // The order of these lookups fixes which ID is reported. It follows the same alphabetical
      // order as the fields, and the first null wins.
      id = R.id.chengshiyinxiang_box;
      LinearLayout chengshiyinxiangBox = ViewBindings.findChildViewById(rootView, id);
      if (chengshiyinxiangBox == null) {
        break missingId;
      }

      id = R.id.hotcity_list;
      RecyclerView hotcityList = ViewBindings.findChildViewById(rootView, id);
      if (hotcityList == null) {
        break missingId;
      }

      id = R.id.index_ad_banner;
      ViewPager2 indexAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (indexAdBanner == null) {
        break missingId;
      }

      id = R.id.index_ad_box;
      LinearLayout indexAdBox = ViewBindings.findChildViewById(rootView, id);
      if (indexAdBox == null) {
        break missingId;
      }

      id = R.id.index_banner;
      // findChildViewById is generic, so its result is cast to Banner at this assignment. A view
      // of another class under this ID would throw ClassCastException rather than break out.
      Banner indexBanner = ViewBindings.findChildViewById(rootView, id);
      if (indexBanner == null) {
        break missingId;
      }

      id = R.id.index_baoxianyewu;
      LinearLayout indexBaoxianyewu = ViewBindings.findChildViewById(rootView, id);
      if (indexBaoxianyewu == null) {
        break missingId;
      }

      id = R.id.index_bgmusic_image;
      ImageView indexBgmusicImage = ViewBindings.findChildViewById(rootView, id);
      if (indexBgmusicImage == null) {
        break missingId;
      }

      id = R.id.index_bgmusic_xuanfu;
      LinearLayout indexBgmusicXuanfu = ViewBindings.findChildViewById(rootView, id);
      if (indexBgmusicXuanfu == null) {
        break missingId;
      }

      id = R.id.index_cityname_text;
      TextView indexCitynameText = ViewBindings.findChildViewById(rootView, id);
      if (indexCitynameText == null) {
        break missingId;
      }

      id = R.id.index_jiangli;
      LinearLayout indexJiangli = ViewBindings.findChildViewById(rootView, id);
      if (indexJiangli == null) {
        break missingId;
      }

      id = R.id.index_jiaotongpiaowu;
      LinearLayout indexJiaotongpiaowu = ViewBindings.findChildViewById(rootView, id);
      if (indexJiaotongpiaowu == null) {
        break missingId;
      }

      id = R.id.index_jingqupiaowu;
      LinearLayout indexJingqupiaowu = ViewBindings.findChildViewById(rootView, id);
      if (indexJingqupiaowu == null) {
        break missingId;
      }

      id = R.id.index_jinpaidaoyou;
      LinearLayout indexJinpaidaoyou = ViewBindings.findChildViewById(rootView, id);
      if (indexJinpaidaoyou == null) {
        break missingId;
      }

      id = R.id.index_jiudian;
      LinearLayout indexJiudian = ViewBindings.findChildViewById(rootView, id);
      if (indexJiudian == null) {
        break missingId;
      }

      id = R.id.index_lvxingshe;
      LinearLayout indexLvxingshe = ViewBindings.findChildViewById(rootView, id);
      if (indexLvxingshe == null) {
        break missingId;
      }

      id = R.id.index_lvxingyuewan_box;
      LinearLayout indexLvxingyuewanBox = ViewBindings.findChildViewById(rootView, id);
      if (indexLvxingyuewanBox == null) {
        break missingId;
      }

      id = R.id.index_message;
      ImageView indexMessage = ViewBindings.findChildViewById(rootView, id);
      if (indexMessage == null) {
        break missingId;
      }

      id = R.id.index_minsu;
      LinearLayout indexMinsu = ViewBindings.findChildViewById(rootView, id);
      if (indexMinsu == null) {
        break missingId;
      }

      id = R.id.index_more;
      LinearLayout indexMore = ViewBindings.findChildViewById(rootView, id);
      if (indexMore == null) {
        break missingId;
      }

      id = R.id.index_moretheme;
      LinearLayout indexMoretheme = ViewBindings.findChildViewById(rootView, id);
      if (indexMoretheme == null) {
        break missingId;
      }

      id = R.id.index_search_box;
      LinearLayout indexSearchBox = ViewBindings.findChildViewById(rootView, id);
      if (indexSearchBox == null) {
        break missingId;
      }

      id = R.id.index_search_button;
      LinearLayout indexSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (indexSearchButton == null) {
        break missingId;
      }

      id = R.id.index_shuxin;
      SwipeRefreshLayout indexShuxin = ViewBindings.findChildViewById(rootView, id);
      if (indexShuxin == null) {
        break missingId;
      }

      id = R.id.index_srcoll;
      NestedScrollView indexSrcoll = ViewBindings.findChildViewById(rootView, id);
      if (indexSrcoll == null) {
        break missingId;
      }

      id = R.id.index_tablayout;
      TabLayout indexTablayout = ViewBindings.findChildViewById(rootView, id);
      if (indexTablayout == null) {
        break missingId;
      }

      id = R.id.index_top_xiding;
      // Because the result is typed View, this lookup can only fail by returning null, never by a
      // class mismatch.
      View indexTopXiding = ViewBindings.findChildViewById(rootView, id);
      if (indexTopXiding == null) {
        break missingId;
      }

      id = R.id.index_top_xiding2;
      View indexTopXiding2 = ViewBindings.findChildViewById(rootView, id);
      if (indexTopXiding2 == null) {
        break missingId;
      }

      id = R.id.index_viewpager;
      ViewPager2 indexViewpager = ViewBindings.findChildViewById(rootView, id);
      if (indexViewpager == null) {
        break missingId;
      }

      id = R.id.index_youlan;
      TextView indexYoulan = ViewBindings.findChildViewById(rootView, id);
      if (indexYoulan == null) {
        break missingId;
      }

      id = R.id.index_zuche;
      LinearLayout indexZuche = ViewBindings.findChildViewById(rootView, id);
      if (indexZuche == null) {
        break missingId;
      }

      id = R.id.liuyanqiang_box;
      LinearLayout liuyanqiangBox = ViewBindings.findChildViewById(rootView, id);
      if (liuyanqiangBox == null) {
        break missingId;
      }

      id = R.id.live_index_box;
      RelativeLayout liveIndexBox = ViewBindings.findChildViewById(rootView, id);
      if (liveIndexBox == null) {
        break missingId;
      }

      id = R.id.livefeng1;
      ImageView livefeng1 = ViewBindings.findChildViewById(rootView, id);
      if (livefeng1 == null) {
        break missingId;
      }

      id = R.id.livefeng2;
      ImageView livefeng2 = ViewBindings.findChildViewById(rootView, id);
      if (livefeng2 == null) {
        break missingId;
      }

      id = R.id.livefeng3;
      ImageView livefeng3 = ViewBindings.findChildViewById(rootView, id);
      if (livefeng3 == null) {
        break missingId;
      }

      id = R.id.ll_box;
      LinearLayout llBox = ViewBindings.findChildViewById(rootView, id);
      if (llBox == null) {
        break missingId;
      }

      id = R.id.ll_tablayout;
      // llTablayout is checked after llBox, so if both were absent the error would name ll_box.
      TabLayout llTablayout = ViewBindings.findChildViewById(rootView, id);
      if (llTablayout == null) {
        break missingId;
      }

      id = R.id.niaowoliaotian_box;
      LinearLayout niaowoliaotianBox = ViewBindings.findChildViewById(rootView, id);
      if (niaowoliaotianBox == null) {
        break missingId;
      }

      id = R.id.tabcity_box;
      LinearLayout tabcityBox = ViewBindings.findChildViewById(rootView, id);
      if (tabcityBox == null) {
        break missingId;
      }

      id = R.id.tabcity_cityname;
      TextView tabcityCityname = ViewBindings.findChildViewById(rootView, id);
      if (tabcityCityname == null) {
        break missingId;
      }

      id = R.id.tabcity_notabbtn;
      LinearLayout tabcityNotabbtn = ViewBindings.findChildViewById(rootView, id);
      if (tabcityNotabbtn == null) {
        break missingId;
      }

      id = R.id.tabcity_tabbtn;
      LinearLayout tabcityTabbtn = ViewBindings.findChildViewById(rootView, id);
      if (tabcityTabbtn == null) {
        break missingId;
      }

      id = R.id.theme_scroll;
      RecyclerView themeScroll = ViewBindings.findChildViewById(rootView, id);
      if (themeScroll == null) {
        break missingId;
      }

      id = R.id.yuyindaoyou_box;
      LinearLayout yuyindaoyouBox = ViewBindings.findChildViewById(rootView, id);
      if (yuyindaoyouBox == null) {
        break missingId;
      }

      id = R.id.yuyindaoyou_icon;
      // This is the last lookup; reaching the return below means all 45 IDs resolved to non-null
      // views of the expected types.
      ImageView yuyindaoyouIcon = ViewBindings.findChildViewById(rootView, id);
      if (yuyindaoyouIcon == null) {
        break missingId;
      }

      // The cast requires the passed view to be a RelativeLayout. Any other root type throws
      // ClassCastException here, after every child lookup has already succeeded.
      return new FragmentTabbarIndexBinding((RelativeLayout) rootView, chengshiyinxiangBox,
          hotcityList, indexAdBanner, indexAdBox, indexBanner, indexBaoxianyewu, indexBgmusicImage,
          indexBgmusicXuanfu, indexCitynameText, indexJiangli, indexJiaotongpiaowu,
          indexJingqupiaowu, indexJinpaidaoyou, indexJiudian, indexLvxingshe, indexLvxingyuewanBox,
          indexMessage, indexMinsu, indexMore, indexMoretheme, indexSearchBox, indexSearchButton,
          indexShuxin, indexSrcoll, indexTablayout, indexTopXiding, indexTopXiding2, indexViewpager,
          indexYoulan, indexZuche, liuyanqiangBox, liveIndexBox, livefeng1, livefeng2, livefeng3,
          llBox, llTablayout, niaowoliaotianBox, tabcityBox, tabcityCityname, tabcityNotabbtn,
          tabcityTabbtn, themeScroll, yuyindaoyouBox, yuyindaoyouIcon);
    }
    // Only reachable through a break. getResourceName returns the package:type/entry form. If
    // index_youlan and theme_scroll were both absent, the message would name only index_youlan,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
