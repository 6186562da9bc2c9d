/*
 * Holds typed references to the views of the item_mood layout, a RelativeLayout root with the
 * ImageView moodSele and the TextView moodText. Both inflate overloads inflate the layout and hand
 * its root to bind. bind looks up each child by id and throws naming the first one it cannot find,
 * or else builds the binding through the private constructor.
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

public final class ItemMoodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView moodSele;

  @NonNull
  public final TextView moodText;

  /**
   * Private, so bind is the only way to create a binding, and it does so only after both lookups
   * succeed; that is what keeps every field non-null.
   */
  private ItemMoodBinding(@NonNull RelativeLayout rootView, @NonNull ImageView moodSele,
      @NonNull TextView moodText) {
    this.rootView = rootView;
    this.moodSele = moodSele;
    this.moodText = moodText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the parent only supplies the
    // root's layout params. The view is added by hand below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoodBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each id is stored before its lookup, so a break reports the first missing view, for example
    // "com.lanvetia.diyinhao:id/mood_text".
    missingId: {
      id = R.id.mood_sele;
      ImageView moodSele = ViewBindings.findChildViewById(rootView, id);
      if (moodSele == null) {
        break missingId;
      }

      id = R.id.mood_text;
      TextView moodText = ViewBindings.findChildViewById(rootView, id);
      if (moodText == null) {
        break missingId;
      }

      return new ItemMoodBinding((RelativeLayout) rootView, moodSele, moodText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
