/*
 * Binds the item_yuser layout, a RelativeLayout root with a LinearLayout, a TextView and a
 * CircleImageView child, into final fields. Callers get an instance from one of the inflate
 * overloads or from bind on an existing view. Every route ends in bind, which throws a
 * NullPointerException naming the first absent id.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.utils.CircleImageView;

public final class ItemYuserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout yuserMove;

  @NonNull
  public final TextView yuserName;

  @NonNull
  public final CircleImageView yuserTouxiang;

  /**
   * The constructor is private; bind supplies views it has already checked for null.
   */
  private ItemYuserBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout yuserMove,
      @NonNull TextView yuserName, @NonNull CircleImageView yuserTouxiang) {
    this.rootView = rootView;
    this.yuserMove = yuserMove;
    this.yuserName = yuserName;
    this.yuserTouxiang = yuserTouxiang;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): nothing is attached, and no parent LayoutParams
   * are applied to the root.
   */
  @NonNull
  public static ItemYuserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_yuser, parent, false);
    // parent is dereferenced only here, so null is allowed exactly when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYuserBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id still in id.
    int id;
    missingId: {
      // The lookup order is yuser_move, yuser_name, then yuser_touxiang. That order decides which
      // id appears in the error when several are absent.
      id = R.id.yuser_move;
      LinearLayout yuserMove = ViewBindings.findChildViewById(rootView, id);
      if (yuserMove == null) {
        break missingId;
      }

      id = R.id.yuser_name;
      TextView yuserName = ViewBindings.findChildViewById(rootView, id);
      if (yuserName == null) {
        break missingId;
      }

      id = R.id.yuser_touxiang;
      CircleImageView yuserTouxiang = ViewBindings.findChildViewById(rootView, id);
      if (yuserTouxiang == null) {
        break missingId;
      }

      // The root is cast only after all three children are known to exist.
      return new ItemYuserBinding((RelativeLayout) rootView, yuserMove, yuserName, yuserTouxiang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
