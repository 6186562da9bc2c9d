/*
 * Binds the item_custom_tab layout, a RelativeLayout root holding an ImageView and a TextView. The
 * inflate methods inflate the layout and delegate to bind. bind looks up tab_img and then
 * tab_text, and throws on the first one missing, so a returned binding always has both views set.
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

public final class ItemCustomTabBinding implements ViewBinding {
  /**
   * Root is a RelativeLayout, unlike the LinearLayout roots of the other item bindings.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView tabImg;

  @NonNull
  public final TextView tabText;

  private ItemCustomTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView tabImg,
      @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabImg = tabImg;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the attachToParent flag alone decides whether addView runs.
    View root = inflater.inflate(R.layout.item_custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomTabBinding bind(@NonNull View rootView) {
    // Lookups run in the order tab_img, then tab_text; if both are missing, the message names
    // tab_img, because the first failure breaks out.
    int id;
    missingId: {
      id = R.id.tab_img;
      ImageView tabImg = ViewBindings.findChildViewById(rootView, id);
      if (tabImg == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ItemCustomTabBinding((RelativeLayout) rootView, tabImg, tabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
