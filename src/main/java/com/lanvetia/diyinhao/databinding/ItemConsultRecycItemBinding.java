/*
 * Binds the item_consult_recyc_item layout, a LinearLayout root with one TextView child. inflate
 * creates the view tree and bind resolves the child by ID. If that child is missing, bind throws a
 * NullPointerException naming the ID instead of returning a partial binding.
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

public final class ItemConsultRecycItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * TextView found by R.id.re_test_text; final, so it always refers to the view found at bind
   * time.
   */
  @NonNull
  public final TextView reTestText;

  private ItemConsultRecycItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reTestText) {
    this.rootView = rootView;
    this.reTestText = reTestText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConsultRecycItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConsultRecycItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attachment happens in the optional addView.
    View root = inflater.inflate(R.layout.item_consult_recyc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConsultRecycItemBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID being looked up so that the failure path can report it after the break.
    missingId: {
      id = R.id.re_test_text;
      TextView reTestText = ViewBindings.findChildViewById(rootView, id);
      if (reTestText == null) {
        break missingId;
      }

      return new ItemConsultRecycItemBinding((LinearLayout) rootView, reTestText);
    }
    // Resolves the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
