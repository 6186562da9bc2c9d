/*
 * Wraps the view tree of the activity_lv_xing_she_auth layout so callers get typed, non-null
 * references to its views instead of looking them up by id. Either inflate method builds the tree
 * from the layout resource and passes its root to bind. bind finds twelve required views by id and
 * only then calls the private constructor, so every instance holds a complete set. The fields are
 * final and set once, the binding keeps no other state, and getRoot returns the tree's root.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

public final class ActivityLvXingSheAuthBinding implements ViewBinding {
  /**
   * Holds the same object bind received, cast to RelativeLayout, so a root of another type fails
   * at that cast with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view bind found under the id paired with it there, e.g. btnSub
   * from R.id.btn_sub; the declared type must be the layout element's class or a superclass of it.
   */
  @NonNull
  public final LinearLayout btnSub;

  @NonNull
  public final TextView btnSubtext;

  @NonNull
  public final EditText lianxirenname;

  @NonNull
  public final EditText lianxirenshoujihao;

  @NonNull
  public final ImageView lvxingsheauthBack;

  @NonNull
  public final RelativeLayout lvxingsherenzhengToolbar;

  @NonNull
  public final EditText qiyenicheng;

  @NonNull
  public final EditText xinyongdiama;

  @NonNull
  public final EditText yanzhengma;

  @NonNull
  public final LinearLayout yanzhengmaBox;

  @NonNull
  public final ImageView yewuxukezhengImage;

  @NonNull
  public final ImageView yingyezhizhaoImage;

  /**
   * Private, so bind is the only way to create an instance, and it passes views only after each
   * lookup has returned non-null.
   */
  private ActivityLvXingSheAuthBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnSub, @NonNull TextView btnSubtext, @NonNull EditText lianxirenname,
      @NonNull EditText lianxirenshoujihao, @NonNull ImageView lvxingsheauthBack,
      @NonNull RelativeLayout lvxingsherenzhengToolbar, @NonNull EditText qiyenicheng,
      @NonNull EditText xinyongdiama, @NonNull EditText yanzhengma,
      @NonNull LinearLayout yanzhengmaBox, @NonNull ImageView yewuxukezhengImage,
      @NonNull ImageView yingyezhizhaoImage) {
    this.rootView = rootView;
    this.btnSub = btnSub;
    this.btnSubtext = btnSubtext;
    this.lianxirenname = lianxirenname;
    this.lianxirenshoujihao = lianxirenshoujihao;
    this.lvxingsheauthBack = lvxingsheauthBack;
    this.lvxingsherenzhengToolbar = lvxingsherenzhengToolbar;
    this.qiyenicheng = qiyenicheng;
    this.xinyongdiama = xinyongdiama;
    this.yanzhengma = yanzhengma;
    this.yanzhengmaBox = yanzhengmaBox;
    this.yewuxukezhengImage = yewuxukezhengImage;
    this.yingyezhizhaoImage = yingyezhizhaoImage;
  }

  /**
   * Returns the RelativeLayout given to bind, a narrower type than the View declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityLvXingSheAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added through
   * parent.addView and a null parent throws a NullPointerException there.
   */
  @NonNull
  public static ActivityLvXingSheAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent; parent is still passed so the root's layout params are built for that container.
    View root = inflater.inflate(R.layout.activity_lv_xing_she_auth, parent, false);
    // Attaching by hand after inflation keeps root as the value handed to bind, which needs the
    // layout's root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLvXingSheAuthBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Views are checked in this order, and only the first missing one is reported, e.g. "Missing
      // required view with ID: com.lanvetia.diyinhao:id/btn_sub". A view that has the id but is of
      // another type fails this assignment with a ClassCastException instead.
      id = R.id.btn_sub;
      LinearLayout btnSub = ViewBindings.findChildViewById(rootView, id);
      if (btnSub == null) {
        break missingId;
      }

      id = R.id.btn_subtext;
      TextView btnSubtext = ViewBindings.findChildViewById(rootView, id);
      if (btnSubtext == null) {
        break missingId;
      }

      id = R.id.lianxirenname;
      EditText lianxirenname = ViewBindings.findChildViewById(rootView, id);
      if (lianxirenname == null) {
        break missingId;
      }

      id = R.id.lianxirenshoujihao;
      EditText lianxirenshoujihao = ViewBindings.findChildViewById(rootView, id);
      if (lianxirenshoujihao == null) {
        break missingId;
      }

      id = R.id.lvxingsheauth_back;
      ImageView lvxingsheauthBack = ViewBindings.findChildViewById(rootView, id);
      if (lvxingsheauthBack == null) {
        break missingId;
      }

      id = R.id.lvxingsherenzheng_toolbar;
      RelativeLayout lvxingsherenzhengToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lvxingsherenzhengToolbar == null) {
        break missingId;
      }

      id = R.id.qiyenicheng;
      EditText qiyenicheng = ViewBindings.findChildViewById(rootView, id);
      if (qiyenicheng == null) {
        break missingId;
      }

      id = R.id.xinyongdiama;
      EditText xinyongdiama = ViewBindings.findChildViewById(rootView, id);
      if (xinyongdiama == null) {
        break missingId;
      }

      id = R.id.yanzhengma;
      EditText yanzhengma = ViewBindings.findChildViewById(rootView, id);
      if (yanzhengma == null) {
        break missingId;
      }

      id = R.id.yanzhengma_box;
      LinearLayout yanzhengmaBox = ViewBindings.findChildViewById(rootView, id);
      if (yanzhengmaBox == null) {
        break missingId;
      }

      id = R.id.yewuxukezheng_image;
      ImageView yewuxukezhengImage = ViewBindings.findChildViewById(rootView, id);
      if (yewuxukezhengImage == null) {
        break missingId;
      }

      id = R.id.yingyezhizhao_image;
      ImageView yingyezhizhaoImage = ViewBindings.findChildViewById(rootView, id);
      if (yingyezhizhaoImage == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast applies to rootView itself, which
      // bind never checks, unlike its children.
      return new ActivityLvXingSheAuthBinding((RelativeLayout) rootView, btnSub, btnSubtext,
          lianxirenname, lianxirenshoujihao, lvxingsheauthBack, lvxingsherenzhengToolbar,
          qiyenicheng, xinyongdiama, yanzhengma, yanzhengmaBox, yewuxukezhengImage,
          yingyezhizhaoImage);
    }
    // Turns the numeric id kept at the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
