/*
 * Binds the activity_number_code layout to five typed views under a LinearLayout root: two
 * TextViews, an ImageView, an EditText and a Button. The inflate overloads build the tree and pass
 * its root to bind, which checks each id in alphabetical order. bind either returns a binding with
 * all five views set or throws a NullPointerException naming the first id it could not find.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

public final class ActivityNumberCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView againSendCode;

  @NonNull
  public final ImageView backbtn;

  /**
   * Typed as EditText, so callers get its editing methods without a cast; the cast in bind fails
   * if the layout puts another view class under number_code.
   */
  @NonNull
  public final EditText numberCode;

  @NonNull
  public final Button numberCodeOk;

  @NonNull
  public final TextView phoneText;

  /**
   * The six arguments must match the order of the call in bind; three of the views are TextView or
   * its subclasses, so a swap there would compile and bind the wrong view.
   */
  private ActivityNumberCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView againSendCode, @NonNull ImageView backbtn, @NonNull EditText numberCode,
      @NonNull Button numberCodeOk, @NonNull TextView phoneText) {
    this.rootView = rootView;
    this.againSendCode = againSendCode;
    this.backbtn = backbtn;
    this.numberCode = numberCode;
    this.numberCodeOk = numberCodeOk;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNumberCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNumberCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout, not the parent; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_number_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNumberCodeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run again_send_code, backbtn, number_code, number_code_ok, phone_text; if backbtn
    // and phone_text are both missing, the break at backbtn means only backbtn is reported.
    missingId: {
      id = R.id.again_send_code;
      TextView againSendCode = ViewBindings.findChildViewById(rootView, id);
      if (againSendCode == null) {
        break missingId;
      }

      id = R.id.backbtn;
      ImageView backbtn = ViewBindings.findChildViewById(rootView, id);
      if (backbtn == null) {
        break missingId;
      }

      id = R.id.number_code;
      EditText numberCode = ViewBindings.findChildViewById(rootView, id);
      if (numberCode == null) {
        break missingId;
      }

      id = R.id.number_code_ok;
      Button numberCodeOk = ViewBindings.findChildViewById(rootView, id);
      if (numberCodeOk == null) {
        break missingId;
      }

      id = R.id.phone_text;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ActivityNumberCodeBinding((LinearLayout) rootView, againSendCode, backbtn,
          numberCode, numberCodeOk, phoneText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
