/*
 * Binds the item_fengmian layout, a RelativeLayout root with an ImageView and a TextView. bind
 * looks up fengmian_bg and then fengmian_text, and throws on the first one missing. The
 * fengmainBox field is not looked up: it is the root itself, so the binding exposes the same
 * RelativeLayout through both getRoot and fengmainBox.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

public final class ItemFengmianBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the same object as rootView; changes made through either reference affect the same
   * view.
   */
  @NonNull
  public final RelativeLayout fengmainBox;

  @NonNull
  public final ImageView fengmianBg;

  @NonNull
  public final TextView fengmianText;

  private ItemFengmianBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fengmainBox, @NonNull ImageView fengmianBg,
      @NonNull TextView fengmianText) {
    this.rootView = rootView;
    this.fengmainBox = fengmainBox;
    this.fengmianBg = fengmianBg;
    this.fengmianText = fengmianText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFengmianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFengmianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fengmian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFengmianBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out to the exception, with id still naming the ID that failed.
    missingId: {
      id = R.id.fengmian_bg;
      ImageView fengmianBg = ViewBindings.findChildViewById(rootView, id);
      if (fengmianBg == null) {
        break missingId;
      }

      id = R.id.fengmian_text;
      TextView fengmianText = ViewBindings.findChildViewById(rootView, id);
      if (fengmianText == null) {
        break missingId;
      }

      // No lookup is needed here, because this view is the root; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout fengmainBox = (RelativeLayout) rootView;

      // The root is passed twice, once as rootView and once as fengmainBox.
      return new ItemFengmianBinding((RelativeLayout) rootView, fengmainBox, fengmianBg,
          fengmianText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
