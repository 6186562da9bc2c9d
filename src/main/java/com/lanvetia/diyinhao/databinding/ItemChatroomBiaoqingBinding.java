/*
 * Gives typed access to the item_chatroom_biaoqing layout, a LinearLayout root with one TextView
 * under the ID biaoqing_text. The inflate overloads delegate to bind, which finds that TextView
 * once and keeps it in a public field.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

@SuppressWarnings({"NullableProblems","RedundantSuppression"})
public final class ItemChatroomBiaoqingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView biaoqingText;

  private ItemChatroomBiaoqingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView biaoqingText) {
    this.rootView = rootView;
    this.biaoqingText = biaoqingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatroomBiaoqingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatroomBiaoqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout parameters; addView below attaches it
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chatroom_biaoqing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatroomBiaoqingBinding bind(@NonNull View rootView) {
    // Same ID as in ItemChatroomBaoBinding but typed as TextView here; a null result means the
    // layout has no such child and leads to the exception below.
    TextView biaoqingText = ViewBindings.findChildViewById(rootView, R.id.biaoqing_text);
    if (biaoqingText == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.biaoqing_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemChatroomBiaoqingBinding((LinearLayout) rootView, biaoqingText);
  }
}
