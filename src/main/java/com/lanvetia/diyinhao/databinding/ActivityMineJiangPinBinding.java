/*
 * Binds the inflated R.layout.activity_mine_jiang_pin tree, rooted at a RelativeLayout, to a back
 * ImageView, a RecyclerView and a toolbar RelativeLayout. Callers inflate or pass an existing root
 * to bind, which looks the three ids up in order and either builds the binding or throws naming
 * the first id it could not find.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

public final class ActivityMineJiangPinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView jiangpinBack;

  @NonNull
  public final RecyclerView jiangpinRecyc;

  @NonNull
  public final RelativeLayout liuyanToolbar;

  /**
   * Reached only from bind after all three lookups are non-null.
   */
  private ActivityMineJiangPinBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView jiangpinBack, @NonNull RecyclerView jiangpinRecyc,
      @NonNull RelativeLayout liuyanToolbar) {
    this.rootView = rootView;
    this.jiangpinBack = jiangpinBack;
    this.jiangpinRecyc = jiangpinRecyc;
    this.liuyanToolbar = liuyanToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineJiangPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineJiangPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so the result is the layout root, not parent, while parent can still
    // provide layout params during inflation.
    View root = inflater.inflate(R.layout.activity_mine_jiang_pin, parent, false);
    // With attachToParent set to true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineJiangPinBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it identifies the view that was
    // missing.
    missingId: {
      id = R.id.jiangpin_back;
      ImageView jiangpinBack = ViewBindings.findChildViewById(rootView, id);
      if (jiangpinBack == null) {
        break missingId;
      }

      id = R.id.jiangpin_recyc;
      RecyclerView jiangpinRecyc = ViewBindings.findChildViewById(rootView, id);
      if (jiangpinRecyc == null) {
        break missingId;
      }

      // This id name also exists in another layout; the lookup only searches beneath this root, so
      // there is no clash.
      id = R.id.liuyan_toolbar;
      RelativeLayout liuyanToolbar = ViewBindings.findChildViewById(rootView, id);
      if (liuyanToolbar == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with a ClassCastException, after every
      // child was found.
      return new ActivityMineJiangPinBinding((RelativeLayout) rootView, jiangpinBack, jiangpinRecyc,
          liuyanToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
