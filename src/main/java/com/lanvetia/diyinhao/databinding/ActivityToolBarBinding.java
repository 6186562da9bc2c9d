/*
 * Binds the activity_tool_bar layout: a LinearLayout root holding an androidx.appcompat Toolbar
 * and a TextView, both looked up by id. Inflation goes through bind, which returns a binding only
 * when both children exist.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

public final class ActivityToolBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tooltitle;

  private ActivityToolBarBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tooltitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tooltitle = tooltitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so the layout root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_tool_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // toolbar is looked up first. If it is absent, tooltitle is never searched for, and the error
    // names toolbar.
    missingId: {
      id = R.id.toolbar;
      // The cast targets the androidx.appcompat Toolbar, so a framework Toolbar with this id would
      // fail with ClassCastException.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tooltitle;
      TextView tooltitle = ViewBindings.findChildViewById(rootView, id);
      if (tooltitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout.
      return new ActivityToolBarBinding((LinearLayout) rootView, toolbar, tooltitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Turns the failing id into a NullPointerException carrying its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
