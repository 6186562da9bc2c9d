/*
 * Wraps the activity_send_ping_lun layout: a LinearLayout root holding an ImageView, an EditText,
 * a RelativeLayout and a LinearLayout, exposed as typed fields. Callers reach an instance only
 * through inflate or bind, and bind checks four ids in order and throws on the first missing one,
 * so no field of a built instance is null.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

public final class ActivitySendPingLunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pinglunBack;

  @NonNull
  public final LinearLayout pinglunSend;

  @NonNull
  public final RelativeLayout pinglunToolbar;

  /**
   * The only editable view bound here, since the others are layout containers and an ImageView.
   */
  @NonNull
  public final EditText pingluntext;

  private ActivitySendPingLunBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView pinglunBack, @NonNull LinearLayout pinglunSend,
      @NonNull RelativeLayout pinglunToolbar, @NonNull EditText pingluntext) {
    this.rootView = rootView;
    this.pinglunBack = pinglunBack;
    this.pinglunSend = pinglunSend;
    this.pinglunToolbar = pinglunToolbar;
    this.pingluntext = pingluntext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendPingLunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendPingLunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself, and when
    // attachToParent is true it is added to parent next, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_send_ping_lun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendPingLunBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // Checks run pinglun_back, pinglun_send, pinglun_toolbar, then pingluntext, so if only
    // pingluntext is missing, the first three are found and the message names pingluntext.
    missingId: {
      id = R.id.pinglun_back;
      ImageView pinglunBack = ViewBindings.findChildViewById(rootView, id);
      if (pinglunBack == null) {
        break missingId;
      }

      id = R.id.pinglun_send;
      LinearLayout pinglunSend = ViewBindings.findChildViewById(rootView, id);
      if (pinglunSend == null) {
        break missingId;
      }

      id = R.id.pinglun_toolbar;
      RelativeLayout pinglunToolbar = ViewBindings.findChildViewById(rootView, id);
      if (pinglunToolbar == null) {
        break missingId;
      }

      id = R.id.pingluntext;
      EditText pingluntext = ViewBindings.findChildViewById(rootView, id);
      if (pingluntext == null) {
        break missingId;
      }

      return new ActivitySendPingLunBinding((LinearLayout) rootView, pinglunBack, pinglunSend,
          pinglunToolbar, pingluntext);
    }
    // Resolves the id to its full resource name so the exception message names the layout id
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
