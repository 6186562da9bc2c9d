/*
 * Binds the item_jingdian layout: a RelativeLayout root with one TextView, jingdianName. bind
 * needs that single child to exist under the root, and the inflate overloads create the tree and
 * delegate to bind.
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

public final class ItemJingdianBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView jingdianName;

  private ItemJingdianBinding(@NonNull RelativeLayout rootView, @NonNull TextView jingdianName) {
    this.rootView = rootView;
    this.jingdianName = jingdianName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJingdianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJingdianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so a given parent only sets the root's layout parameters and
    // addView does any attaching.
    View root = inflater.inflate(R.layout.item_jingdian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJingdianBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one child, id can only be R.id.jingdian_name when the block is left by break. That
    // is the only name the exception can report.
    missingId: {
      id = R.id.jingdian_name;
      TextView jingdianName = ViewBindings.findChildViewById(rootView, id);
      if (jingdianName == null) {
        break missingId;
      }

      return new ItemJingdianBinding((RelativeLayout) rootView, jingdianName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
