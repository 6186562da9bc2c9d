/*
 * Gives typed access to the views of the activity_guan_zhu layout: a back ImageView, a
 * RecyclerView and a toolbar RelativeLayout with id liuyan_toolbar, under a LinearLayout root.
 * inflate loads the layout unattached, adds it to a parent when asked, and passes the root to
 * bind. bind finds each child by id and either constructs the binding or throws with the resource
 * name of the first missing id. All fields are final and set only through the private constructor.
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

public final class ActivityGuanZhuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView guanzhuBack;

  @NonNull
  public final RecyclerView guanzhuRecyc;

  @NonNull
  public final RelativeLayout liuyanToolbar;

  private ActivityGuanZhuBinding(@NonNull LinearLayout rootView, @NonNull ImageView guanzhuBack,
      @NonNull RecyclerView guanzhuRecyc, @NonNull RelativeLayout liuyanToolbar) {
    this.rootView = rootView;
    this.guanzhuBack = guanzhuBack;
    this.guanzhuRecyc = guanzhuRecyc;
    this.liuyanToolbar = liuyanToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, leaving the caller to place the returned root, for example
   * with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityGuanZhuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuanZhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guan_zhu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is scoped to rootView, so the same liuyan_toolbar id used by other layouts is
   * found here only if it lies under this root.
   */
  @NonNull
  public static ActivityGuanZhuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.guanzhu_back;
      ImageView guanzhuBack = ViewBindings.findChildViewById(rootView, id);
      if (guanzhuBack == null) {
        break missingId;
      }

      id = R.id.guanzhu_recyc;
      RecyclerView guanzhuRecyc = ViewBindings.findChildViewById(rootView, id);
      if (guanzhuRecyc == null) {
        break missingId;
      }

      // If two views under the root share liuyan_toolbar, the lookup returns only one of them.
      id = R.id.liuyan_toolbar;
      RelativeLayout liuyanToolbar = ViewBindings.findChildViewById(rootView, id);
      if (liuyanToolbar == null) {
        break missingId;
      }

      return new ActivityGuanZhuBinding((LinearLayout) rootView, guanzhuBack, guanzhuRecyc,
          liuyanToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
