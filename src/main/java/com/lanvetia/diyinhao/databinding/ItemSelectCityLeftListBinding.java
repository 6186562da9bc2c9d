/*
 * Binds the item_select_city_left_list layout, a RelativeLayout root holding the plain View
 * leftItemLine and the TextView leftItemText. bind finds those two children by id in order and
 * throws on the first absent one. The root itself also becomes the leftItemRelative field, so that
 * field and getRoot return the same object.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

public final class ItemSelectCityLeftListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class under left_item_line satisfies the lookup.
   */
  @NonNull
  public final View leftItemLine;

  @NonNull
  public final RelativeLayout leftItemRelative;

  @NonNull
  public final TextView leftItemText;

  private ItemSelectCityLeftListBinding(@NonNull RelativeLayout rootView, @NonNull View leftItemLine,
      @NonNull RelativeLayout leftItemRelative, @NonNull TextView leftItemText) {
    this.rootView = rootView;
    this.leftItemLine = leftItemLine;
    this.leftItemRelative = leftItemRelative;
    this.leftItemText = leftItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCityLeftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCityLeftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_city_left_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCityLeftListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.left_item_line;
      View leftItemLine = ViewBindings.findChildViewById(rootView, id);
      if (leftItemLine == null) {
        break missingId;
      }

      // Uses the root directly with no lookup, so this field can never be the one reported absent.
      // A root that is not a RelativeLayout throws ClassCastException at this cast, before
      // left_item_text is looked up.
      RelativeLayout leftItemRelative = (RelativeLayout) rootView;

      id = R.id.left_item_text;
      TextView leftItemText = ViewBindings.findChildViewById(rootView, id);
      if (leftItemText == null) {
        break missingId;
      }

      // Passes the same root object twice, once as rootView and once as leftItemRelative.
      return new ItemSelectCityLeftListBinding((RelativeLayout) rootView, leftItemLine,
          leftItemRelative, leftItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
