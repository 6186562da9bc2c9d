/*
 * Binds the views of R.layout.activity_audio_player to typed final fields so callers reach them
 * without lookups or casts. inflate builds the tree and passes its root to bind. bind resolves 26
 * child views by ID and reuses the root itself as jingdianBox, then calls the private constructor.
 * Construction happens only after every lookup succeeds, so all 27 public fields are non-null on
 * any instance. getRoot and jingdianBox return the same RelativeLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

/**
 * Implementing ViewBinding lets generic code obtain the root without knowing which layout this
 * binding wraps.
 */
public final class ActivityAudioPlayerBinding implements ViewBinding {
  /**
   * Private root reachable through getRoot; it is the same object as the public jingdianBox field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout audioQqShare;

  @NonNull
  public final LinearLayout audioShare;

  @NonNull
  public final RelativeLayout audioSharebox;

  @NonNull
  public final LinearLayout audioWechatShare;

  @NonNull
  public final LinearLayout autoplayComehere;

  @NonNull
  public final RelativeLayout autoplayJumpmapbox;

  @NonNull
  public final ImageView autoplayZan;

  @NonNull
  public final ImageView backMusic;

  @NonNull
  public final LinearLayout backPlay;

  @NonNull
  public final ImageView danquMusic;

  /**
   * Not looked up by ID in bind but assigned the root. Changing its visibility or layout params
   * therefore changes the whole screen, and it is indistinguishable from getRoot().
   */
  @NonNull
  public final RelativeLayout jingdianBox;

  /**
   * No adapter is set on this list here; the code using the binding supplies it.
   */
  @NonNull
  public final RecyclerView jingdianList;

  @NonNull
  public final TextView jingdianTitle;

  @NonNull
  public final LinearLayout jumpmapBaidu;

  @NonNull
  public final LinearLayout jumpmapGaode;

  @NonNull
  public final LinearLayout jumpmapTengxun;

  @NonNull
  public final ImageView nextMusic;

  @NonNull
  public final ImageView playToolPlayofpause;

  @NonNull
  public final LinearLayout playtool;

  @NonNull
  public final LinearLayout shareTool;

  @NonNull
  public final ImageView shoucangMusic;

  @NonNull
  public final ImageView spotImage;

  @NonNull
  public final LinearLayout stopPlay;

  @NonNull
  public final RelativeLayout titletool;

  @NonNull
  public final LinearLayout yuyinJumpBtn;

  @NonNull
  public final TextView yuyinJumpText;

  @NonNull
  public final LinearLayout zhuanImage;

  /**
   * Private, so only bind calls it, with jingdianBox and rootView receiving the same reference.
   * The argument order in bind must follow this parameter list, because many adjacent parameters
   * share a type and a swap would still compile.
   */
  private ActivityAudioPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout audioQqShare, @NonNull LinearLayout audioShare,
      @NonNull RelativeLayout audioSharebox, @NonNull LinearLayout audioWechatShare,
      @NonNull LinearLayout autoplayComehere, @NonNull RelativeLayout autoplayJumpmapbox,
      @NonNull ImageView autoplayZan, @NonNull ImageView backMusic,
      @NonNull LinearLayout backPlay, @NonNull ImageView danquMusic,
      @NonNull RelativeLayout jingdianBox, @NonNull RecyclerView jingdianList,
      @NonNull TextView jingdianTitle, @NonNull LinearLayout jumpmapBaidu,
      @NonNull LinearLayout jumpmapGaode, @NonNull LinearLayout jumpmapTengxun,
      @NonNull ImageView nextMusic, @NonNull ImageView playToolPlayofpause,
      @NonNull LinearLayout playtool, @NonNull LinearLayout shareTool,
      @NonNull ImageView shoucangMusic, @NonNull ImageView spotImage,
      @NonNull LinearLayout stopPlay, @NonNull RelativeLayout titletool,
      @NonNull LinearLayout yuyinJumpBtn, @NonNull TextView yuyinJumpText,
      @NonNull LinearLayout zhuanImage) {
    this.rootView = rootView;
    this.audioQqShare = audioQqShare;
    this.audioShare = audioShare;
    this.audioSharebox = audioSharebox;
    this.audioWechatShare = audioWechatShare;
    this.autoplayComehere = autoplayComehere;
    this.autoplayJumpmapbox = autoplayJumpmapbox;
    this.autoplayZan = autoplayZan;
    this.backMusic = backMusic;
    this.backPlay = backPlay;
    this.danquMusic = danquMusic;
    this.jingdianBox = jingdianBox;
    this.jingdianList = jingdianList;
    this.jingdianTitle = jingdianTitle;
    this.jumpmapBaidu = jumpmapBaidu;
    this.jumpmapGaode = jumpmapGaode;
    this.jumpmapTengxun = jumpmapTengxun;
    this.nextMusic = nextMusic;
    this.playToolPlayofpause = playToolPlayofpause;
    this.playtool = playtool;
    this.shareTool = shareTool;
    this.shoucangMusic = shoucangMusic;
    this.spotImage = spotImage;
    this.stopPlay = stopPlay;
    this.titletool = titletool;
    this.yuyinJumpBtn = yuyinJumpBtn;
    this.yuyinJumpText = yuyinJumpText;
    this.zhuanImage = zhuanImage;
  }

  /**
   * Returns the root as its concrete RelativeLayout type, narrowed from View through a covariant
   * return.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment is forced off so the inflater
    // returns the layout's root itself, which bind requires.
    View root = inflater.inflate(R.layout.activity_audio_player, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws with the root already inside the
    // parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout and that contains the 26 looked-up IDs; the
   * root's own ID is never checked.
   */
  @NonNull
  public static ActivityAudioPlayerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id still set to the failing ID. For example,
    // if back_music is missing, seven lookups succeed, id equals R.id.back_music at the break, and
    // its name appears in the error.
    missingId: {
      id = R.id.audio_qq_share;
      // findChildViewById searches below the root, and its generic result is cast to the declared
      // local type, so a view with a matching ID but the wrong class throws ClassCastException
      // instead of taking the missing-view path.
      LinearLayout audioQqShare = ViewBindings.findChildViewById(rootView, id);
      if (audioQqShare == null) {
        break missingId;
      }

      id = R.id.audio_share;
      LinearLayout audioShare = ViewBindings.findChildViewById(rootView, id);
      if (audioShare == null) {
        break missingId;
      }

      id = R.id.audio_sharebox;
      RelativeLayout audioSharebox = ViewBindings.findChildViewById(rootView, id);
      if (audioSharebox == null) {
        break missingId;
      }

      id = R.id.audio_wechat_share;
      LinearLayout audioWechatShare = ViewBindings.findChildViewById(rootView, id);
      if (audioWechatShare == null) {
        break missingId;
      }

      id = R.id.autoplay_comehere;
      LinearLayout autoplayComehere = ViewBindings.findChildViewById(rootView, id);
      if (autoplayComehere == null) {
        break missingId;
      }

      id = R.id.autoplay_jumpmapbox;
      RelativeLayout autoplayJumpmapbox = ViewBindings.findChildViewById(rootView, id);
      if (autoplayJumpmapbox == null) {
        break missingId;
      }

      id = R.id.autoplay_zan;
      ImageView autoplayZan = ViewBindings.findChildViewById(rootView, id);
      if (autoplayZan == null) {
        break missingId;
      }

      id = R.id.back_music;
      ImageView backMusic = ViewBindings.findChildViewById(rootView, id);
      if (backMusic == null) {
        break missingId;
      }

      id = R.id.back_play;
      LinearLayout backPlay = ViewBindings.findChildViewById(rootView, id);
      if (backPlay == null) {
        break missingId;
      }

      id = R.id.danqu_music;
      ImageView danquMusic = ViewBindings.findChildViewById(rootView, id);
      if (danquMusic == null) {
        break missingId;
      }

      // The root view itself serves as the jingdian box.
      RelativeLayout jingdianBox = (RelativeLayout) rootView;

      // Lookups resume after jingdianBox. Because it needs no search, its ID can never be the one
      // named in the error, and the cast above throws ClassCastException before any later lookup
      // if the root is not a RelativeLayout.
      id = R.id.jingdian_list;
      RecyclerView jingdianList = ViewBindings.findChildViewById(rootView, id);
      if (jingdianList == null) {
        break missingId;
      }

      id = R.id.jingdian_title;
      TextView jingdianTitle = ViewBindings.findChildViewById(rootView, id);
      if (jingdianTitle == null) {
        break missingId;
      }

      id = R.id.jumpmap_baidu;
      LinearLayout jumpmapBaidu = ViewBindings.findChildViewById(rootView, id);
      if (jumpmapBaidu == null) {
        break missingId;
      }

      id = R.id.jumpmap_gaode;
      LinearLayout jumpmapGaode = ViewBindings.findChildViewById(rootView, id);
      if (jumpmapGaode == null) {
        break missingId;
      }

      id = R.id.jumpmap_tengxun;
      LinearLayout jumpmapTengxun = ViewBindings.findChildViewById(rootView, id);
      if (jumpmapTengxun == null) {
        break missingId;
      }

      id = R.id.next_music;
      ImageView nextMusic = ViewBindings.findChildViewById(rootView, id);
      if (nextMusic == null) {
        break missingId;
      }

      id = R.id.play_tool_playofpause;
      ImageView playToolPlayofpause = ViewBindings.findChildViewById(rootView, id);
      if (playToolPlayofpause == null) {
        break missingId;
      }

      id = R.id.playtool;
      LinearLayout playtool = ViewBindings.findChildViewById(rootView, id);
      if (playtool == null) {
        break missingId;
      }

      id = R.id.share_tool;
      LinearLayout shareTool = ViewBindings.findChildViewById(rootView, id);
      if (shareTool == null) {
        break missingId;
      }

      id = R.id.shoucang_music;
      ImageView shoucangMusic = ViewBindings.findChildViewById(rootView, id);
      if (shoucangMusic == null) {
        break missingId;
      }

      id = R.id.spot_image;
      ImageView spotImage = ViewBindings.findChildViewById(rootView, id);
      if (spotImage == null) {
        break missingId;
      }

      id = R.id.stop_play;
      LinearLayout stopPlay = ViewBindings.findChildViewById(rootView, id);
      if (stopPlay == null) {
        break missingId;
      }

      id = R.id.titletool;
      RelativeLayout titletool = ViewBindings.findChildViewById(rootView, id);
      if (titletool == null) {
        break missingId;
      }

      id = R.id.yuyin_jump_btn;
      LinearLayout yuyinJumpBtn = ViewBindings.findChildViewById(rootView, id);
      if (yuyinJumpBtn == null) {
        break missingId;
      }

      id = R.id.yuyin_jump_text;
      TextView yuyinJumpText = ViewBindings.findChildViewById(rootView, id);
      if (yuyinJumpText == null) {
        break missingId;
      }

      id = R.id.zhuan_image;
      LinearLayout zhuanImage = ViewBindings.findChildViewById(rootView, id);
      if (zhuanImage == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so the constructor receives it twice: once
      // as the private root and once as jingdianBox.
      return new ActivityAudioPlayerBinding((RelativeLayout) rootView, audioQqShare, audioShare,
          audioSharebox, audioWechatShare, autoplayComehere, autoplayJumpmapbox, autoplayZan,
          backMusic, backPlay, danquMusic, jingdianBox, jingdianList, jingdianTitle, jumpmapBaidu,
          jumpmapGaode, jumpmapTengxun, nextMusic, playToolPlayofpause, playtool, shareTool,
          shoucangMusic, spotImage, stopPlay, titletool, yuyinJumpBtn, yuyinJumpText, zhuanImage);
    }
    // Reached only through a break; getResourceName converts the failing numeric ID into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the guarantee that bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
