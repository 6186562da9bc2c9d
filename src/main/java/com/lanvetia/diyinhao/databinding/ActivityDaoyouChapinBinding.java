/*
 * Binds the views of the activity_daoyou_chapin layout to typed fields: a RelativeLayout root plus
 * twelve child views, among them five EditText fields, two ImageViews, a TextView and a
 * RecyclerView. Callers either inflate the layout through one of the inflate overloads or hand an
 * already inflated root to bind. Both paths end in bind, which looks up each child by id in a
 * fixed order and throws on the first one it cannot find. A binding is returned only when every
 * child is present, so the fields of a returned binding are never null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

/**
 * Instances are built only by bind through the private constructor, and every field is final, so a
 * binding keeps pointing at one view tree for its whole life.
 */
public final class ActivityDaoyouChapinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dchanpinAddBox;

  @NonNull
  public final EditText dchanpinAddEndtime;

  @NonNull
  public final ImageView dchanpinAddImage;

  @NonNull
  public final EditText dchanpinAddJieshao;

  @NonNull
  public final EditText dchanpinAddStarttime;

  @NonNull
  public final LinearLayout dchanpinAddSub;

  @NonNull
  public final EditText dchanpinAddTitle;

  @NonNull
  public final EditText dchanpinAddUrl;

  @NonNull
  public final TextView dchanpinAddservice;

  @NonNull
  public final ImageView dchanpinBack;

  @NonNull
  public final RelativeLayout dchanpinBackbox;

  @NonNull
  public final RecyclerView dchanpinRecyc;

  /**
   * Private so that the only way in is bind, which has already checked all twelve children before
   * calling this.
   */
  private ActivityDaoyouChapinBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dchanpinAddBox, @NonNull EditText dchanpinAddEndtime,
      @NonNull ImageView dchanpinAddImage, @NonNull EditText dchanpinAddJieshao,
      @NonNull EditText dchanpinAddStarttime, @NonNull LinearLayout dchanpinAddSub,
      @NonNull EditText dchanpinAddTitle, @NonNull EditText dchanpinAddUrl,
      @NonNull TextView dchanpinAddservice, @NonNull ImageView dchanpinBack,
      @NonNull RelativeLayout dchanpinBackbox, @NonNull RecyclerView dchanpinRecyc) {
    this.rootView = rootView;
    this.dchanpinAddBox = dchanpinAddBox;
    this.dchanpinAddEndtime = dchanpinAddEndtime;
    this.dchanpinAddImage = dchanpinAddImage;
    this.dchanpinAddJieshao = dchanpinAddJieshao;
    this.dchanpinAddStarttime = dchanpinAddStarttime;
    this.dchanpinAddSub = dchanpinAddSub;
    this.dchanpinAddTitle = dchanpinAddTitle;
    this.dchanpinAddUrl = dchanpinAddUrl;
    this.dchanpinAddservice = dchanpinAddservice;
    this.dchanpinBack = dchanpinBack;
    this.dchanpinBackbox = dchanpinBackbox;
    this.dchanpinRecyc = dchanpinRecyc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDaoyouChapinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDaoyouChapinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the inflater use the parent for layout params while the attach step
    // is done separately below, so attaching follows the caller's flag alone.
    View root = inflater.inflate(R.layout.activity_daoyou_chapin, parent, false);
    // When attachToParent is true the caller must supply a non-null parent, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDaoyouChapinBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id still set.
    int id;
    // The lookups run in this order, so when several children are missing the id reported is the
    // earliest one checked; for example, if both dchanpin_add_box and dchanpin_recyc are absent,
    // the message names dchanpin_add_box.
    missingId: {
      id = R.id.dchanpin_add_box;
      // findChildViewById returns null when no view with this id exists under rootView, and that
      // null is what routes control to the throw below.
      RelativeLayout dchanpinAddBox = ViewBindings.findChildViewById(rootView, id);
      if (dchanpinAddBox == null) {
        break missingId;
      }

      id = R.id.dchanpin_add_endtime;
      EditText dchanpinAddEndtime = ViewBindings.findChildViewById(rootView, id);
      if (dchanpinAddEndtime == null) {
        break missingId;
      }

      id = R.id.dchanpin_add_image;
      ImageView dchanpinAddImage = ViewBindings.findChildViewById(rootView, id);
      if (dchanpinAddImage == null) {
        break missingId;
      }

      id = R.id.dchanpin_add_jieshao;
      EditText dchanpinAddJieshao = ViewBindings.findChildViewById(rootView, id);
      if (dchanpinAddJieshao == null) {
        break missingId;
      }

      id = R.id.dchanpin_add_starttime;
      EditText dchanpinAddStarttime = ViewBindings.findChildViewById(rootView, id);
      if (dchanpinAddStarttime == null) {
        break missingId;
      }

      id = R.id.dchanpin_add_sub;
      LinearLayout dchanpinAddSub = ViewBindings.findChildViewById(rootView, id);
      if (dchanpinAddSub == null) {
        break missingId;
      }

      id = R.id.dchanpin_add_title;
      EditText dchanpinAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (dchanpinAddTitle == null) {
        break missingId;
      }

      id = R.id.dchanpin_add_url;
      EditText dchanpinAddUrl = ViewBindings.findChildViewById(rootView, id);
      if (dchanpinAddUrl == null) {
        break missingId;
      }

      id = R.id.dchanpin_addservice;
      TextView dchanpinAddservice = ViewBindings.findChildViewById(rootView, id);
      if (dchanpinAddservice == null) {
        break missingId;
      }

      id = R.id.dchanpin_back;
      ImageView dchanpinBack = ViewBindings.findChildViewById(rootView, id);
      if (dchanpinBack == null) {
        break missingId;
      }

      id = R.id.dchanpin_backbox;
      RelativeLayout dchanpinBackbox = ViewBindings.findChildViewById(rootView, id);
      if (dchanpinBackbox == null) {
        break missingId;
      }

      id = R.id.dchanpin_recyc;
      RecyclerView dchanpinRecyc = ViewBindings.findChildViewById(rootView, id);
      if (dchanpinRecyc == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // root passed to bind is not a RelativeLayout.
      return new ActivityDaoyouChapinBinding((RelativeLayout) rootView, dchanpinAddBox,
          dchanpinAddEndtime, dchanpinAddImage, dchanpinAddJieshao, dchanpinAddStarttime,
          dchanpinAddSub, dchanpinAddTitle, dchanpinAddUrl, dchanpinAddservice, dchanpinBack,
          dchanpinBackbox, dchanpinRecyc);
    }
    // For example "com.lanvetia.diyinhao:id/dchanpin_recyc" when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Layout mismatches therefore fail immediately at bind time with the resource name of the
    // missing id, rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
