/*
 * Binds the activity_lv_chanpin layout to twelve typed child views plus its RelativeLayout root.
 * inflate() creates the tree, optionally adds it to a parent, and hands the root to bind(); bind()
 * queries each id in declaration order, quits at the first one not found, and turns that id into a
 * resource name for the NullPointerException it throws. Only a full set of views reaches the
 * private constructor, so callers can use every public field without null checks.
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

public final class ActivityLvChanpinBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the view bind() received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout lchanpinAddBox;

  @NonNull
  public final EditText lchanpinAddEndtime;

  @NonNull
  public final ImageView lchanpinAddImage;

  @NonNull
  public final EditText lchanpinAddJieshao;

  @NonNull
  public final EditText lchanpinAddStarttime;

  @NonNull
  public final LinearLayout lchanpinAddSub;

  @NonNull
  public final EditText lchanpinAddTitle;

  @NonNull
  public final EditText lchanpinAddUrl;

  @NonNull
  public final TextView lchanpinAddservice;

  @NonNull
  public final ImageView lchanpinBack;

  @NonNull
  public final RelativeLayout lchanpinBackbox;

  @NonNull
  public final RecyclerView lchanpinRecyc;

  /**
   * Takes views already checked for null by bind(); the argument order there must match these
   * parameters, since several share a type and a swap would go uncaught.
   */
  private ActivityLvChanpinBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lchanpinAddBox, @NonNull EditText lchanpinAddEndtime,
      @NonNull ImageView lchanpinAddImage, @NonNull EditText lchanpinAddJieshao,
      @NonNull EditText lchanpinAddStarttime, @NonNull LinearLayout lchanpinAddSub,
      @NonNull EditText lchanpinAddTitle, @NonNull EditText lchanpinAddUrl,
      @NonNull TextView lchanpinAddservice, @NonNull ImageView lchanpinBack,
      @NonNull RelativeLayout lchanpinBackbox, @NonNull RecyclerView lchanpinRecyc) {
    this.rootView = rootView;
    this.lchanpinAddBox = lchanpinAddBox;
    this.lchanpinAddEndtime = lchanpinAddEndtime;
    this.lchanpinAddImage = lchanpinAddImage;
    this.lchanpinAddJieshao = lchanpinAddJieshao;
    this.lchanpinAddStarttime = lchanpinAddStarttime;
    this.lchanpinAddSub = lchanpinAddSub;
    this.lchanpinAddTitle = lchanpinAddTitle;
    this.lchanpinAddUrl = lchanpinAddUrl;
    this.lchanpinAddservice = lchanpinAddservice;
    this.lchanpinBack = lchanpinBack;
    this.lchanpinBackbox = lchanpinBackbox;
    this.lchanpinRecyc = lchanpinRecyc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLvChanpinBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLvChanpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, because attaching would make it return the parent; addView
    // below keeps the returned value as the layout root that bind() casts.
    View root = inflater.inflate(R.layout.activity_lv_chanpin, parent, false);
    if (attachToParent) {
      // parent may be null only while attachToParent is false; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLvChanpinBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Falling out of this block happens only by break; success returns from inside, so the lines
    // after it always deal with a missing view whose id is in id.
    missingId: {
      id = R.id.lchanpin_add_box;
      RelativeLayout lchanpinAddBox = ViewBindings.findChildViewById(rootView, id);
      if (lchanpinAddBox == null) {
        break missingId;
      }

      id = R.id.lchanpin_add_endtime;
      // Five of these lookups yield EditText fields; a view with one of these ids but another
      // class fails at the assignment with ClassCastException rather than taking the missing-view
      // path.
      EditText lchanpinAddEndtime = ViewBindings.findChildViewById(rootView, id);
      if (lchanpinAddEndtime == null) {
        break missingId;
      }

      id = R.id.lchanpin_add_image;
      ImageView lchanpinAddImage = ViewBindings.findChildViewById(rootView, id);
      if (lchanpinAddImage == null) {
        break missingId;
      }

      id = R.id.lchanpin_add_jieshao;
      EditText lchanpinAddJieshao = ViewBindings.findChildViewById(rootView, id);
      if (lchanpinAddJieshao == null) {
        break missingId;
      }

      id = R.id.lchanpin_add_starttime;
      EditText lchanpinAddStarttime = ViewBindings.findChildViewById(rootView, id);
      if (lchanpinAddStarttime == null) {
        break missingId;
      }

      id = R.id.lchanpin_add_sub;
      LinearLayout lchanpinAddSub = ViewBindings.findChildViewById(rootView, id);
      if (lchanpinAddSub == null) {
        break missingId;
      }

      id = R.id.lchanpin_add_title;
      EditText lchanpinAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (lchanpinAddTitle == null) {
        break missingId;
      }

      id = R.id.lchanpin_add_url;
      EditText lchanpinAddUrl = ViewBindings.findChildViewById(rootView, id);
      if (lchanpinAddUrl == null) {
        break missingId;
      }

      id = R.id.lchanpin_addservice;
      TextView lchanpinAddservice = ViewBindings.findChildViewById(rootView, id);
      if (lchanpinAddservice == null) {
        break missingId;
      }

      id = R.id.lchanpin_back;
      ImageView lchanpinBack = ViewBindings.findChildViewById(rootView, id);
      if (lchanpinBack == null) {
        break missingId;
      }

      id = R.id.lchanpin_backbox;
      RelativeLayout lchanpinBackbox = ViewBindings.findChildViewById(rootView, id);
      if (lchanpinBackbox == null) {
        break missingId;
      }

      id = R.id.lchanpin_recyc;
      RecyclerView lchanpinRecyc = ViewBindings.findChildViewById(rootView, id);
      if (lchanpinRecyc == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed.
      return new ActivityLvChanpinBinding((RelativeLayout) rootView, lchanpinAddBox,
          lchanpinAddEndtime, lchanpinAddImage, lchanpinAddJieshao, lchanpinAddStarttime,
          lchanpinAddSub, lchanpinAddTitle, lchanpinAddUrl, lchanpinAddservice, lchanpinBack,
          lchanpinBackbox, lchanpinRecyc);
    }
    // E.g. if lchanpin_add_box through lchanpin_addservice resolve but lchanpin_back does not, id
    // is R.id.lchanpin_back, and the lchanpin_backbox and lchanpin_recyc lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
