/*
 * Binds the item_cityvideo_recycleview layout, a LinearLayout root holding one JzvdStd player
 * view. The inflate methods inflate the layout and pass its root to bind. bind finds the player by
 * ID and throws if it is absent, so a returned binding always holds a non-null player.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.lanvetia.diyinhao.R;

public final class ItemCityvideoRecycleviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Player view found by R.id.city_video_player inside the root; set once and never replaced.
   */
  @NonNull
  public final JzvdStd cityVideoPlayer;

  private ItemCityvideoRecycleviewBinding(@NonNull LinearLayout rootView,
      @NonNull JzvdStd cityVideoPlayer) {
    this.rootView = rootView;
    this.cityVideoPlayer = cityVideoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityvideoRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityvideoRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that the addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.item_cityvideo_recycleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityvideoRecycleviewBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the exception, which names the missing ID.
    missingId: {
      id = R.id.city_video_player;
      JzvdStd cityVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (cityVideoPlayer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemCityvideoRecycleviewBinding((LinearLayout) rootView, cityVideoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
