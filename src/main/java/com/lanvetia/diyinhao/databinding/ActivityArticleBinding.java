/*
 * Holds typed references to the views of R.layout.activity_article so callers reach them without
 * repeated lookups or casts. inflate builds the view tree and hands the root to bind, and bind can
 * also be called on a tree that was inflated elsewhere. bind resolves all 31 child views by ID
 * before the private constructor runs, so every public field on a finished instance is final and
 * non-null. The root is kept privately and exposed only through getRoot.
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

import cn.jzvd.JzvdStd;

import com.hrb.library.MiniMusicView;
import com.lanvetia.diyinhao.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * layout's concrete binding type.
 */
public final class ActivityArticleBinding implements ViewBinding {
  /**
   * Top-level RelativeLayout of the inflated layout; it is private so the only access is getRoot,
   * which returns it as its concrete type rather than as a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field from here on is assigned once in the constructor from a view that bind has
   * already found, so none of them is null on a constructed binding.
   */
  @NonNull
  public final RelativeLayout articleAdBox;

  @NonNull
  public final ImageView articleAdImage;

  @NonNull
  public final TextView articleAdText;

  @NonNull
  public final LinearLayout articleBottomBox;

  @NonNull
  public final ImageView articleDianzan;

  @NonNull
  public final ImageView articleFenxiang;

  @NonNull
  public final LinearLayout articleInputPinglun;

  @NonNull
  public final LinearLayout articleJumpcity;

  @NonNull
  public final TextView articleJumpcityText;

  @NonNull
  public final LinearLayout articleJumplocation;

  @NonNull
  public final RelativeLayout articleJumpmapbox;

  @NonNull
  public final LinearLayout articleJumpvoice;

  @NonNull
  public final TextView articleLiulan;

  @NonNull
  public final LinearLayout articleOuthercity;

  @NonNull
  public final TextView articleOuthercityname;

  @NonNull
  public final LinearLayout articlePinglunbox;

  /**
   * This class sets no adapter on articlePinglunlist or articleShengfentuijian; the code using the
   * binding must supply one before either list shows anything.
   */
  @NonNull
  public final RecyclerView articlePinglunlist;

  @NonNull
  public final LinearLayout articleQqShare;

  @NonNull
  public final TextView articleRichtext;

  @NonNull
  public final RelativeLayout articleSharebox;

  @NonNull
  public final RecyclerView articleShengfentuijian;

  @NonNull
  public final ImageView articleShoucang;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final RelativeLayout articleToolbar;

  @NonNull
  public final LinearLayout articleWechatShare;

  @NonNull
  public final LinearLayout jumpmapBaidu;

  @NonNull
  public final LinearLayout jumpmapGaode;

  @NonNull
  public final LinearLayout jumpmapTengxun;

  /**
   * Custom view type from com.hrb.library; the assignment in bind casts the found view to this
   * class, so the layout must declare MiniMusicView or a subclass at play_mini.
   */
  @NonNull
  public final MiniMusicView playMini;

  /**
   * Video player view from the cn.jzvd library, held like any other field; this class never
   * starts, pauses or releases it, so its playback lifecycle stays with the caller.
   */
  @NonNull
  public final JzvdStd videoTemp;

  @NonNull
  public final ImageView wenzhangBack;

  /**
   * Private, so instances come only from bind, which has already located every argument. The
   * parameter order must match the argument order in bind's return statement, because many
   * neighbouring parameters share a type and a swapped pair would still compile.
   */
  private ActivityArticleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout articleAdBox, @NonNull ImageView articleAdImage,
      @NonNull TextView articleAdText, @NonNull LinearLayout articleBottomBox,
      @NonNull ImageView articleDianzan, @NonNull ImageView articleFenxiang,
      @NonNull LinearLayout articleInputPinglun, @NonNull LinearLayout articleJumpcity,
      @NonNull TextView articleJumpcityText, @NonNull LinearLayout articleJumplocation,
      @NonNull RelativeLayout articleJumpmapbox, @NonNull LinearLayout articleJumpvoice,
      @NonNull TextView articleLiulan, @NonNull LinearLayout articleOuthercity,
      @NonNull TextView articleOuthercityname, @NonNull LinearLayout articlePinglunbox,
      @NonNull RecyclerView articlePinglunlist, @NonNull LinearLayout articleQqShare,
      @NonNull TextView articleRichtext, @NonNull RelativeLayout articleSharebox,
      @NonNull RecyclerView articleShengfentuijian, @NonNull ImageView articleShoucang,
      @NonNull TextView articleTitle, @NonNull RelativeLayout articleToolbar,
      @NonNull LinearLayout articleWechatShare, @NonNull LinearLayout jumpmapBaidu,
      @NonNull LinearLayout jumpmapGaode, @NonNull LinearLayout jumpmapTengxun,
      @NonNull MiniMusicView playMini, @NonNull JzvdStd videoTemp, @NonNull ImageView wenzhangBack) {
    this.rootView = rootView;
    this.articleAdBox = articleAdBox;
    this.articleAdImage = articleAdImage;
    this.articleAdText = articleAdText;
    this.articleBottomBox = articleBottomBox;
    this.articleDianzan = articleDianzan;
    this.articleFenxiang = articleFenxiang;
    this.articleInputPinglun = articleInputPinglun;
    this.articleJumpcity = articleJumpcity;
    this.articleJumpcityText = articleJumpcityText;
    this.articleJumplocation = articleJumplocation;
    this.articleJumpmapbox = articleJumpmapbox;
    this.articleJumpvoice = articleJumpvoice;
    this.articleLiulan = articleLiulan;
    this.articleOuthercity = articleOuthercity;
    this.articleOuthercityname = articleOuthercityname;
    this.articlePinglunbox = articlePinglunbox;
    this.articlePinglunlist = articlePinglunlist;
    this.articleQqShare = articleQqShare;
    this.articleRichtext = articleRichtext;
    this.articleSharebox = articleSharebox;
    this.articleShengfentuijian = articleShengfentuijian;
    this.articleShoucang = articleShoucang;
    this.articleTitle = articleTitle;
    this.articleToolbar = articleToolbar;
    this.articleWechatShare = articleWechatShare;
    this.jumpmapBaidu = jumpmapBaidu;
    this.jumpmapGaode = jumpmapGaode;
    this.jumpmapTengxun = jumpmapTengxun;
    this.playMini = playMini;
    this.videoTemp = videoTemp;
    this.wenzhangBack = wenzhangBack;
  }

  /**
   * Returns the same RelativeLayout that bind received, narrowed from View through a covariant
   * return on the ViewBinding method.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, so the root gets no layout params from a container and is
   * attached nowhere.
   */
  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachment is
    // always false here, so the returned view is the layout's own root rather than the parent,
    // which bind needs.
    View root = inflater.inflate(R.layout.activity_article, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a required view is missing the exception is thrown
    // with the root already added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a RelativeLayout and that holds all 31 IDs, whether it
   * came from inflate or from other inflation.
   */
  @NonNull
  public static ActivityArticleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding the ID that failed. For example, if article_liulan is absent, the first twelve
    // lookups succeed, id equals R.id.article_liulan at the break, and that resource name ends up
    // in the message.
    missingId: {
      id = R.id.article_ad_box;
      // findChildViewById searches beneath the root, and its generic result is cast to the
      // declared local type. A view that has the right ID but a different class therefore fails
      // with ClassCastException rather than reaching the missing-view path.
      RelativeLayout articleAdBox = ViewBindings.findChildViewById(rootView, id);
      if (articleAdBox == null) {
        break missingId;
      }

      id = R.id.article_ad_image;
      ImageView articleAdImage = ViewBindings.findChildViewById(rootView, id);
      if (articleAdImage == null) {
        break missingId;
      }

      id = R.id.article_ad_text;
      TextView articleAdText = ViewBindings.findChildViewById(rootView, id);
      if (articleAdText == null) {
        break missingId;
      }

      id = R.id.article_bottom_box;
      LinearLayout articleBottomBox = ViewBindings.findChildViewById(rootView, id);
      if (articleBottomBox == null) {
        break missingId;
      }

      id = R.id.article_dianzan;
      ImageView articleDianzan = ViewBindings.findChildViewById(rootView, id);
      if (articleDianzan == null) {
        break missingId;
      }

      id = R.id.article_fenxiang;
      ImageView articleFenxiang = ViewBindings.findChildViewById(rootView, id);
      if (articleFenxiang == null) {
        break missingId;
      }

      id = R.id.article_input_pinglun;
      LinearLayout articleInputPinglun = ViewBindings.findChildViewById(rootView, id);
      if (articleInputPinglun == null) {
        break missingId;
      }

      id = R.id.article_jumpcity;
      LinearLayout articleJumpcity = ViewBindings.findChildViewById(rootView, id);
      if (articleJumpcity == null) {
        break missingId;
      }

      id = R.id.article_jumpcity_text;
      TextView articleJumpcityText = ViewBindings.findChildViewById(rootView, id);
      if (articleJumpcityText == null) {
        break missingId;
      }

      id = R.id.article_jumplocation;
      LinearLayout articleJumplocation = ViewBindings.findChildViewById(rootView, id);
      if (articleJumplocation == null) {
        break missingId;
      }

      id = R.id.article_jumpmapbox;
      RelativeLayout articleJumpmapbox = ViewBindings.findChildViewById(rootView, id);
      if (articleJumpmapbox == null) {
        break missingId;
      }

      id = R.id.article_jumpvoice;
      LinearLayout articleJumpvoice = ViewBindings.findChildViewById(rootView, id);
      if (articleJumpvoice == null) {
        break missingId;
      }

      id = R.id.article_liulan;
      TextView articleLiulan = ViewBindings.findChildViewById(rootView, id);
      if (articleLiulan == null) {
        break missingId;
      }

      id = R.id.article_outhercity;
      LinearLayout articleOuthercity = ViewBindings.findChildViewById(rootView, id);
      if (articleOuthercity == null) {
        break missingId;
      }

      id = R.id.article_outhercityname;
      TextView articleOuthercityname = ViewBindings.findChildViewById(rootView, id);
      if (articleOuthercityname == null) {
        break missingId;
      }

      id = R.id.article_pinglunbox;
      LinearLayout articlePinglunbox = ViewBindings.findChildViewById(rootView, id);
      if (articlePinglunbox == null) {
        break missingId;
      }

      id = R.id.article_pinglunlist;
      RecyclerView articlePinglunlist = ViewBindings.findChildViewById(rootView, id);
      if (articlePinglunlist == null) {
        break missingId;
      }

      id = R.id.article_qq_share;
      LinearLayout articleQqShare = ViewBindings.findChildViewById(rootView, id);
      if (articleQqShare == null) {
        break missingId;
      }

      id = R.id.article_richtext;
      TextView articleRichtext = ViewBindings.findChildViewById(rootView, id);
      if (articleRichtext == null) {
        break missingId;
      }

      id = R.id.article_sharebox;
      RelativeLayout articleSharebox = ViewBindings.findChildViewById(rootView, id);
      if (articleSharebox == null) {
        break missingId;
      }

      id = R.id.article_shengfentuijian;
      RecyclerView articleShengfentuijian = ViewBindings.findChildViewById(rootView, id);
      if (articleShengfentuijian == null) {
        break missingId;
      }

      id = R.id.article_shoucang;
      ImageView articleShoucang = ViewBindings.findChildViewById(rootView, id);
      if (articleShoucang == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.article_toolbar;
      RelativeLayout articleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (articleToolbar == null) {
        break missingId;
      }

      id = R.id.article_wechat_share;
      LinearLayout articleWechatShare = ViewBindings.findChildViewById(rootView, id);
      if (articleWechatShare == null) {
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

      id = R.id.play_mini;
      MiniMusicView playMini = ViewBindings.findChildViewById(rootView, id);
      if (playMini == null) {
        break missingId;
      }

      id = R.id.video_temp;
      JzvdStd videoTemp = ViewBindings.findChildViewById(rootView, id);
      if (videoTemp == null) {
        break missingId;
      }

      id = R.id.wenzhang_back;
      ImageView wenzhangBack = ViewBindings.findChildViewById(rootView, id);
      if (wenzhangBack == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here, after all 31 lookups have passed.
      return new ActivityArticleBinding((RelativeLayout) rootView, articleAdBox, articleAdImage,
          articleAdText, articleBottomBox, articleDianzan, articleFenxiang, articleInputPinglun,
          articleJumpcity, articleJumpcityText, articleJumplocation, articleJumpmapbox,
          articleJumpvoice, articleLiulan, articleOuthercity, articleOuthercityname,
          articlePinglunbox, articlePinglunlist, articleQqShare, articleRichtext, articleSharebox,
          articleShengfentuijian, articleShoucang, articleTitle, articleToolbar, articleWechatShare,
          jumpmapBaidu, jumpmapGaode, jumpmapTengxun, playMini, videoTemp, wenzhangBack);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry form so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding, which keeps its @NonNull
    // result and every @NonNull field true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
