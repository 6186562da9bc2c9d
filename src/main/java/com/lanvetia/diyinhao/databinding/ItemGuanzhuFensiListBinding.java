/*
 * Binds the item_guanzhu_fensi_list layout, a RelativeLayout root with an avatar ImageView and a
 * username TextView. The inflate methods inflate the layout and pass its root to bind. bind
 * resolves the avatar and then the username by ID, and throws on the first one missing, so a
 * returned binding always has both views.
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

public final class ItemGuanzhuFensiListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ImageView found by R.id.item_guanzhu_fensi_avater; it is looked up before the username.
   */
  @NonNull
  public final ImageView itemGuanzhuFensiAvater;

  @NonNull
  public final TextView itemGuanzhuFensiUsername;

  /**
   * Private; instances come only from bind, after both lookups have succeeded.
   */
  private ItemGuanzhuFensiListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemGuanzhuFensiAvater, @NonNull TextView itemGuanzhuFensiUsername) {
    this.rootView = rootView;
    this.itemGuanzhuFensiAvater = itemGuanzhuFensiAvater;
    this.itemGuanzhuFensiUsername = itemGuanzhuFensiUsername;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuanzhuFensiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuanzhuFensiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is attached only by the addView below.
    View root = inflater.inflate(R.layout.item_guanzhu_fensi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuanzhuFensiListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both views are missing, the break happens here, so the message names
      // item_guanzhu_fensi_avater, not the username ID.
      id = R.id.item_guanzhu_fensi_avater;
      ImageView itemGuanzhuFensiAvater = ViewBindings.findChildViewById(rootView, id);
      if (itemGuanzhuFensiAvater == null) {
        break missingId;
      }

      id = R.id.item_guanzhu_fensi_username;
      TextView itemGuanzhuFensiUsername = ViewBindings.findChildViewById(rootView, id);
      if (itemGuanzhuFensiUsername == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, or it throws ClassCastException.
      return new ItemGuanzhuFensiListBinding((RelativeLayout) rootView, itemGuanzhuFensiAvater,
          itemGuanzhuFensiUsername);
    }
    // Resolves the failed ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
