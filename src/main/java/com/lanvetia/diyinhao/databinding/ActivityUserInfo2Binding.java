/*
 * Wraps the views of the activity_user_info2 layout. inflate builds the view tree, and bind looks
 * up five child views by id. bind keeps those views and the RelativeLayout root in public final
 * fields, so callers read them off the object instead of searching the tree. bind needs the root
 * to be a RelativeLayout and all five ids to be present; otherwise it throws before any object
 * exists, so a built instance never holds a null view.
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

public final class ActivityUserInfo2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView userinfo2Back;

  @NonNull
  public final TextView userinfo2Guanzhutext;

  @NonNull
  public final ImageView userinfo2Image;

  @NonNull
  public final LinearLayout userinfo2Siliao;

  @NonNull
  public final RelativeLayout userinfo2Toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityUserInfo2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView userinfo2Back, @NonNull TextView userinfo2Guanzhutext,
      @NonNull ImageView userinfo2Image, @NonNull LinearLayout userinfo2Siliao,
      @NonNull RelativeLayout userinfo2Toolbar) {
    this.rootView = rootView;
    this.userinfo2Back = userinfo2Back;
    this.userinfo2Guanzhutext = userinfo2Guanzhutext;
    this.userinfo2Image = userinfo2Image;
    this.userinfo2Siliao = userinfo2Siliao;
    this.userinfo2Toolbar = userinfo2Toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent,
    // and parent only supplies layout params. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_user_info2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfo2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up, so a break leaves id naming the first view
    // missing in this order.
    missingId: {
      id = R.id.userinfo2_back;
      ImageView userinfo2Back = ViewBindings.findChildViewById(rootView, id);
      if (userinfo2Back == null) {
        break missingId;
      }

      id = R.id.userinfo2_guanzhutext;
      TextView userinfo2Guanzhutext = ViewBindings.findChildViewById(rootView, id);
      if (userinfo2Guanzhutext == null) {
        break missingId;
      }

      id = R.id.userinfo2_image;
      ImageView userinfo2Image = ViewBindings.findChildViewById(rootView, id);
      if (userinfo2Image == null) {
        break missingId;
      }

      id = R.id.userinfo2_siliao;
      LinearLayout userinfo2Siliao = ViewBindings.findChildViewById(rootView, id);
      if (userinfo2Siliao == null) {
        break missingId;
      }

      id = R.id.userinfo2_toolbar;
      RelativeLayout userinfo2Toolbar = ViewBindings.findChildViewById(rootView, id);
      if (userinfo2Toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityUserInfo2Binding((RelativeLayout) rootView, userinfo2Back,
          userinfo2Guanzhutext, userinfo2Image, userinfo2Siliao, userinfo2Toolbar);
    }
    // Reached only by a break; the message gives the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
