/*
 * Wraps the item_xhome layout, whose root is a FlexboxLayout, in typed fields for its two text
 * children. The inflate overloads inflate the layout and call bind, which looks up xunbao_name and
 * then xunbao_num and throws naming the first absent ID.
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

public final class ItemXhomeBinding implements ViewBinding {
  /**
   * Typed as FlexboxLayout; getRoot returns this narrower type.
   */
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final TextView xunbaoName;

  @NonNull
  public final TextView xunbaoNum;

  private ItemXhomeBinding(@NonNull FlexboxLayout rootView, @NonNull TextView xunbaoName,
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
  public static ItemXhomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates item_xhome, while ItemXhome2Binding uses item_xhome2 with the same two child IDs;
    // parent serves only for layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_xhome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXhomeBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to whichever ID was being looked up, and the code after the block
    // reports it.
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

      // Reached only once both children are found; the cast then requires the root to be a
      // FlexboxLayout.
      return new ItemXhomeBinding((FlexboxLayout) rootView, xunbaoName, xunbaoNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
