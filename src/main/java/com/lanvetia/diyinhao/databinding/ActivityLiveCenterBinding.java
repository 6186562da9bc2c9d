/*
 * Binds the activity_live_center layout to thirteen typed views and its RelativeLayout root.
 * Either inflate overload creates the view tree and hands its root to bind, which looks up each id
 * in alphabetical order and calls the private constructor only when all are found. Otherwise it
 * throws a NullPointerException naming the missing id. Since bind demands all thirteen, a layout
 * that omits any of them, such as one of the RelativeLayout sections, cannot be bound by this
 * class.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

/**
 * Instances exist only through bind, so every public field refers to a view found under the stored
 * root.
 */
public final class ActivityLiveCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields mirror ids camel-cased with underscores dropped, so live_center_shenqing becomes
   * liveCenterShenqing while livecenter_back becomes livecenterBack.
   */
  @NonNull
  public final LinearLayout liveCenterShenqing;

  @NonNull
  public final RelativeLayout liveFengjinbox;

  @NonNull
  public final RelativeLayout liveRenzhengzhongBox;

  @NonNull
  public final RelativeLayout liveWeiBox;

  @NonNull
  public final RelativeLayout liveYirenzheng;

  @NonNull
  public final ImageView livecenterBack;

  @NonNull
  public final LinearLayout livecenterBtn;

  @NonNull
  public final EditText livecenterInput;

  @NonNull
  public final LinearLayout livecenterLivesetting;

  /**
   * The binding only finds this RecyclerView and sets no adapter or layout manager, so the caller
   * must supply both before it shows any items.
   */
  @NonNull
  public final RecyclerView livecenterManagerRecyc;

  @NonNull
  public final LinearLayout livecenterOpenlive;

  @NonNull
  public final LinearLayout livecenterSearchbox;

  @NonNull
  public final RelativeLayout livecenterToolbar;

  /**
   * Parameter order matches the lookup order in bind; many parameters share LinearLayout or
   * RelativeLayout types, so a swapped order still compiles but puts views in the wrong fields.
   */
  private ActivityLiveCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout liveCenterShenqing, @NonNull RelativeLayout liveFengjinbox,
      @NonNull RelativeLayout liveRenzhengzhongBox, @NonNull RelativeLayout liveWeiBox,
      @NonNull RelativeLayout liveYirenzheng, @NonNull ImageView livecenterBack,
      @NonNull LinearLayout livecenterBtn, @NonNull EditText livecenterInput,
      @NonNull LinearLayout livecenterLivesetting, @NonNull RecyclerView livecenterManagerRecyc,
      @NonNull LinearLayout livecenterOpenlive, @NonNull LinearLayout livecenterSearchbox,
      @NonNull RelativeLayout livecenterToolbar) {
    this.rootView = rootView;
    this.liveCenterShenqing = liveCenterShenqing;
    this.liveFengjinbox = liveFengjinbox;
    this.liveRenzhengzhongBox = liveRenzhengzhongBox;
    this.liveWeiBox = liveWeiBox;
    this.liveYirenzheng = liveYirenzheng;
    this.livecenterBack = livecenterBack;
    this.livecenterBtn = livecenterBtn;
    this.livecenterInput = livecenterInput;
    this.livecenterLivesetting = livecenterLivesetting;
    this.livecenterManagerRecyc = livecenterManagerRecyc;
    this.livecenterOpenlive = livecenterOpenlive;
    this.livecenterSearchbox = livecenterSearchbox;
    this.livecenterToolbar = livecenterToolbar;
  }

  /**
   * Returns the stored view each time, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params for the root; attachment, when
    // requested, happens by addView below so that root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_live_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveCenterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A view with the right id but the wrong class passes no null check; the generic lookup's
    // result fails as ClassCastException on assignment instead.
    missingId: {
      id = R.id.live_center_shenqing;
      LinearLayout liveCenterShenqing = ViewBindings.findChildViewById(rootView, id);
      if (liveCenterShenqing == null) {
        break missingId;
      }

      id = R.id.live_fengjinbox;
      RelativeLayout liveFengjinbox = ViewBindings.findChildViewById(rootView, id);
      if (liveFengjinbox == null) {
        break missingId;
      }

      id = R.id.live_renzhengzhong_box;
      RelativeLayout liveRenzhengzhongBox = ViewBindings.findChildViewById(rootView, id);
      if (liveRenzhengzhongBox == null) {
        break missingId;
      }

      id = R.id.live_wei_box;
      RelativeLayout liveWeiBox = ViewBindings.findChildViewById(rootView, id);
      if (liveWeiBox == null) {
        break missingId;
      }

      id = R.id.live_yirenzheng;
      RelativeLayout liveYirenzheng = ViewBindings.findChildViewById(rootView, id);
      if (liveYirenzheng == null) {
        break missingId;
      }

      id = R.id.livecenter_back;
      ImageView livecenterBack = ViewBindings.findChildViewById(rootView, id);
      if (livecenterBack == null) {
        break missingId;
      }

      id = R.id.livecenter_btn;
      LinearLayout livecenterBtn = ViewBindings.findChildViewById(rootView, id);
      if (livecenterBtn == null) {
        break missingId;
      }

      id = R.id.livecenter_input;
      EditText livecenterInput = ViewBindings.findChildViewById(rootView, id);
      if (livecenterInput == null) {
        break missingId;
      }

      id = R.id.livecenter_livesetting;
      LinearLayout livecenterLivesetting = ViewBindings.findChildViewById(rootView, id);
      if (livecenterLivesetting == null) {
        break missingId;
      }

      id = R.id.livecenter_manager_recyc;
      RecyclerView livecenterManagerRecyc = ViewBindings.findChildViewById(rootView, id);
      if (livecenterManagerRecyc == null) {
        break missingId;
      }

      id = R.id.livecenter_openlive;
      LinearLayout livecenterOpenlive = ViewBindings.findChildViewById(rootView, id);
      if (livecenterOpenlive == null) {
        break missingId;
      }

      id = R.id.livecenter_searchbox;
      LinearLayout livecenterSearchbox = ViewBindings.findChildViewById(rootView, id);
      if (livecenterSearchbox == null) {
        break missingId;
      }

      id = R.id.livecenter_toolbar;
      RelativeLayout livecenterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (livecenterToolbar == null) {
        break missingId;
      }

      // All thirteen views were found; the RelativeLayout cast is the last check before
      // construction.
      return new ActivityLiveCenterBinding((RelativeLayout) rootView, liveCenterShenqing,
          liveFengjinbox, liveRenzhengzhongBox, liveWeiBox, liveYirenzheng, livecenterBack,
          livecenterBtn, livecenterInput, livecenterLivesetting, livecenterManagerRecyc,
          livecenterOpenlive, livecenterSearchbox, livecenterToolbar);
    }
    // Yields, for example, "com.lanvetia.diyinhao:id/livecenter_toolbar" when only the last lookup
    // fails. Only the first missing id in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
