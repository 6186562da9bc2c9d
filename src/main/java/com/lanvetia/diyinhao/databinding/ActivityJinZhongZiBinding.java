/*
 * Binds the activity_jin_zhong_zi layout: a RelativeLayout root with eight required descendants,
 * among them a StandardGSYVideoPlayer, a TextView, several ImageViews and nested layouts. inflate
 * builds the tree and passes it to bind, which fetches each id in turn and only constructs the
 * binding once all eight are present. Any absent view aborts the whole bind with an exception
 * naming that id, so a caller either gets every field set or no binding at all. The instance is
 * immutable after construction and just hands out the views.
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

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.lanvetia.diyinhao.R;

public final class ActivityJinZhongZiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView jinzhongziBack;

  @NonNull
  public final LinearLayout jinzhongziQqShare;

  @NonNull
  public final ImageView jinzhongziShare;

  @NonNull
  public final RelativeLayout jinzhongziSharebox;

  @NonNull
  public final TextView jinzhongziText;

  @NonNull
  public final StandardGSYVideoPlayer jinzhongziVideo;

  @NonNull
  public final LinearLayout jinzhongziWechatShare;

  @NonNull
  public final RelativeLayout jizhongziToolbar;

  /**
   * Private and called only from bind with eight non-null views, so each public field can be used
   * directly.
   */
  private ActivityJinZhongZiBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView jinzhongziBack, @NonNull LinearLayout jinzhongziQqShare,
      @NonNull ImageView jinzhongziShare, @NonNull RelativeLayout jinzhongziSharebox,
      @NonNull TextView jinzhongziText, @NonNull StandardGSYVideoPlayer jinzhongziVideo,
      @NonNull LinearLayout jinzhongziWechatShare, @NonNull RelativeLayout jizhongziToolbar) {
    this.rootView = rootView;
    this.jinzhongziBack = jinzhongziBack;
    this.jinzhongziQqShare = jinzhongziQqShare;
    this.jinzhongziShare = jinzhongziShare;
    this.jinzhongziSharebox = jinzhongziSharebox;
    this.jinzhongziText = jinzhongziText;
    this.jinzhongziVideo = jinzhongziVideo;
    this.jinzhongziWechatShare = jinzhongziWechatShare;
    this.jizhongziToolbar = jizhongziToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJinZhongZiBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a parentless, unattached inflate; the root receives no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJinZhongZiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so bind always gets the layout's own root back, whether or not
    // attachToParent is set; attaching then happens manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_jin_zhong_zi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJinZhongZiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow the ids' alphabetical order, jinzhongzi_back through jizhongzi_toolbar,
      // which decides which id is reported when several are missing: with both the share box and
      // the video gone, only jinzhongzi_sharebox is named.
      id = R.id.jinzhongzi_back;
      ImageView jinzhongziBack = ViewBindings.findChildViewById(rootView, id);
      if (jinzhongziBack == null) {
        break missingId;
      }

      id = R.id.jinzhongzi_qq_share;
      LinearLayout jinzhongziQqShare = ViewBindings.findChildViewById(rootView, id);
      if (jinzhongziQqShare == null) {
        break missingId;
      }

      id = R.id.jinzhongzi_share;
      ImageView jinzhongziShare = ViewBindings.findChildViewById(rootView, id);
      if (jinzhongziShare == null) {
        break missingId;
      }

      id = R.id.jinzhongzi_sharebox;
      RelativeLayout jinzhongziSharebox = ViewBindings.findChildViewById(rootView, id);
      if (jinzhongziSharebox == null) {
        break missingId;
      }

      id = R.id.jinzhongzi_text;
      TextView jinzhongziText = ViewBindings.findChildViewById(rootView, id);
      if (jinzhongziText == null) {
        break missingId;
      }

      id = R.id.jinzhongzi_video;
      // findChildViewById returns the requested type by an unchecked cast, so a view with this id
      // that is not a StandardGSYVideoPlayer throws ClassCastException on this assignment rather
      // than returning null.
      StandardGSYVideoPlayer jinzhongziVideo = ViewBindings.findChildViewById(rootView, id);
      if (jinzhongziVideo == null) {
        break missingId;
      }

      id = R.id.jinzhongzi_wechat_share;
      LinearLayout jinzhongziWechatShare = ViewBindings.findChildViewById(rootView, id);
      if (jinzhongziWechatShare == null) {
        break missingId;
      }

      id = R.id.jizhongzi_toolbar;
      RelativeLayout jizhongziToolbar = ViewBindings.findChildViewById(rootView, id);
      if (jizhongziToolbar == null) {
        break missingId;
      }

      // Views found earlier in the block are only kept if the code gets this far; a break drops
      // them all.
      return new ActivityJinZhongZiBinding((RelativeLayout) rootView, jinzhongziBack,
          jinzhongziQqShare, jinzhongziShare, jinzhongziSharebox, jinzhongziText, jinzhongziVideo,
          jinzhongziWechatShare, jizhongziToolbar);
    }
    // id still holds the failed lookup's value because each step assigns it before searching;
    // getResourceName maps it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
