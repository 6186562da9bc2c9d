/*
 * Wraps the map screen's inflated layout, whose root is a RelativeLayout, in an object with one
 * typed, final field per looked-up view: a MapView, a Banner, a TabLayout, two RecyclerViews, an
 * EditText, a MyTextView and many LinearLayout, RelativeLayout, ImageView and TextView views.
 * Control runs from inflate, which builds the tree from R.layout.activity_map, to bind, which
 * looks up 31 ids in a fixed order and passes the results to the private constructor. A caller
 * either gets a binding with every field filled or an exception naming the first id that could not
 * be found, so no partial set of views escapes.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.google.android.material.tabs.TabLayout;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.widget.MyTextView;
import com.youth.banner.Banner;

public final class ActivityMapBinding implements ViewBinding {
  /**
   * Holds the layout root as the concrete RelativeLayout that bind casts it to; it stays private
   * and is exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and every public field after it is assigned once in the constructor from bind's
   * lookups and cannot be null, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final RelativeLayout dingweibox;

  @NonNull
  public final LinearLayout dingweibtn;

  @NonNull
  public final MapView map;

  @NonNull
  public final ImageView mapAdimg;

  @NonNull
  public final TextView mapAdimgClose;

  @NonNull
  public final LinearLayout mapAutoBtn;

  @NonNull
  public final LinearLayout mapAutoClose;

  @NonNull
  public final TextView mapAutoText;

  @NonNull
  public final LinearLayout mapBack;

  @NonNull
  public final Banner mapBanner;

  @NonNull
  public final LinearLayout mapBannerbox;

  @NonNull
  public final LinearLayout mapCaldaohang;

  @NonNull
  public final LinearLayout mapGuiwei;

  @NonNull
  public final EditText mapInput;

  @NonNull
  public final LinearLayout mapNotice;

  /**
   * Typed as the app's own MyTextView, so the element under R.id.map_notice_text in the layout
   * must be that class or bind fails with a ClassCastException when assigning the lookup result.
   */
  @NonNull
  public final MyTextView mapNoticeText;

  @NonNull
  public final ImageView mapPlayStatus;

  @NonNull
  public final LinearLayout mapPlaybox;

  @NonNull
  public final TextView mapPlayjingdian;

  @NonNull
  public final LinearLayout mapResultBox;

  /**
   * The binding holds two RecyclerViews, this one and mapTipsRecyc, found under different ids; it
   * sets neither adapter nor layout manager.
   */
  @NonNull
  public final RecyclerView mapResultRecyc;

  @NonNull
  public final LinearLayout mapSearchbox;

  @NonNull
  public final LinearLayout mapShare;

  @NonNull
  public final LinearLayout mapSubmarkerBtn;

  @NonNull
  public final TabLayout mapTab;

  @NonNull
  public final LinearLayout mapTabbox;

  @NonNull
  public final LinearLayout mapTipsBox;

  @NonNull
  public final RecyclerView mapTipsRecyc;

  @NonNull
  public final RelativeLayout mapadbox;

  @NonNull
  public final RelativeLayout quanxianbox;

  @NonNull
  public final LinearLayout quanxianbtn;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every argument has
   * already passed its null check; the parameter order must match the argument order in bind's
   * constructor call exactly, since many parameters share a type and a swap would still compile.
   */
  private ActivityMapBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout dingweibox,
      @NonNull LinearLayout dingweibtn, @NonNull MapView map, @NonNull ImageView mapAdimg,
      @NonNull TextView mapAdimgClose, @NonNull LinearLayout mapAutoBtn,
      @NonNull LinearLayout mapAutoClose, @NonNull TextView mapAutoText,
      @NonNull LinearLayout mapBack, @NonNull Banner mapBanner, @NonNull LinearLayout mapBannerbox,
      @NonNull LinearLayout mapCaldaohang, @NonNull LinearLayout mapGuiwei,
      @NonNull EditText mapInput, @NonNull LinearLayout mapNotice, @NonNull MyTextView mapNoticeText,
      @NonNull ImageView mapPlayStatus, @NonNull LinearLayout mapPlaybox,
      @NonNull TextView mapPlayjingdian, @NonNull LinearLayout mapResultBox,
      @NonNull RecyclerView mapResultRecyc, @NonNull LinearLayout mapSearchbox,
      @NonNull LinearLayout mapShare, @NonNull LinearLayout mapSubmarkerBtn,
      @NonNull TabLayout mapTab, @NonNull LinearLayout mapTabbox, @NonNull LinearLayout mapTipsBox,
      @NonNull RecyclerView mapTipsRecyc, @NonNull RelativeLayout mapadbox,
      @NonNull RelativeLayout quanxianbox, @NonNull LinearLayout quanxianbtn) {
    this.rootView = rootView;
    this.dingweibox = dingweibox;
    this.dingweibtn = dingweibtn;
    this.map = map;
    this.mapAdimg = mapAdimg;
    this.mapAdimgClose = mapAdimgClose;
    this.mapAutoBtn = mapAutoBtn;
    this.mapAutoClose = mapAutoClose;
    this.mapAutoText = mapAutoText;
    this.mapBack = mapBack;
    this.mapBanner = mapBanner;
    this.mapBannerbox = mapBannerbox;
    this.mapCaldaohang = mapCaldaohang;
    this.mapGuiwei = mapGuiwei;
    this.mapInput = mapInput;
    this.mapNotice = mapNotice;
    this.mapNoticeText = mapNoticeText;
    this.mapPlayStatus = mapPlayStatus;
    this.mapPlaybox = mapPlaybox;
    this.mapPlayjingdian = mapPlayjingdian;
    this.mapResultBox = mapResultBox;
    this.mapResultRecyc = mapResultRecyc;
    this.mapSearchbox = mapSearchbox;
    this.mapShare = mapShare;
    this.mapSubmarkerBtn = mapSubmarkerBtn;
    this.mapTab = mapTab;
    this.mapTabbox = mapTabbox;
    this.mapTipsBox = mapTipsBox;
    this.mapTipsRecyc = mapTipsRecyc;
    this.mapadbox = mapadbox;
    this.quanxianbox = quanxianbox;
    this.quanxianbtn = quanxianbtn;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root without
   * casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root receives no layout params from a
   * container and is returned detached.
   */
  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one call; attachToParent set to true requires a non-null parent, because
   * addView is then called on it.
   */
  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout params during inflation while keeping the
    // returned View the layout root itself; with true, LayoutInflater would return parent instead,
    // and bind would then look the ids up from the wrong view.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing id surfaces as an exception after the
    // root is already in parent.
    return bind(root);
  }

  /**
   * Accepts an already inflated root, for example one inflated elsewhere from the same layout, and
   * resolves every required child from it.
   */
  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Each failed lookup breaks out of this block to the throw below; only the return at its end
    // can leave bind normally.
    missingId: {
      // Assigning id before each lookup keeps it in step with the view being searched for; lookups
      // run top to bottom and stop at the first miss, so later ids are never checked.
      id = R.id.dingweibox;
      RelativeLayout dingweibox = ViewBindings.findChildViewById(rootView, id);
      if (dingweibox == null) {
        break missingId;
      }

      id = R.id.dingweibtn;
      LinearLayout dingweibtn = ViewBindings.findChildViewById(rootView, id);
      if (dingweibtn == null) {
        break missingId;
      }

      id = R.id.map;
      // The map view is only found and stored here; nothing in this class calls any of its
      // methods.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.map_adimg;
      ImageView mapAdimg = ViewBindings.findChildViewById(rootView, id);
      if (mapAdimg == null) {
        break missingId;
      }

      id = R.id.map_adimg_close;
      TextView mapAdimgClose = ViewBindings.findChildViewById(rootView, id);
      if (mapAdimgClose == null) {
        break missingId;
      }

      id = R.id.map_auto_btn;
      LinearLayout mapAutoBtn = ViewBindings.findChildViewById(rootView, id);
      if (mapAutoBtn == null) {
        break missingId;
      }

      id = R.id.map_auto_close;
      LinearLayout mapAutoClose = ViewBindings.findChildViewById(rootView, id);
      if (mapAutoClose == null) {
        break missingId;
      }

      id = R.id.map_auto_text;
      TextView mapAutoText = ViewBindings.findChildViewById(rootView, id);
      if (mapAutoText == null) {
        break missingId;
      }

      id = R.id.map_back;
      LinearLayout mapBack = ViewBindings.findChildViewById(rootView, id);
      if (mapBack == null) {
        break missingId;
      }

      // Worked case: if every id up to map_back is found but map_banner is not, id still holds
      // R.id.map_banner when the break occurs, so the message names map_banner and the 21 later
      // ids are never looked up.
      id = R.id.map_banner;
      Banner mapBanner = ViewBindings.findChildViewById(rootView, id);
      if (mapBanner == null) {
        break missingId;
      }

      id = R.id.map_bannerbox;
      LinearLayout mapBannerbox = ViewBindings.findChildViewById(rootView, id);
      if (mapBannerbox == null) {
        break missingId;
      }

      id = R.id.map_caldaohang;
      LinearLayout mapCaldaohang = ViewBindings.findChildViewById(rootView, id);
      if (mapCaldaohang == null) {
        break missingId;
      }

      id = R.id.map_guiwei;
      LinearLayout mapGuiwei = ViewBindings.findChildViewById(rootView, id);
      if (mapGuiwei == null) {
        break missingId;
      }

      id = R.id.map_input;
      EditText mapInput = ViewBindings.findChildViewById(rootView, id);
      if (mapInput == null) {
        break missingId;
      }

      id = R.id.map_notice;
      LinearLayout mapNotice = ViewBindings.findChildViewById(rootView, id);
      if (mapNotice == null) {
        break missingId;
      }

      id = R.id.map_notice_text;
      MyTextView mapNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (mapNoticeText == null) {
        break missingId;
      }

      id = R.id.map_play_status;
      ImageView mapPlayStatus = ViewBindings.findChildViewById(rootView, id);
      if (mapPlayStatus == null) {
        break missingId;
      }

      id = R.id.map_playbox;
      LinearLayout mapPlaybox = ViewBindings.findChildViewById(rootView, id);
      if (mapPlaybox == null) {
        break missingId;
      }

      id = R.id.map_playjingdian;
      TextView mapPlayjingdian = ViewBindings.findChildViewById(rootView, id);
      if (mapPlayjingdian == null) {
        break missingId;
      }

      id = R.id.map_result_box;
      LinearLayout mapResultBox = ViewBindings.findChildViewById(rootView, id);
      if (mapResultBox == null) {
        break missingId;
      }

      id = R.id.map_result_recyc;
      RecyclerView mapResultRecyc = ViewBindings.findChildViewById(rootView, id);
      if (mapResultRecyc == null) {
        break missingId;
      }

      id = R.id.map_searchbox;
      LinearLayout mapSearchbox = ViewBindings.findChildViewById(rootView, id);
      if (mapSearchbox == null) {
        break missingId;
      }

      id = R.id.map_share;
      LinearLayout mapShare = ViewBindings.findChildViewById(rootView, id);
      if (mapShare == null) {
        break missingId;
      }

      id = R.id.map_submarker_btn;
      LinearLayout mapSubmarkerBtn = ViewBindings.findChildViewById(rootView, id);
      if (mapSubmarkerBtn == null) {
        break missingId;
      }

      id = R.id.map_tab;
      TabLayout mapTab = ViewBindings.findChildViewById(rootView, id);
      if (mapTab == null) {
        break missingId;
      }

      id = R.id.map_tabbox;
      LinearLayout mapTabbox = ViewBindings.findChildViewById(rootView, id);
      if (mapTabbox == null) {
        break missingId;
      }

      id = R.id.map_tips_box;
      LinearLayout mapTipsBox = ViewBindings.findChildViewById(rootView, id);
      if (mapTipsBox == null) {
        break missingId;
      }

      id = R.id.map_tips_recyc;
      RecyclerView mapTipsRecyc = ViewBindings.findChildViewById(rootView, id);
      if (mapTipsRecyc == null) {
        break missingId;
      }

      id = R.id.mapadbox;
      RelativeLayout mapadbox = ViewBindings.findChildViewById(rootView, id);
      if (mapadbox == null) {
        break missingId;
      }

      id = R.id.quanxianbox;
      RelativeLayout quanxianbox = ViewBindings.findChildViewById(rootView, id);
      if (quanxianbox == null) {
        break missingId;
      }

      id = R.id.quanxianbtn;
      LinearLayout quanxianbtn = ViewBindings.findChildViewById(rootView, id);
      if (quanxianbtn == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root passed in is not a RelativeLayout, even
      // when all 31 children were found.
      return new ActivityMapBinding((RelativeLayout) rootView, dingweibox, dingweibtn, map,
          mapAdimg, mapAdimgClose, mapAutoBtn, mapAutoClose, mapAutoText, mapBack, mapBanner,
          mapBannerbox, mapCaldaohang, mapGuiwei, mapInput, mapNotice, mapNoticeText, mapPlayStatus,
          mapPlaybox, mapPlayjingdian, mapResultBox, mapResultRecyc, mapSearchbox, mapShare,
          mapSubmarkerBtn, mapTab, mapTabbox, mapTipsBox, mapTipsRecyc, mapadbox, quanxianbox,
          quanxianbtn);
    }
    // Turns the numeric id into its full resource name, for example
    // "com.lanvetia.diyinhao:id/map_share", so the message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's non-null result type honest for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
