/*
 * Binds the item_quan layout: a LinearLayout root with the TextViews quanHuodong, quanName and
 * quanTime, the ImageView quanImg, and quanTouxiang, a CircleImageView from the app's utils
 * package. The inflate overloads inflate the layout and delegate to bind. bind resolves the five
 * children in order and either builds the binding or throws naming the first id it could not find.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.utils.CircleImageView;

public final class ItemQuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView quanHuodong;

  @NonNull
  public final ImageView quanImg;

  @NonNull
  public final TextView quanName;

  @NonNull
  public final TextView quanTime;

  /**
   * Typed as the app's CircleImageView, so the view found under quan_touxiang must be that class
   * or a subclass; otherwise bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView quanTouxiang;

  private ItemQuanBinding(@NonNull LinearLayout rootView, @NonNull TextView quanHuodong,
      @NonNull ImageView quanImg, @NonNull TextView quanName, @NonNull TextView quanTime,
      @NonNull CircleImageView quanTouxiang) {
    this.rootView = rootView;
    this.quanHuodong = quanHuodong;
    this.quanImg = quanImg;
    this.quanName = quanName;
    this.quanTime = quanTime;
    this.quanTouxiang = quanTouxiang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the returned root has no layout params taken from its XML
   * until it is added to some parent.
   */
  @NonNull
  public static ItemQuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_quan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuanBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in the order quan_huodong, quan_img, quan_name, quan_time, quan_touxiang; a
      // layout lacking both quan_img and quan_time reports quan_img.
      id = R.id.quan_huodong;
      TextView quanHuodong = ViewBindings.findChildViewById(rootView, id);
      if (quanHuodong == null) {
        break missingId;
      }

      id = R.id.quan_img;
      ImageView quanImg = ViewBindings.findChildViewById(rootView, id);
      if (quanImg == null) {
        break missingId;
      }

      id = R.id.quan_name;
      TextView quanName = ViewBindings.findChildViewById(rootView, id);
      if (quanName == null) {
        break missingId;
      }

      id = R.id.quan_time;
      TextView quanTime = ViewBindings.findChildViewById(rootView, id);
      if (quanTime == null) {
        break missingId;
      }

      id = R.id.quan_touxiang;
      CircleImageView quanTouxiang = ViewBindings.findChildViewById(rootView, id);
      if (quanTouxiang == null) {
        break missingId;
      }

      // All five lookups have passed here, so each view handed to the constructor is non-null.
      return new ItemQuanBinding((LinearLayout) rootView, quanHuodong, quanImg, quanName, quanTime,
          quanTouxiang);
    }
    // Converts the id of the failed lookup into a name such as "com.lanvetia.diyinhao:id/quan_time"
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
