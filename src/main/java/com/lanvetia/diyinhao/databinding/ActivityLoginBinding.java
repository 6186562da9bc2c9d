/*
 * Binds the activity_login layout, whose root is a LinearLayout: inflate() builds the tree, and
 * bind() finds seven child views by id, checking them in turn and throwing a NullPointerException
 * that names the first missing one. The root serves twice, as rootView and as loginActivityBox, so
 * the binding has eight public view fields but only seven lookups that can fail.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxProtocol;

  @NonNull
  public final Button getPhoneCode;

  /**
   * Same object as the root returned by getRoot(), not a separate child view.
   */
  @NonNull
  public final LinearLayout loginActivityBox;

  @NonNull
  public final ImageView loginBack;

  @NonNull
  public final LinearLayout otherLoginBox;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final TextView privateProtocol;

  @NonNull
  public final TextView userProtocol;

  /**
   * Called only from bind(), with the root passed both as rootView and as loginActivityBox.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkboxProtocol,
      @NonNull Button getPhoneCode, @NonNull LinearLayout loginActivityBox,
      @NonNull ImageView loginBack, @NonNull LinearLayout otherLoginBox,
      @NonNull EditText phoneInput, @NonNull TextView privateProtocol,
      @NonNull TextView userProtocol) {
    this.rootView = rootView;
    this.checkboxProtocol = checkboxProtocol;
    this.getPhoneCode = getPhoneCode;
    this.loginActivityBox = loginActivityBox;
    this.loginBack = loginBack;
    this.otherLoginBox = otherLoginBox;
    this.phoneInput = phoneInput;
    this.privateProtocol = privateProtocol;
    this.userProtocol = userProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params here; attaching is done by addView so
    // that bind() receives the inflated LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Only a break leaves this block without returning, and each break comes right after id was
    // set to the view just not found.
    missingId: {
      id = R.id.checkbox_protocol;
      CheckBox checkboxProtocol = ViewBindings.findChildViewById(rootView, id);
      if (checkboxProtocol == null) {
        break missingId;
      }

      id = R.id.getPhoneCode;
      Button getPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (getPhoneCode == null) {
        break missingId;
      }

      // No lookup: the root is this view, so it is cast directly and can't be reported missing; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout loginActivityBox = (LinearLayout) rootView;

      id = R.id.login_back;
      ImageView loginBack = ViewBindings.findChildViewById(rootView, id);
      if (loginBack == null) {
        break missingId;
      }

      id = R.id.other_login_box;
      LinearLayout otherLoginBox = ViewBindings.findChildViewById(rootView, id);
      if (otherLoginBox == null) {
        break missingId;
      }

      id = R.id.phone_input;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.private_protocol;
      TextView privateProtocol = ViewBindings.findChildViewById(rootView, id);
      if (privateProtocol == null) {
        break missingId;
      }

      id = R.id.user_protocol;
      TextView userProtocol = ViewBindings.findChildViewById(rootView, id);
      if (userProtocol == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, checkboxProtocol, getPhoneCode,
          loginActivityBox, loginBack, otherLoginBox, phoneInput, privateProtocol, userProtocol);
    }
    // Example: with checkbox_protocol present and getPhoneCode absent, id holds R.id.getPhoneCode,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
