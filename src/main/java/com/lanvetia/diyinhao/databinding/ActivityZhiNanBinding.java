/*
 * Holds typed references to the views of the activity_zhi_nan layout: a LinearLayout root and
 * three required children, a RelativeLayout, an ImageView and a TextView. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks the children up by id and creates the
 * binding only when all three exist. bind can also be called on a tree inflated elsewhere. Each
 * field is final and set once in the private constructor.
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

public final class ActivityZhiNanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout lchanpinBackbox;

  @NonNull
  public final ImageView zhinanBack;

  @NonNull
  public final TextView zhinancontent;

  private ActivityZhiNanBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout lchanpinBackbox, @NonNull ImageView zhinanBack,
      @NonNull TextView zhinancontent) {
    this.rootView = rootView;
    this.lchanpinBackbox = lchanpinBackbox;
    this.zhinanBack = zhinanBack;
    this.zhinancontent = zhinancontent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhiNanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhiNanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root gets layout params from it. Attaching
    // is left to the next step, so attachToParent true needs a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_zhi_nan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhiNanBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing child view.
    int id;
    missingId: {
      id = R.id.lchanpin_backbox;
      RelativeLayout lchanpinBackbox = ViewBindings.findChildViewById(rootView, id);
      if (lchanpinBackbox == null) {
        break missingId;
      }

      id = R.id.zhinan_back;
      ImageView zhinanBack = ViewBindings.findChildViewById(rootView, id);
      if (zhinanBack == null) {
        break missingId;
      }

      id = R.id.zhinancontent;
      TextView zhinancontent = ViewBindings.findChildViewById(rootView, id);
      if (zhinancontent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityZhiNanBinding((LinearLayout) rootView, lchanpinBackbox, zhinanBack,
          zhinancontent);
    }
    // getResourceName turns the int id into its package:type/name form for the message. For
    // example, when the ImageView is absent, the message ends in id/zhinan_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
