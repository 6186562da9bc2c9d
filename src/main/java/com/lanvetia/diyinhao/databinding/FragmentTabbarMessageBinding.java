/*
 * Connects the views of the fragment_tabbar_message layout to typed fields, so callers reach them
 * without doing their own lookups. Either inflate overload builds a root view and hands it to
 * bind. bind finds each required child by id and constructs the object, and it can also be called
 * directly on a root inflated elsewhere. The fields are final and set once in the private
 * constructor, so a binding always refers to the one view tree it was built from.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

public final class FragmentTabbarMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout messageLvxingshenqing;

  @NonNull
  public final RecyclerView messageRecyc;

  @NonNull
  public final LinearLayout messageTempbox;

  @NonNull
  public final TextView messageTextNo;

  private FragmentTabbarMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageLvxingshenqing, @NonNull RecyclerView messageRecyc,
      @NonNull LinearLayout messageTempbox, @NonNull TextView messageTextNo) {
    this.rootView = rootView;
    this.messageLvxingshenqing = messageLvxingshenqing;
    this.messageRecyc = messageRecyc;
    this.messageTempbox = messageTempbox;
    this.messageTextNo = messageTextNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabbarMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabbarMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when the caller asked for true, so the parent only supplies
    // layout parameters and the attach happens in the next step. Passing true with a null parent
    // fails there, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_tabbar_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabbarMessageBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // The four lookups run in field order. The first null result breaks out with id still set to
    // that view's id, so only the first missing view is reported even if several are absent.
    missingId: {
      id = R.id.message_lvxingshenqing;
      LinearLayout messageLvxingshenqing = ViewBindings.findChildViewById(rootView, id);
      if (messageLvxingshenqing == null) {
        break missingId;
      }

      id = R.id.message_recyc;
      RecyclerView messageRecyc = ViewBindings.findChildViewById(rootView, id);
      if (messageRecyc == null) {
        break missingId;
      }

      id = R.id.message_tempbox;
      LinearLayout messageTempbox = ViewBindings.findChildViewById(rootView, id);
      if (messageTempbox == null) {
        break missingId;
      }

      id = R.id.message_text_no;
      TextView messageTextNo = ViewBindings.findChildViewById(rootView, id);
      if (messageTextNo == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTabbarMessageBinding((LinearLayout) rootView, messageLvxingshenqing,
          messageRecyc, messageTempbox, messageTextNo);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the error
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
