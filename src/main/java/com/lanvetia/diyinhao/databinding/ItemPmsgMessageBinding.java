/*
 * Binds the item_pmsg_message layout, a LinearLayout root with ten children. These are the
 * ImageViews lImg, messageLeftAvater, messageRightAvater and rImg; the TextViews messageLeftText
 * and messageRightText; the LinearLayout messageLeft; the RelativeLayout messageRight; and the
 * RoundRelativeLayout views leftMessageBg and rightMessageBg from the app's widget package. bind
 * looks up all ten in a fixed order and throws on the first one not found, so a binding exists
 * only when all ten are present. The inflate overloads create the view tree and then defer to
 * bind.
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

public final class ItemPmsgMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lImg;

  @NonNull
  public final RoundRelativeLayout leftMessageBg;

  @NonNull
  public final LinearLayout messageLeft;

  @NonNull
  public final ImageView messageLeftAvater;

  @NonNull
  public final TextView messageLeftText;

  @NonNull
  public final RelativeLayout messageRight;

  @NonNull
  public final ImageView messageRightAvater;

  @NonNull
  public final TextView messageRightText;

  @NonNull
  public final ImageView rImg;

  @NonNull
  public final RoundRelativeLayout rightMessageBg;

  /**
   * Takes all ten views by position. Several share a type (four ImageViews, two TextViews, two
   * RoundRelativeLayouts), so swapping arguments of the same type would still compile; the
   * argument order in bind must match this parameter list.
   */
  private ItemPmsgMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView lImg,
      @NonNull RoundRelativeLayout leftMessageBg, @NonNull LinearLayout messageLeft,
      @NonNull ImageView messageLeftAvater, @NonNull TextView messageLeftText,
      @NonNull RelativeLayout messageRight, @NonNull ImageView messageRightAvater,
      @NonNull TextView messageRightText, @NonNull ImageView rImg,
      @NonNull RoundRelativeLayout rightMessageBg) {
    this.rootView = rootView;
    this.lImg = lImg;
    this.leftMessageBg = leftMessageBg;
    this.messageLeft = messageLeft;
    this.messageLeftAvater = messageLeftAvater;
    this.messageLeftText = messageLeftText;
    this.messageRight = messageRight;
    this.messageRightAvater = messageRightAvater;
    this.messageRightText = messageRightText;
    this.rImg = rImg;
    this.rightMessageBg = rightMessageBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPmsgMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching and added to parent by hand only when attachToParent
   * is true. Passing true with a null parent throws at addView.
   */
  @NonNull
  public static ItemPmsgMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pmsg_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPmsgMessageBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups follow the order l_img, left_message_bg, message_left, message_left_avater,
      // message_left_text, message_right, message_right_avater, message_right_text, r_img,
      // right_message_bg. If several are absent, only the earliest in this order appears in the
      // exception.
      id = R.id.l_img;
      ImageView lImg = ViewBindings.findChildViewById(rootView, id);
      if (lImg == null) {
        break missingId;
      }

      id = R.id.left_message_bg;
      // findChildViewById returns the found view under the declared type without a check. A view
      // with this id but of another class would therefore surface as a ClassCastException at this
      // assignment.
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

      id = R.id.r_img;
      ImageView rImg = ViewBindings.findChildViewById(rootView, id);
      if (rImg == null) {
        break missingId;
      }

      id = R.id.right_message_bg;
      RoundRelativeLayout rightMessageBg = ViewBindings.findChildViewById(rootView, id);
      if (rightMessageBg == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root; by this point all ten lookups have succeeded.
      return new ItemPmsgMessageBinding((LinearLayout) rootView, lImg, leftMessageBg, messageLeft,
          messageLeftAvater, messageLeftText, messageRight, messageRightAvater, messageRightText,
          rImg, rightMessageBg);
    }
    // For example, a missing message_right gives "Missing required view with ID:
    // com.lanvetia.diyinhao:id/message_right".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
