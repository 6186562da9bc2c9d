/*
 * Binds the activity_live_stting layout: inflate() creates the view tree under an optional parent,
 * and bind() resolves ten child views by id, a JzvdStd player among them, into final fields next
 * to the RelativeLayout root. Lookups run in a fixed order and stop at the first view not found,
 * which bind() reports by resource name in a NullPointerException, so a returned binding holds no
 * null field. getRoot() gives back the view bind() was handed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.lanvetia.diyinhao.R;

public final class ActivityLiveSttingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout livesAddvideoIcon;

  @NonNull
  public final ImageView livesBack;

  @NonNull
  public final LinearLayout livesBtn;

  @NonNull
  public final EditText livesEdit;

  @NonNull
  public final ImageView livesFengmian;

  @NonNull
  public final LinearLayout livesImgbox;

  @NonNull
  public final LinearLayout livesTips;

  @NonNull
  public final RelativeLayout livesToolbar;

  @NonNull
  public final JzvdStd livesVideoplayer;

  @NonNull
  public final RelativeLayout setv;

  /**
   * Private: bind() is the only caller, and it calls only once every lookup has returned a view.
   */
  private ActivityLiveSttingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout livesAddvideoIcon, @NonNull ImageView livesBack,
      @NonNull LinearLayout livesBtn, @NonNull EditText livesEdit,
      @NonNull ImageView livesFengmian, @NonNull LinearLayout livesImgbox,
      @NonNull LinearLayout livesTips, @NonNull RelativeLayout livesToolbar,
      @NonNull JzvdStd livesVideoplayer, @NonNull RelativeLayout setv) {
    this.rootView = rootView;
    this.livesAddvideoIcon = livesAddvideoIcon;
    this.livesBack = livesBack;
    this.livesBtn = livesBtn;
    this.livesEdit = livesEdit;
    this.livesFengmian = livesFengmian;
    this.livesImgbox = livesImgbox;
    this.livesTips = livesTips;
    this.livesToolbar = livesToolbar;
    this.livesVideoplayer = livesVideoplayer;
    this.setv = setv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveSttingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveSttingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: with true, inflate would return the parent, and bind()
    // would then search and cast the parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_live_stting, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveSttingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return, so reaching the code after it means the lookup
    // for the current id failed.
    missingId: {
      id = R.id.lives_addvideo_icon;
      LinearLayout livesAddvideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (livesAddvideoIcon == null) {
        break missingId;
      }

      id = R.id.lives_back;
      ImageView livesBack = ViewBindings.findChildViewById(rootView, id);
      if (livesBack == null) {
        break missingId;
      }

      id = R.id.lives_btn;
      LinearLayout livesBtn = ViewBindings.findChildViewById(rootView, id);
      if (livesBtn == null) {
        break missingId;
      }

      id = R.id.lives_edit;
      EditText livesEdit = ViewBindings.findChildViewById(rootView, id);
      if (livesEdit == null) {
        break missingId;
      }

      id = R.id.lives_fengmian;
      ImageView livesFengmian = ViewBindings.findChildViewById(rootView, id);
      if (livesFengmian == null) {
        break missingId;
      }

      id = R.id.lives_imgbox;
      LinearLayout livesImgbox = ViewBindings.findChildViewById(rootView, id);
      if (livesImgbox == null) {
        break missingId;
      }

      id = R.id.lives_tips;
      LinearLayout livesTips = ViewBindings.findChildViewById(rootView, id);
      if (livesTips == null) {
        break missingId;
      }

      id = R.id.lives_toolbar;
      RelativeLayout livesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (livesToolbar == null) {
        break missingId;
      }

      id = R.id.lives_videoplayer;
      // The result is typed as JzvdStd, so the view with this id must be that class or a subclass,
      // or the assignment throws ClassCastException.
      JzvdStd livesVideoplayer = ViewBindings.findChildViewById(rootView, id);
      if (livesVideoplayer == null) {
        break missingId;
      }

      id = R.id.setv;
      RelativeLayout setv = ViewBindings.findChildViewById(rootView, id);
      if (setv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; rootView must be a RelativeLayout or
      // the cast throws ClassCastException.
      return new ActivityLiveSttingBinding((RelativeLayout) rootView, livesAddvideoIcon, livesBack,
          livesBtn, livesEdit, livesFengmian, livesImgbox, livesTips, livesToolbar,
          livesVideoplayer, setv);
    }
    // If several ids are absent, only the first in lookup order is named, e.g. lives_addvideo_icon
    // before setv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
