/*
 * Binds the activity_ju_bao layout, a LinearLayout root holding an ImageView, an EditText, a
 * LinearLayout and a RelativeLayout, to one object. inflate hands the new tree to bind, which
 * checks the four ids in order and either returns the binding or throws naming the first missing
 * id.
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

public final class ActivityJuBaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView jubaoBack;

  @NonNull
  public final LinearLayout jubaoSend;

  @NonNull
  public final EditText jubaotext;

  @NonNull
  public final RelativeLayout liuyanToolbar;

  /**
   * Private; bind is the sole caller and passes it only views it has found, so no field is ever
   * null.
   */
  private ActivityJuBaoBinding(@NonNull LinearLayout rootView, @NonNull ImageView jubaoBack,
      @NonNull LinearLayout jubaoSend, @NonNull EditText jubaotext,
      @NonNull RelativeLayout liuyanToolbar) {
    this.rootView = rootView;
    this.jubaoBack = jubaoBack;
    this.jubaoSend = jubaoSend;
    this.jubaotext = jubaotext;
    this.liuyanToolbar = liuyanToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJuBaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJuBaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does that when asked, so attachToParent true with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.activity_ju_bao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJuBaoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.jubao_back;
      ImageView jubaoBack = ViewBindings.findChildViewById(rootView, id);
      if (jubaoBack == null) {
        break missingId;
      }

      id = R.id.jubao_send;
      LinearLayout jubaoSend = ViewBindings.findChildViewById(rootView, id);
      if (jubaoSend == null) {
        break missingId;
      }

      id = R.id.jubaotext;
      // If the view under this id is not an EditText, the typed assignment throws
      // ClassCastException instead of taking the missing-view path.
      EditText jubaotext = ViewBindings.findChildViewById(rootView, id);
      if (jubaotext == null) {
        break missingId;
      }

      // The same id is looked up in other layouts' bindings; scoping the search to rootView keeps
      // each binding to its own tree.
      id = R.id.liuyan_toolbar;
      RelativeLayout liuyanToolbar = ViewBindings.findChildViewById(rootView, id);
      if (liuyanToolbar == null) {
        break missingId;
      }

      return new ActivityJuBaoBinding((LinearLayout) rootView, jubaoBack, jubaoSend, jubaotext,
          liuyanToolbar);
    }
    // The message names the first id that failed; with jubao_send absent, it ends in id/jubao_send
    // and the views already found are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
