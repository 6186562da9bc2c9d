/*
 * Binds the item_fabuliuyan layout, a LinearLayout root with seven children: two ImageViews, two
 * TextViews, a NineGridImageView, a LinearLayout and a JzvdStd player. The inflate methods inflate
 * the layout and pass its root to bind, which resolves each child by ID in a fixed order. Any
 * missing child stops binding with a NullPointerException that names its ID, so callers never
 * receive a binding with a null field. All fields are final and are set together in the private
 * constructor.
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

import cn.jzvd.JzvdStd;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.lanvetia.diyinhao.R;

public final class ItemFabuliuyanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView liuyanAvater;

  @NonNull
  public final TextView liuyanContent;

  @NonNull
  public final ImageView liuyanGender;

  /**
   * Image grid view found by R.id.liuyan_nineimage; final, like the other fields.
   */
  @NonNull
  public final NineGridImageView liuyanNineimage;

  /**
   * A LinearLayout container, not a TextView, found by R.id.liuyan_shanchu.
   */
  @NonNull
  public final LinearLayout liuyanShanchu;

  @NonNull
  public final TextView liuyanUsername;

  /**
   * Player view found by R.id.liuyan_video_play; its lookup runs last, after the other six have
   * succeeded.
   */
  @NonNull
  public final JzvdStd liuyanVideoPlay;

  /**
   * Private; bind is the only caller, and it passes the views in the order they are looked up.
   */
  private ItemFabuliuyanBinding(@NonNull LinearLayout rootView, @NonNull ImageView liuyanAvater,
      @NonNull TextView liuyanContent, @NonNull ImageView liuyanGender,
      @NonNull NineGridImageView liuyanNineimage, @NonNull LinearLayout liuyanShanchu,
      @NonNull TextView liuyanUsername, @NonNull JzvdStd liuyanVideoPlay) {
    this.rootView = rootView;
    this.liuyanAvater = liuyanAvater;
    this.liuyanContent = liuyanContent;
    this.liuyanGender = liuyanGender;
    this.liuyanNineimage = liuyanNineimage;
    this.liuyanShanchu = liuyanShanchu;
    this.liuyanUsername = liuyanUsername;
    this.liuyanVideoPlay = liuyanVideoPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFabuliuyanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFabuliuyanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the addView below attaches the root when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_fabuliuyan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFabuliuyanBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the failed view. For example, if
    // liuyan_username is missing, the avatar, content, gender, nineimage and shanchu lookups pass,
    // id becomes R.id.liuyan_username, and the player lookup never runs.
    missingId: {
      id = R.id.liuyan_avater;
      ImageView liuyanAvater = ViewBindings.findChildViewById(rootView, id);
      if (liuyanAvater == null) {
        break missingId;
      }

      id = R.id.liuyan_content;
      TextView liuyanContent = ViewBindings.findChildViewById(rootView, id);
      if (liuyanContent == null) {
        break missingId;
      }

      id = R.id.liuyan_gender;
      ImageView liuyanGender = ViewBindings.findChildViewById(rootView, id);
      if (liuyanGender == null) {
        break missingId;
      }

      id = R.id.liuyan_nineimage;
      NineGridImageView liuyanNineimage = ViewBindings.findChildViewById(rootView, id);
      if (liuyanNineimage == null) {
        break missingId;
      }

      id = R.id.liuyan_shanchu;
      LinearLayout liuyanShanchu = ViewBindings.findChildViewById(rootView, id);
      if (liuyanShanchu == null) {
        break missingId;
      }

      id = R.id.liuyan_username;
      TextView liuyanUsername = ViewBindings.findChildViewById(rootView, id);
      if (liuyanUsername == null) {
        break missingId;
      }

      id = R.id.liuyan_video_play;
      JzvdStd liuyanVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (liuyanVideoPlay == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new ItemFabuliuyanBinding((LinearLayout) rootView, liuyanAvater, liuyanContent,
          liuyanGender, liuyanNineimage, liuyanShanchu, liuyanUsername, liuyanVideoPlay);
    }
    // Turns the ID of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
