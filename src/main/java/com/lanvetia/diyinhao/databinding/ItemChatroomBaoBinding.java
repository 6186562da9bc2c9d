/*
 * Gives typed access to the item_chatroom_bao layout, a LinearLayout root holding one ImageView
 * under the ID biaoqing_text. Both inflate overloads end in bind, which resolves that child once.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

@SuppressWarnings({"NullableProblems","RedundantSuppression"})
public final class ItemChatroomBaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView biaoqingText;

  private ItemChatroomBaoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView biaoqingText) {
    this.rootView = rootView;
    this.biaoqingText = biaoqingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatroomBaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatroomBaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chatroom_bao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatroomBaoBinding bind(@NonNull View rootView) {
    // The ID is shared with ItemChatroomBiaoqingBinding, where it is read as a TextView; here the
    // found view is cast to ImageView, so a view of another type under this ID throws
    // ClassCastException rather than the missing-view exception.
    ImageView biaoqingText = ViewBindings.findChildViewById(rootView, R.id.biaoqing_text);
    if (biaoqingText == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.biaoqing_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when the child exists; the root must be a LinearLayout.
    return new ItemChatroomBaoBinding((LinearLayout) rootView, biaoqingText);
  }
}
