/*
 * Binds the item_shoucangyuyin layout, whose root is a RelativeLayout holding two ImageViews and a
 * TextView. inflate creates the tree and delegates to bind. bind searches for each child ID in
 * turn and either returns a fully populated binding or throws NullPointerException naming the
 * first absent view.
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

public final class ItemShoucangyuyinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView shoucangyuyinShoucangIcon;

  @NonNull
  public final ImageView shoucangyuyinitemPlayimage;

  @NonNull
  public final TextView shoucangyuyinitemText;

  private ItemShoucangyuyinBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView shoucangyuyinShoucangIcon, @NonNull ImageView shoucangyuyinitemPlayimage,
      @NonNull TextView shoucangyuyinitemText) {
    this.rootView = rootView;
    this.shoucangyuyinShoucangIcon = shoucangyuyinShoucangIcon;
    this.shoucangyuyinitemPlayimage = shoucangyuyinitemPlayimage;
    this.shoucangyuyinitemText = shoucangyuyinitemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoucangyuyinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoucangyuyinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching is a separate step,
    // taken only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shoucangyuyin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoucangyuyinBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is icon, play image, then text. If several are missing, only the first in this
    // order is reported.
    missingId: {
      id = R.id.shoucangyuyin_shoucang_icon;
      ImageView shoucangyuyinShoucangIcon = ViewBindings.findChildViewById(rootView, id);
      if (shoucangyuyinShoucangIcon == null) {
        break missingId;
      }

      id = R.id.shoucangyuyinitem_playimage;
      ImageView shoucangyuyinitemPlayimage = ViewBindings.findChildViewById(rootView, id);
      if (shoucangyuyinitemPlayimage == null) {
        break missingId;
      }

      id = R.id.shoucangyuyinitem_text;
      TextView shoucangyuyinitemText = ViewBindings.findChildViewById(rootView, id);
      if (shoucangyuyinitemText == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout; any other view type makes this cast fail with
      // ClassCastException.
      return new ItemShoucangyuyinBinding((RelativeLayout) rootView, shoucangyuyinShoucangIcon,
          shoucangyuyinitemPlayimage, shoucangyuyinitemText);
    }
    // id still holds the value from the lookup that broke out, so the resource name matches the
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
