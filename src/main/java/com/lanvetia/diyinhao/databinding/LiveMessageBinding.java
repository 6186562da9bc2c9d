/*
 * Binds the live_message layout, a LinearLayout root with two TextViews, livemeText1 and
 * livemeText2. inflate creates the tree and calls bind. bind looks the two views up by id in that
 * order, then returns the binding or throws a NullPointerException naming the missing id.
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

public final class LiveMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView livemeText1;

  @NonNull
  public final TextView livemeText2;

  /**
   * The constructor is private; its only caller is bind, once both TextViews have been found.
   */
  private LiveMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView livemeText1,
      @NonNull TextView livemeText2) {
    this.rootView = rootView;
    this.livemeText1 = livemeText1;
    this.livemeText2 = livemeText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_message, parent, false);
    // parent is dereferenced only when attaching, so callers that pass attachToParent false may
    // pass null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveMessageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id still in id.
    int id;
    missingId: {
      // liveme_text1 is looked up first, so if both ids are absent the message names liveme_text1.
      id = R.id.liveme_text1;
      TextView livemeText1 = ViewBindings.findChildViewById(rootView, id);
      if (livemeText1 == null) {
        break missingId;
      }

      id = R.id.liveme_text2;
      TextView livemeText2 = ViewBindings.findChildViewById(rootView, id);
      if (livemeText2 == null) {
        break missingId;
      }

      return new LiveMessageBinding((LinearLayout) rootView, livemeText1, livemeText2);
    }
    // Building the message needs the root's Resources. id still holds the value set just before
    // the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
