/*
 * Wraps the item_xhome2 layout, whose root is a FlexboxLayout from the flexbox library, in typed
 * fields for its two text children. The inflate overloads inflate that layout and pass the root to
 * bind, which finds both children and throws a NullPointerException naming the first one missing.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.lanvetia.diyinhao.R;

public final class ItemXhome2Binding implements ViewBinding {
  /**
   * Typed as FlexboxLayout, so getRoot returns it without a further cast.
   */
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final TextView xunbaoName;

  @NonNull
  public final TextView xunbaoNum;

  private ItemXhome2Binding(@NonNull FlexboxLayout rootView, @NonNull TextView xunbaoName,
      @NonNull TextView xunbaoNum) {
    this.rootView = rootView;
    this.xunbaoName = xunbaoName;
    this.xunbaoNum = xunbaoNum;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXhome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXhome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but without attaching; attaching happens below only
    // on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_xhome2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXhome2Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break reports that ID in the exception thrown after
    // the block.
    missingId: {
      id = R.id.xunbao_name;
      TextView xunbaoName = ViewBindings.findChildViewById(rootView, id);
      if (xunbaoName == null) {
        break missingId;
      }

      id = R.id.xunbao_num;
      TextView xunbaoNum = ViewBindings.findChildViewById(rootView, id);
      if (xunbaoNum == null) {
        break missingId;
      }

      // The root cast happens only after both children are found, so a missing child is reported
      // before a wrong root type.
      return new ItemXhome2Binding((FlexboxLayout) rootView, xunbaoName, xunbaoNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
