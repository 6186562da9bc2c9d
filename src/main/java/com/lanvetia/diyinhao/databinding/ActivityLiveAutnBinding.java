/*
 * Binds the activity_live_autn layout to six typed views and its LinearLayout root. inflate
 * creates the tree and passes its root to bind, which looks up live_auth_name, live_auth_num and
 * the four liveauth_ ids in that order and builds the binding only if all are present. A missing
 * id stops the lookups and throws a NullPointerException naming it.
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

/**
 * Each instance is made by bind through the private constructor, so all six fields are non-null
 * views from one root.
 */
public final class ActivityLiveAutnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the ids, so live_auth_name gives liveAuthName while liveauth_back gives
   * liveauthBack; both spellings are used in this one layout.
   */
  @NonNull
  public final EditText liveAuthName;

  @NonNull
  public final EditText liveAuthNum;

  @NonNull
  public final ImageView liveauthBack;

  @NonNull
  public final EditText liveauthPhonenumber;

  @NonNull
  public final LinearLayout liveauthSubbtn;

  @NonNull
  public final RelativeLayout liveauthToolbar;

  private ActivityLiveAutnBinding(@NonNull LinearLayout rootView,
      @NonNull EditText liveAuthName, @NonNull EditText liveAuthNum,
      @NonNull ImageView liveauthBack, @NonNull EditText liveauthPhonenumber,
      @NonNull LinearLayout liveauthSubbtn, @NonNull RelativeLayout liveauthToolbar) {
    this.rootView = rootView;
    this.liveAuthName = liveAuthName;
    this.liveAuthNum = liveAuthNum;
    this.liveauthBack = liveauthBack;
    this.liveauthPhonenumber = liveauthPhonenumber;
    this.liveauthSubbtn = liveauthSubbtn;
    this.liveauthToolbar = liveauthToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveAutnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveAutnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added to it next when attachToParent is
    // true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_live_autn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveAutnBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Example: if live_auth_name and live_auth_num are found but liveauth_back is absent, the
    // break leaves id set to R.id.liveauth_back and the message ends in ":id/liveauth_back".
    missingId: {
      id = R.id.live_auth_name;
      EditText liveAuthName = ViewBindings.findChildViewById(rootView, id);
      if (liveAuthName == null) {
        break missingId;
      }

      id = R.id.live_auth_num;
      EditText liveAuthNum = ViewBindings.findChildViewById(rootView, id);
      if (liveAuthNum == null) {
        break missingId;
      }

      id = R.id.liveauth_back;
      ImageView liveauthBack = ViewBindings.findChildViewById(rootView, id);
      if (liveauthBack == null) {
        break missingId;
      }

      id = R.id.liveauth_phonenumber;
      EditText liveauthPhonenumber = ViewBindings.findChildViewById(rootView, id);
      if (liveauthPhonenumber == null) {
        break missingId;
      }

      id = R.id.liveauth_subbtn;
      LinearLayout liveauthSubbtn = ViewBindings.findChildViewById(rootView, id);
      if (liveauthSubbtn == null) {
        break missingId;
      }

      id = R.id.liveauth_toolbar;
      RelativeLayout liveauthToolbar = ViewBindings.findChildViewById(rootView, id);
      if (liveauthToolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all six lookups succeeded.
      return new ActivityLiveAutnBinding((LinearLayout) rootView, liveAuthName, liveAuthNum,
          liveauthBack, liveauthPhonenumber, liveauthSubbtn, liveauthToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
