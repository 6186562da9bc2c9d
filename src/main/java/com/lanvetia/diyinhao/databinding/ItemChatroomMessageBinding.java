/*
 * Gives typed access to the item_chatroom_message layout, a LinearLayout root with two mirrored
 * groups of views. The left group is message_left, message_left_avater, message_left_text and
 * left_message_bg; the right group is message_right, message_right_avater, message_right_text and
 * right_message_bg. Both inflate overloads delegate to bind, which requires all eight children, so
 * every binding holds both groups at once. The two background fields are typed as the app's
 * RoundRelativeLayout, so the layout must declare those IDs with that type.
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
import com.lanvetia.diyinhao.widget.RoundRelativeLayout;

@SuppressWarnings({"NullableProblems","RedundantSuppression"})
public final class ItemChatroomMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundRelativeLayout leftMessageBg;

  @NonNull
  public final LinearLayout messageLeft;

  @NonNull
  public final ImageView messageLeftAvater;

  @NonNull
  public final TextView messageLeftText;

  // The right group's container is a RelativeLayout while the left group's is a LinearLayout, so
  // code that treats the two containers alike must use a common supertype such as View.
  @NonNull
  public final RelativeLayout messageRight;

  @NonNull
  public final ImageView messageRightAvater;

  @NonNull
  public final TextView messageRightText;

  @NonNull
  public final RoundRelativeLayout rightMessageBg;

  private ItemChatroomMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRelativeLayout leftMessageBg, @NonNull LinearLayout messageLeft,
      @NonNull ImageView messageLeftAvater, @NonNull TextView messageLeftText,
      @NonNull RelativeLayout messageRight, @NonNull ImageView messageRightAvater,
      @NonNull TextView messageRightText, @NonNull RoundRelativeLayout rightMessageBg) {
    this.rootView = rootView;
    this.leftMessageBg = leftMessageBg;
    this.messageLeft = messageLeft;
    this.messageLeftAvater = messageLeftAvater;
    this.messageLeftText = messageLeftText;
    this.messageRight = messageRight;
    this.messageRightAvater = messageRightAvater;
    this.messageRightText = messageRightText;
    this.rightMessageBg = rightMessageBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatroomMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatroomMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chatroom_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatroomMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run through the left group first, then the right group, ending with
    // right_message_bg; id is set before each, so a break leaves it naming the first absent view.
    // For example, with all four left views present but message_right missing, the exception names
    // message_right and the later three are never looked up.
    missingId: {
      id = R.id.left_message_bg;
      RoundRelativeLayout leftMessageBg = ViewBindings.findChildViewById(rootView, id);
      if (leftMessageBg == null) {
        break missingId;
      }

      id = R.id.message_left;
      LinearLayout messageLeft = ViewBindings.findChildViewById(rootView, id);
      if (messageLeft == null) {
        break missingId;
      }

      id = R.id.message_left_avater;
      ImageView messageLeftAvater = ViewBindings.findChildViewById(rootView, id);
      if (messageLeftAvater == null) {
        break missingId;
      }

      id = R.id.message_left_text;
      TextView messageLeftText = ViewBindings.findChildViewById(rootView, id);
      if (messageLeftText == null) {
        break missingId;
      }

      id = R.id.message_right;
      RelativeLayout messageRight = ViewBindings.findChildViewById(rootView, id);
      if (messageRight == null) {
        break missingId;
      }

      id = R.id.message_right_avater;
      ImageView messageRightAvater = ViewBindings.findChildViewById(rootView, id);
      if (messageRightAvater == null) {
        break missingId;
      }

      id = R.id.message_right_text;
      TextView messageRightText = ViewBindings.findChildViewById(rootView, id);
      if (messageRightText == null) {
        break missingId;
      }

      id = R.id.right_message_bg;
      RoundRelativeLayout rightMessageBg = ViewBindings.findChildViewById(rootView, id);
      if (rightMessageBg == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root must be a LinearLayout for the cast to hold.
      return new ItemChatroomMessageBinding((LinearLayout) rootView, leftMessageBg, messageLeft,
          messageLeftAvater, messageLeftText, messageRight, messageRightAvater, messageRightText,
          rightMessageBg);
    }
    // getResourceName turns the numeric id into its package:type/name form, making the failing
    // view identifiable in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
