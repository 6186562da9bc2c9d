/*
 * Gives typed access to the three required views of the activity_sclv_xing_she layout under a
 * LinearLayout root; the binding is built through inflate or bind and fails with the name of the
 * first missing ID.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

public final class ActivitySclvXingSheBinding implements ViewBinding {
  /**
   * The layout root, returned unchanged by getRoot; bind casts to LinearLayout, so the root must
   * be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sclvxingsheBack;

  @NonNull
  public final LinearLayout sclvxingsheNotishi;

  @NonNull
  public final RecyclerView sclvxingsheRecyc;

  private ActivitySclvXingSheBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView sclvxingsheBack, @NonNull LinearLayout sclvxingsheNotishi,
      @NonNull RecyclerView sclvxingsheRecyc) {
    this.rootView = rootView;
    this.sclvxingsheBack = sclvxingsheBack;
    this.sclvxingsheNotishi = sclvxingsheNotishi;
    this.sclvxingsheRecyc = sclvxingsheRecyc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySclvXingSheBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySclvXingSheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not the parent; attaching happens
    // only through addView when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sclv_xing_she, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySclvXingSheBinding bind(@NonNull View rootView) {
    // Leaves the block on the first required view that is missing and reports its ID.
    int id;
    // Three lookups in fixed order: with sclvxingshe_notishi missing, sclvxingshe_back passes, the
    // break skips sclvxingshe_recyc, and id holds sclvxingshe_notishi.
    missingId: {
      id = R.id.sclvxingshe_back;
      ImageView sclvxingsheBack = ViewBindings.findChildViewById(rootView, id);
      if (sclvxingsheBack == null) {
        break missingId;
      }

      id = R.id.sclvxingshe_notishi;
      LinearLayout sclvxingsheNotishi = ViewBindings.findChildViewById(rootView, id);
      if (sclvxingsheNotishi == null) {
        break missingId;
      }

      id = R.id.sclvxingshe_recyc;
      RecyclerView sclvxingsheRecyc = ViewBindings.findChildViewById(rootView, id);
      if (sclvxingsheRecyc == null) {
        break missingId;
      }

      return new ActivitySclvXingSheBinding((LinearLayout) rootView, sclvxingsheBack,
          sclvxingsheNotishi, sclvxingsheRecyc);
    }
    // Turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
