/*
 * Holds typed references to the root LinearLayout of R.layout.activity_start and nine views
 * beneath it, so callers can use them without their own lookups. An instance comes from inflate,
 * which builds the layout and hands its root to bind, or from bind called on a view already built
 * from that layout. bind looks up each child id in a fixed order and throws on the first one it
 * cannot find. The private constructor only stores the results, so every public field is non-null
 * once an instance exists.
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

@SuppressWarnings("all")
public final class ActivityStartBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it was given into this
   * field, so getRoot returns that same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fuwuxieyi;

  @NonNull
  public final RelativeLayout startUpdateBox;

  @NonNull
  public final LinearLayout startUpdateBtn;

  @NonNull
  public final RelativeLayout startUpdateTishi;

  @NonNull
  public final RelativeLayout startXieyi;

  @NonNull
  public final TextView startXieyiClose;

  @NonNull
  public final TextView startXieyiOk;

  @NonNull
  public final ImageView updateBg;

  @NonNull
  public final TextView yinsizhengce;

  private ActivityStartBinding(@NonNull LinearLayout rootView, @NonNull TextView fuwuxieyi,
      @NonNull RelativeLayout startUpdateBox, @NonNull LinearLayout startUpdateBtn,
      @NonNull RelativeLayout startUpdateTishi, @NonNull RelativeLayout startXieyi,
      @NonNull TextView startXieyiClose, @NonNull TextView startXieyiOk,
      @NonNull ImageView updateBg, @NonNull TextView yinsizhengce) {
    this.rootView = rootView;
    this.fuwuxieyi = fuwuxieyi;
    this.startUpdateBox = startUpdateBox;
    this.startUpdateBtn = startUpdateBtn;
    this.startUpdateTishi = startUpdateTishi;
    this.startXieyi = startXieyi;
    this.startXieyiClose = startXieyiClose;
    this.startXieyiOk = startXieyiOk;
    this.updateBg = updateBg;
    this.yinsizhengce = yinsizhengce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the parent supply layout parameters
    // for the root without adding it, so the attach below is the only one. attachToParent true
    // requires a non-null parent, because parent.addView is called on it.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each step stores its id before searching, so when a lookup returns null the break leaves id
    // naming that view. For example, if fuwuxieyi is found but start_update_box is not, the
    // exception names start_update_box and no later ids are checked.
    missingId: {
      id = R.id.fuwuxieyi;
      TextView fuwuxieyi = ViewBindings.findChildViewById(rootView, id);
      if (fuwuxieyi == null) {
        break missingId;
      }

      id = R.id.start_update_box;
      RelativeLayout startUpdateBox = ViewBindings.findChildViewById(rootView, id);
      if (startUpdateBox == null) {
        break missingId;
      }

      id = R.id.start_update_btn;
      LinearLayout startUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (startUpdateBtn == null) {
        break missingId;
      }

      id = R.id.start_update_tishi;
      RelativeLayout startUpdateTishi = ViewBindings.findChildViewById(rootView, id);
      if (startUpdateTishi == null) {
        break missingId;
      }

      id = R.id.start_xieyi;
      RelativeLayout startXieyi = ViewBindings.findChildViewById(rootView, id);
      if (startXieyi == null) {
        break missingId;
      }

      id = R.id.start_xieyi_close;
      TextView startXieyiClose = ViewBindings.findChildViewById(rootView, id);
      if (startXieyiClose == null) {
        break missingId;
      }

      id = R.id.start_xieyi_ok;
      TextView startXieyiOk = ViewBindings.findChildViewById(rootView, id);
      if (startXieyiOk == null) {
        break missingId;
      }

      id = R.id.update_bg;
      ImageView updateBg = ViewBindings.findChildViewById(rootView, id);
      if (updateBg == null) {
        break missingId;
      }

      id = R.id.yinsizhengce;
      TextView yinsizhengce = ViewBindings.findChildViewById(rootView, id);
      if (yinsizhengce == null) {
        break missingId;
      }

      // The root is cast, not looked up. A view whose root is not a LinearLayout therefore fails
      // here with ClassCastException, but only after all nine children were found.
      return new ActivityStartBinding((LinearLayout) rootView, fuwuxieyi, startUpdateBox,
          startUpdateBtn, startUpdateTishi, startXieyi, startXieyiClose, startXieyiOk, updateBg,
          yinsizhengce);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
