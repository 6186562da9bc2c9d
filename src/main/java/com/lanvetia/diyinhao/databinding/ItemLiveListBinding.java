/*
 * Gives typed access to the views of the item_live_list layout: both inflate overloads build the
 * tree and hand its root to bind, which finds four required children by ID and stores them in
 * final fields, and getRoot returns the top RelativeLayout. An instance exists only once all four
 * lookups have succeeded.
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

public final class ItemLiveListBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout liveLBox;

  @NonNull
  public final ImageView liveLImg;

  @NonNull
  public final ImageView liveListImg;

  @NonNull
  public final TextView liveListText;

  private ItemLiveListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout liveLBox,
      @NonNull ImageView liveLImg, @NonNull ImageView liveListImg,
      @NonNull TextView liveListText) {
    this.rootView = rootView;
    this.liveLBox = liveLBox;
    this.liveLImg = liveLImg;
    this.liveListImg = liveListImg;
    this.liveListText = liveListText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes set on the XML root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because true would make inflate return the parent instead of the
    // item root that bind needs; attaching happens below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.live_l_box;
      LinearLayout liveLBox = ViewBindings.findChildViewById(rootView, id);
      if (liveLBox == null) {
        break missingId;
      }

      id = R.id.live_l_img;
      ImageView liveLImg = ViewBindings.findChildViewById(rootView, id);
      if (liveLImg == null) {
        break missingId;
      }

      id = R.id.live_list_img;
      ImageView liveListImg = ViewBindings.findChildViewById(rootView, id);
      if (liveListImg == null) {
        break missingId;
      }

      id = R.id.live_list_text;
      TextView liveListText = ViewBindings.findChildViewById(rootView, id);
      if (liveListText == null) {
        break missingId;
      }

      return new ItemLiveListBinding((RelativeLayout) rootView, liveLBox, liveLImg, liveListImg,
          liveListText);
    }
    // Example: if live_l_box and live_l_img are found but live_list_img is not, id still holds
    // R.id.live_list_img and the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
