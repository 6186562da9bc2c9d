/*
 * Binds the activity_index_lv_xing_she layout's view tree: a LinearLayout root plus four required
 * descendants exposed as final fields. Both inflate overloads funnel into bind, which looks each
 * id up under the root and either builds the instance or throws naming the first id it could not
 * find. Callers show getRoot and reach the children through the public fields; the object keeps no
 * other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;
import com.youth.banner.Banner;

public final class ActivityIndexLvXingSheBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout authToolbar;

  @NonNull
  public final ImageView indexLvxingheBack;

  @NonNull
  public final Banner indexlvxingsheListBanner;

  @NonNull
  public final RecyclerView indexlvxingsheRecyc;

  /**
   * Private so that instances come only from bind, after every lookup has returned a view, which
   * lets callers read each field without a null check.
   */
  private ActivityIndexLvXingSheBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout authToolbar, @NonNull ImageView indexLvxingheBack,
      @NonNull Banner indexlvxingsheListBanner, @NonNull RecyclerView indexlvxingsheRecyc) {
    this.rootView = rootView;
    this.authToolbar = authToolbar;
    this.indexLvxingheBack = indexLvxingheBack;
    this.indexlvxingsheListBanner = indexlvxingsheListBanner;
    this.indexlvxingsheRecyc = indexlvxingsheRecyc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndexLvXingSheBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndexLvXingSheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent here only supplies layout params; a true
    // attachToParent then adds the view by hand and so needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_index_lv_xing_she, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndexLvXingSheBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.auth_toolbar;
      RelativeLayout authToolbar = ViewBindings.findChildViewById(rootView, id);
      if (authToolbar == null) {
        break missingId;
      }

      id = R.id.index_lvxinghe_back;
      ImageView indexLvxingheBack = ViewBindings.findChildViewById(rootView, id);
      if (indexLvxingheBack == null) {
        break missingId;
      }

      id = R.id.indexlvxingshe_list_banner;
      Banner indexlvxingsheListBanner = ViewBindings.findChildViewById(rootView, id);
      if (indexlvxingsheListBanner == null) {
        break missingId;
      }

      id = R.id.indexlvxingshe_recyc;
      RecyclerView indexlvxingsheRecyc = ViewBindings.findChildViewById(rootView, id);
      if (indexlvxingsheRecyc == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after all four lookups have already succeeded.
      return new ActivityIndexLvXingSheBinding((LinearLayout) rootView, authToolbar, indexLvxingheBack,
          indexlvxingsheListBanner, indexlvxingsheRecyc);
    }
    // Reached only through a break, so id holds the first failed lookup: with the Banner absent,
    // id is R.id.indexlvxingshe_list_banner and the message ends in its resource name, e.g.
    // ...:id/indexlvxingshe_list_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
