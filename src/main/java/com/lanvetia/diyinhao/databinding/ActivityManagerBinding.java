/*
 * Binds the activity_manager layout: a RelativeLayout root with an ImageView, a RecyclerView and a
 * RelativeLayout. bind finds these three by id in a fixed order and throws at the first one
 * absent, so each field of a returned binding is non-null.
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

public final class ActivityManagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView eyuserBack;

  @NonNull
  public final RecyclerView eyuserRecyc;

  @NonNull
  public final RelativeLayout eyuserToolbar;

  /**
   * Reached only from bind after eyuser_back, eyuser_recyc and eyuser_toolbar have all been found.
   */
  private ActivityManagerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView eyuserBack,
      @NonNull RecyclerView eyuserRecyc, @NonNull RelativeLayout eyuserToolbar) {
    this.rootView = rootView;
    this.eyuserBack = eyuserBack;
    this.eyuserRecyc = eyuserRecyc;
    this.eyuserToolbar = eyuserToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that root is this layout's RelativeLayout, the type bind casts to,
    // even when a parent is given.
    View root = inflater.inflate(R.layout.activity_manager, parent, false);
    // attachToParent true with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run back, then recyc, then toolbar; if eyuser_recyc is absent, eyuser_toolbar is not
   * searched and only eyuser_recyc is reported.
   */
  @NonNull
  public static ActivityManagerBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.eyuser_back;
      ImageView eyuserBack = ViewBindings.findChildViewById(rootView, id);
      if (eyuserBack == null) {
        break missingId;
      }

      id = R.id.eyuser_recyc;
      RecyclerView eyuserRecyc = ViewBindings.findChildViewById(rootView, id);
      if (eyuserRecyc == null) {
        break missingId;
      }

      id = R.id.eyuser_toolbar;
      RelativeLayout eyuserToolbar = ViewBindings.findChildViewById(rootView, id);
      if (eyuserToolbar == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the child
      // lookups rather than before them.
      return new ActivityManagerBinding((RelativeLayout) rootView, eyuserBack, eyuserRecyc,
          eyuserToolbar);
    }
    // e.g. "com.lanvetia.diyinhao:id/eyuser_toolbar" when the toolbar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
