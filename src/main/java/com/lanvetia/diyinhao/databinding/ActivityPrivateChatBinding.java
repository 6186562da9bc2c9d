/*
 * Gives typed access to the views of the activity_private_chat layout, so callers do not repeat ID
 * lookups. Both inflate overloads end in bind. bind finds each required child under the root by
 * ID, then either builds the binding from all ten views or throws naming the first ID it could not
 * find. The references are final and set once, so a caller inflates or binds first, then hands
 * getRoot() to the screen and uses the fields for listeners and adapters.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

public final class ActivityPrivateChatBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to LinearLayout, so a root of another type
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView chatroompBiaoqing;

  @NonNull
  public final LinearLayout chatroompBiaoqingBox;

  @NonNull
  public final ImageView chatroompBiaoqingIcon;

  @NonNull
  public final EditText chatroompInput;

  @NonNull
  public final RecyclerView chatroompMessageList;

  @NonNull
  public final LinearLayout chatroompSend;

  @NonNull
  public final LinearLayout chatroompTool;

  @NonNull
  public final ImageView chatroomprBack;

  @NonNull
  public final TextView pchartJubao;

  @NonNull
  public final TextView siliaoUsername;

  /**
   * Private, so instances come only from bind, after each view has been found and checked for
   * null; that check is what lets every field be non-null.
   */
  private ActivityPrivateChatBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView chatroompBiaoqing, @NonNull LinearLayout chatroompBiaoqingBox,
      @NonNull ImageView chatroompBiaoqingIcon, @NonNull EditText chatroompInput,
      @NonNull RecyclerView chatroompMessageList, @NonNull LinearLayout chatroompSend,
      @NonNull LinearLayout chatroompTool, @NonNull ImageView chatroomprBack,
      @NonNull TextView pchartJubao, @NonNull TextView siliaoUsername) {
    this.rootView = rootView;
    this.chatroompBiaoqing = chatroompBiaoqing;
    this.chatroompBiaoqingBox = chatroompBiaoqingBox;
    this.chatroompBiaoqingIcon = chatroompBiaoqingIcon;
    this.chatroompInput = chatroompInput;
    this.chatroompMessageList = chatroompMessageList;
    this.chatroompSend = chatroompSend;
    this.chatroompTool = chatroompTool;
    this.chatroomprBack = chatroomprBack;
    this.pchartJubao = pchartJubao;
    this.siliaoUsername = siliaoUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivateChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and without parent layout params,
    // for the caller to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivateChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attachToRoot
    // stays false, so attaching happens solely through the addView below.
    View root = inflater.inflate(R.layout.activity_private_chat, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivateChatBinding bind(@NonNull View rootView) {
    // Leaves the block on the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.chatroomp_biaoqing;
      // Looks among the descendants of rootView, not rootView itself; a view found under this ID
      // that is not a RecyclerView fails the assignment with ClassCastException.
      RecyclerView chatroompBiaoqing = ViewBindings.findChildViewById(rootView, id);
      if (chatroompBiaoqing == null) {
        break missingId;
      }

      id = R.id.chatroomp_biaoqing_box;
      LinearLayout chatroompBiaoqingBox = ViewBindings.findChildViewById(rootView, id);
      if (chatroompBiaoqingBox == null) {
        break missingId;
      }

      id = R.id.chatroomp_biaoqing_icon;
      ImageView chatroompBiaoqingIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatroompBiaoqingIcon == null) {
        break missingId;
      }

      id = R.id.chatroomp_input;
      EditText chatroompInput = ViewBindings.findChildViewById(rootView, id);
      if (chatroompInput == null) {
        break missingId;
      }

      id = R.id.chatroomp_message_list;
      RecyclerView chatroompMessageList = ViewBindings.findChildViewById(rootView, id);
      if (chatroompMessageList == null) {
        break missingId;
      }

      id = R.id.chatroomp_send;
      LinearLayout chatroompSend = ViewBindings.findChildViewById(rootView, id);
      if (chatroompSend == null) {
        break missingId;
      }

      id = R.id.chatroomp_tool;
      LinearLayout chatroompTool = ViewBindings.findChildViewById(rootView, id);
      if (chatroompTool == null) {
        break missingId;
      }

      id = R.id.chatroompr_back;
      ImageView chatroomprBack = ViewBindings.findChildViewById(rootView, id);
      if (chatroomprBack == null) {
        break missingId;
      }

      id = R.id.pchart_jubao;
      TextView pchartJubao = ViewBindings.findChildViewById(rootView, id);
      if (pchartJubao == null) {
        break missingId;
      }

      id = R.id.siliao_username;
      TextView siliaoUsername = ViewBindings.findChildViewById(rootView, id);
      if (siliaoUsername == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the block has no other normal exit, so the code
      // after it runs only after a break.
      return new ActivityPrivateChatBinding((LinearLayout) rootView, chatroompBiaoqing,
          chatroompBiaoqingBox, chatroompBiaoqingIcon, chatroompInput, chatroompMessageList,
          chatroompSend, chatroompTool, chatroomprBack, pchartJubao, siliaoUsername);
    }
    // id still holds the last ID tried: if chatroomp_input and pchart_jubao are both absent, the
    // lookups stop at chatroomp_input and only that name is reported, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Stops construction rather than returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
