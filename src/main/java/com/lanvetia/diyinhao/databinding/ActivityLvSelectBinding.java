/*
 * Binds the activity_lv_select layout: bind() finds five child views by id under the
 * RelativeLayout root and stores them in final fields, and inflate() feeds it a freshly inflated
 * root. The first missing id ends the lookups with a NullPointerException naming that view, so a
 * built binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

public final class ActivityLvSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout daoyouseleToolbar;

  @NonNull
  public final TextView lseZhinan;

  @NonNull
  public final ImageView lvxignsheedBack;

  @NonNull
  public final LinearLayout lvxingsheedEditInfo;

  @NonNull
  public final LinearLayout lvxingsheedEditService;

  /**
   * Reached only from bind() after all five lookups succeed.
   */
  private ActivityLvSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout daoyouseleToolbar, @NonNull TextView lseZhinan,
      @NonNull ImageView lvxignsheedBack, @NonNull LinearLayout lvxingsheedEditInfo,
      @NonNull LinearLayout lvxingsheedEditService) {
    this.rootView = rootView;
    this.daoyouseleToolbar = daoyouseleToolbar;
    this.lseZhinan = lseZhinan;
    this.lvxignsheedBack = lvxignsheedBack;
    this.lvxingsheedEditInfo = lvxingsheedEditInfo;
    this.lvxingsheedEditService = lvxingsheedEditService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLvSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false; the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLvSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root, not the parent;
    // the parent only provides layout params.
    View root = inflater.inflate(R.layout.activity_lv_select, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLvSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each null result breaks out with id still set to that view, skipping the return at the end
    // of the block.
    missingId: {
      id = R.id.daoyousele_toolbar;
      RelativeLayout daoyouseleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (daoyouseleToolbar == null) {
        break missingId;
      }

      id = R.id.lse_zhinan;
      TextView lseZhinan = ViewBindings.findChildViewById(rootView, id);
      if (lseZhinan == null) {
        break missingId;
      }

      id = R.id.lvxignsheed_back;
      ImageView lvxignsheedBack = ViewBindings.findChildViewById(rootView, id);
      if (lvxignsheedBack == null) {
        break missingId;
      }

      id = R.id.lvxingsheed_edit_info;
      LinearLayout lvxingsheedEditInfo = ViewBindings.findChildViewById(rootView, id);
      if (lvxingsheedEditInfo == null) {
        break missingId;
      }

      id = R.id.lvxingsheed_edit_service;
      LinearLayout lvxingsheedEditService = ViewBindings.findChildViewById(rootView, id);
      if (lvxingsheedEditService == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityLvSelectBinding((RelativeLayout) rootView, daoyouseleToolbar, lseZhinan,
          lvxignsheedBack, lvxingsheedEditInfo, lvxingsheedEditService);
    }
    // Example: if daoyousele_toolbar and lse_zhinan resolve but lvxignsheed_back does not, the
    // message names lvxignsheed_back and the two edit lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
