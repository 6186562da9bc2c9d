/*
 * Binds the layout_music layout. musicBox is the RelativeLayout root itself, and musicBtn and
 * musicTitle are found among its descendants. The root is taken by cast rather than by lookup,
 * because the child search looks only below the root. As a result, getRoot and musicBox return the
 * same object. Either inflate overload ends in bind, which throws naming the first id it cannot
 * find.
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

public final class LayoutMusicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout musicBox;

  @NonNull
  public final ImageView musicBtn;

  @NonNull
  public final TextView musicTitle;

  private LayoutMusicBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout musicBox,
      @NonNull ImageView musicBtn, @NonNull TextView musicTitle) {
    this.rootView = rootView;
    this.musicBox = musicBox;
    this.musicBtn = musicBtn;
    this.musicTitle = musicTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMusicBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id still in id.
    int id;
    missingId: {
      // There is no id check here. A root that is not a RelativeLayout fails with
      // ClassCastException before any lookup runs.
      RelativeLayout musicBox = (RelativeLayout) rootView;

      // music_btn is checked first, so if both it and music_title were absent, the message would
      // name music_btn.
      id = R.id.music_btn;
      ImageView musicBtn = ViewBindings.findChildViewById(rootView, id);
      if (musicBtn == null) {
        break missingId;
      }

      id = R.id.music_title;
      TextView musicTitle = ViewBindings.findChildViewById(rootView, id);
      if (musicTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as musicBox.
      return new LayoutMusicBinding((RelativeLayout) rootView, musicBox, musicBtn, musicTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
