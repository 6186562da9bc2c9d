/*
 * Holds typed references to the views of the activity_fen_si layout: a back ImageView, a
 * RecyclerView and a toolbar RelativeLayout, under a LinearLayout root. Control always ends in
 * bind, which searches under the given root for each id, fails with the first missing id's
 * resource name, and otherwise calls the private constructor. The references are final, so a new
 * binding is needed for each new inflation of the layout.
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

public final class ActivityFenSiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fensiBack;

  @NonNull
  public final RecyclerView fensiRecyc;

  /**
   * The liuyan_toolbar id is looked up only beneath this binding's root, so other layouts using
   * the same id do not interfere.
   */
  @NonNull
  public final RelativeLayout liuyanToolbar;

  private ActivityFenSiBinding(@NonNull LinearLayout rootView, @NonNull ImageView fensiBack,
      @NonNull RecyclerView fensiRecyc, @NonNull RelativeLayout liuyanToolbar) {
    this.rootView = rootView;
    this.fensiBack = fensiBack;
    this.fensiRecyc = fensiRecyc;
    this.liuyanToolbar = liuyanToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFenSiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Requires a non-null parent whenever attachToParent is true; with a null parent and true,
   * addView throws NullPointerException.
   */
  @NonNull
  public static ActivityFenSiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fen_si, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFenSiBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.fensi_back;
      ImageView fensiBack = ViewBindings.findChildViewById(rootView, id);
      if (fensiBack == null) {
        break missingId;
      }

      id = R.id.fensi_recyc;
      RecyclerView fensiRecyc = ViewBindings.findChildViewById(rootView, id);
      if (fensiRecyc == null) {
        break missingId;
      }

      id = R.id.liuyan_toolbar;
      RelativeLayout liuyanToolbar = ViewBindings.findChildViewById(rootView, id);
      if (liuyanToolbar == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here, after all three lookups have already succeeded.
      return new ActivityFenSiBinding((LinearLayout) rootView, fensiBack, fensiRecyc, liuyanToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
