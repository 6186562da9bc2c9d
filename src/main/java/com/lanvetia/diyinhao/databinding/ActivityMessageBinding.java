/*
 * Binds the message screen's inflated layout, rooted at a RelativeLayout, to three views: a back
 * ImageView, a FrameLayout and a toolbar RelativeLayout. inflate builds the tree from
 * R.layout.activity_message and hands the root to bind, which resolves the ids in order and throws
 * with the first missing id's resource name.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView messageBack;

  @NonNull
  public final FrameLayout messageCon;

  @NonNull
  public final RelativeLayout messageToolbar;

  /**
   * Private; every instance comes from bind, so no field is ever null.
   */
  private ActivityMessageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView messageBack,
      @NonNull FrameLayout messageCon, @NonNull RelativeLayout messageToolbar) {
    this.rootView = rootView;
    this.messageBack = messageBack;
    this.messageCon = messageCon;
    this.messageToolbar = messageToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the root rather than parent; a
    // null parent means no layout params are applied.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the constructor call to the throw, with id still holding the failed
    // id.
    missingId: {
      id = R.id.message_back;
      ImageView messageBack = ViewBindings.findChildViewById(rootView, id);
      if (messageBack == null) {
        break missingId;
      }

      id = R.id.message_con;
      // The FrameLayout is only located here; the binding adds nothing to it.
      FrameLayout messageCon = ViewBindings.findChildViewById(rootView, id);
      if (messageCon == null) {
        break missingId;
      }

      id = R.id.message_toolbar;
      RelativeLayout messageToolbar = ViewBindings.findChildViewById(rootView, id);
      if (messageToolbar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws a ClassCastException.
      return new ActivityMessageBinding((RelativeLayout) rootView, messageBack, messageCon,
          messageToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
