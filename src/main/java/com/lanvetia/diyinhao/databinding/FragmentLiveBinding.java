/*
 * Binds the fragment_live layout: a FrameLayout root with three required children, a KingVideo, a
 * ViewPager and a TXCloudVideoView. inflate builds the tree and calls bind, which finds each child
 * by id in that order. bind returns a binding only when all three exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.widget.KingVideo;

public final class FragmentLiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final KingVideo live2Video;

  @NonNull
  public final ViewPager liveClearviewpager;

  @NonNull
  public final TXCloudVideoView videoView;

  private FragmentLiveBinding(@NonNull FrameLayout rootView, @NonNull KingVideo live2Video,
      @NonNull ViewPager liveClearviewpager, @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.live2Video = live2Video;
    this.liveClearviewpager = liveClearviewpager;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for the root's layout params only; attaching waits for addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing child view.
    int id;
    missingId: {
      id = R.id.live2_video;
      // The assignment checks the type. A view with this id that is not a KingVideo throws
      // ClassCastException instead of taking the missing-id path.
      KingVideo live2Video = ViewBindings.findChildViewById(rootView, id);
      if (live2Video == null) {
        break missingId;
      }

      id = R.id.live_clearviewpager;
      ViewPager liveClearviewpager = ViewBindings.findChildViewById(rootView, id);
      if (liveClearviewpager == null) {
        break missingId;
      }

      id = R.id.video_view;
      TXCloudVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast throws ClassCastException if
      // it is not a FrameLayout.
      return new FragmentLiveBinding((FrameLayout) rootView, live2Video, liveClearviewpager,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
