/*
 * Wraps the views of the activity_dui_huan layout in typed fields, so callers skip repeated
 * lookups. Either inflate overload loads the layout and passes the new root to bind. bind finds
 * the back ImageView, the RecyclerView and the toolbar RelativeLayout under that root and builds
 * the object. A caller that already has an inflated root can call bind directly. All fields are
 * final and set once in the private constructor, so an instance stays tied to one view tree.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

public final class ActivityDuiHuanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView duihuanBack;

  @NonNull
  public final RecyclerView duihuanRecyc;

  @NonNull
  public final RelativeLayout liuyanToolbar;

  private ActivityDuiHuanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView duihuanBack,
      @NonNull RecyclerView duihuanRecyc, @NonNull RelativeLayout liuyanToolbar) {
    this.rootView = rootView;
    this.duihuanBack = duihuanBack;
    this.duihuanRecyc = duihuanRecyc;
    this.liuyanToolbar = liuyanToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDuiHuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given but attachToParent is false, the parent is only used to build layout
   * parameters for the root. When attachToParent is true, parent must be non-null, because addView
   * is then called on it.
   */
  @NonNull
  public static ActivityDuiHuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dui_huan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in a fixed order, so when several are missing only the first is reported. For
   * example, a root that has duihuan_back but no duihuan_recyc fails with a message ending in
   * id/duihuan_recyc.
   */
  @NonNull
  public static ActivityDuiHuanBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.duihuan_back;
      ImageView duihuanBack = ViewBindings.findChildViewById(rootView, id);
      if (duihuanBack == null) {
        break missingId;
      }

      id = R.id.duihuan_recyc;
      RecyclerView duihuanRecyc = ViewBindings.findChildViewById(rootView, id);
      if (duihuanRecyc == null) {
        break missingId;
      }

      id = R.id.liuyan_toolbar;
      RelativeLayout liuyanToolbar = ViewBindings.findChildViewById(rootView, id);
      if (liuyanToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root passed to bind is a RelativeLayout.
      return new ActivityDuiHuanBinding((RelativeLayout) rootView, duihuanBack, duihuanRecyc,
          liuyanToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
