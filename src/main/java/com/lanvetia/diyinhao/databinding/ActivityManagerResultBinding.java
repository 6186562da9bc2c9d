/*
 * Binds the activity_manager_result layout: a RelativeLayout root with an ImageView, a
 * RecyclerView and a RelativeLayout. bind looks these up in a fixed order, and the constructor
 * stores them only after all three are found, so the public fields are never null.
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

public final class ActivityManagerResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mResultBack;

  @NonNull
  public final RecyclerView mResultRecyc;

  @NonNull
  public final RelativeLayout mResultToolbar;

  /**
   * Called only by bind, after m_result_back, m_result_recyc and m_result_toolbar have all
   * returned non-null views.
   */
  private ActivityManagerResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mResultBack, @NonNull RecyclerView mResultRecyc,
      @NonNull RelativeLayout mResultToolbar) {
    this.rootView = rootView;
    this.mResultBack = mResultBack;
    this.mResultRecyc = mResultRecyc;
    this.mResultToolbar = mResultToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagerResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only LayoutParams, and attach is always false, so that root stays the
    // layout's RelativeLayout for the cast in bind.
    View root = inflater.inflate(R.layout.activity_manager_result, parent, false);
    // A null parent combined with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first id that finds nothing ends the search: if m_result_back is missing, neither later id
   * is searched, and the message names m_result_back even when all three are absent.
   */
  @NonNull
  public static ActivityManagerResultBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.m_result_back;
      ImageView mResultBack = ViewBindings.findChildViewById(rootView, id);
      if (mResultBack == null) {
        break missingId;
      }

      id = R.id.m_result_recyc;
      RecyclerView mResultRecyc = ViewBindings.findChildViewById(rootView, id);
      if (mResultRecyc == null) {
        break missingId;
      }

      id = R.id.m_result_toolbar;
      RelativeLayout mResultToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mResultToolbar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after the three child lookups; any other root
      // class throws ClassCastException here.
      return new ActivityManagerResultBinding((RelativeLayout) rootView, mResultBack, mResultRecyc,
          mResultToolbar);
    }
    // e.g. "com.lanvetia.diyinhao:id/m_result_recyc" when the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this exception with the resource name appended instead of a binding with null
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
