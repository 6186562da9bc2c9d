/*
 * Gives typed access to the item_message_list layout: a RelativeLayout root with one ImageView and
 * three TextViews found by ID. inflate builds the tree from the layout and hands its root to bind,
 * which checks the four IDs in order and builds the holder only when all are present; getRoot then
 * returns the RelativeLayout for display.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

public final class ItemMessageListBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView messageListAvater;

  @NonNull
  public final TextView messageListLastmessage;

  @NonNull
  public final TextView messageListUsername;

  @NonNull
  public final TextView messageWedu;

  /**
   * Private; only bind calls it, once every lookup has returned a view.
   */
  private ItemMessageListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView messageListAvater, @NonNull TextView messageListLastmessage,
      @NonNull TextView messageListUsername, @NonNull TextView messageWedu) {
    this.rootView = rootView;
    this.messageListAvater = messageListAvater;
    this.messageListLastmessage = messageListLastmessage;
    this.messageListUsername = messageListUsername;
    this.messageWedu = messageWedu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without parent or attaching, so root layout attributes in the XML are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root that bind expects; attaching is done
    // below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Checks run avater, lastmessage, username, wedu; if several are missing, only the earliest in
    // that order is reported.
    missingId: {
      id = R.id.message_list_avater;
      ImageView messageListAvater = ViewBindings.findChildViewById(rootView, id);
      if (messageListAvater == null) {
        break missingId;
      }

      id = R.id.message_list_lastmessage;
      TextView messageListLastmessage = ViewBindings.findChildViewById(rootView, id);
      if (messageListLastmessage == null) {
        break missingId;
      }

      id = R.id.message_list_username;
      TextView messageListUsername = ViewBindings.findChildViewById(rootView, id);
      if (messageListUsername == null) {
        break missingId;
      }

      id = R.id.message_wedu;
      TextView messageWedu = ViewBindings.findChildViewById(rootView, id);
      if (messageWedu == null) {
        break missingId;
      }

      return new ItemMessageListBinding((RelativeLayout) rootView, messageListAvater,
          messageListLastmessage, messageListUsername, messageWedu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
