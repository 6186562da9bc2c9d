/*
 * Binds the activity_jiang_list layout, a RelativeLayout root with an ImageView, a RelativeLayout
 * and a RecyclerView under it, to one object. inflate creates the tree and hands it to bind, which
 * either returns the populated binding or throws on the first id it cannot find.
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

public final class ActivityJiangListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView jinjidianhuaBack;

  @NonNull
  public final RelativeLayout liuyanToolbar;

  @NonNull
  public final RecyclerView phoneRecyc;

  /**
   * Only bind calls this, and only once all three views were found, so the fields are never null.
   */
  private ActivityJiangListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView jinjidianhuaBack, @NonNull RelativeLayout liuyanToolbar,
      @NonNull RecyclerView phoneRecyc) {
    this.rootView = rootView;
    this.jinjidianhuaBack = jinjidianhuaBack;
    this.liuyanToolbar = liuyanToolbar;
    this.phoneRecyc = phoneRecyc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJiangListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJiangListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params; attaching happens on the next lines,
    // so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_jiang_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJiangListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.jinjidianhua_back;
      ImageView jinjidianhuaBack = ViewBindings.findChildViewById(rootView, id);
      if (jinjidianhuaBack == null) {
        break missingId;
      }

      // liuyan_toolbar is also looked up by other bindings in this package; each search is limited
      // to its own rootView, so sharing the id across layouts causes no clash.
      id = R.id.liuyan_toolbar;
      RelativeLayout liuyanToolbar = ViewBindings.findChildViewById(rootView, id);
      if (liuyanToolbar == null) {
        break missingId;
      }

      id = R.id.phone_recyc;
      RecyclerView phoneRecyc = ViewBindings.findChildViewById(rootView, id);
      if (phoneRecyc == null) {
        break missingId;
      }

      return new ActivityJiangListBinding((RelativeLayout) rootView, jinjidianhuaBack, liuyanToolbar,
          phoneRecyc);
    }
    // getResourceName turns the int id back into its package:type/entry name, so a missing
    // phone_recyc is reported by name rather than as a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
