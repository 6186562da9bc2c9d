/*
 * Binds the activity_guan_chu_list layout to four typed fields: a RecyclerView, a back ImageView,
 * a toolbar RelativeLayout and a LinearLayout with id list_null_tishi, under a LinearLayout root.
 * Both inflate overloads finish in bind, which checks the four ids one after another. bind reports
 * the first id that is absent and builds the instance only when all four are found. Field names
 * follow the ids exactly, including the guanzhilist and guanzhulist spellings, so renaming an id
 * in the layout renames the matching field.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

public final class ActivityGuanChuListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView guanzhilistRecyc;

  @NonNull
  public final ImageView guanzhulistBack;

  @NonNull
  public final RelativeLayout guanzhulistToolbar;

  @NonNull
  public final LinearLayout listNullTishi;

  private ActivityGuanChuListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView guanzhilistRecyc, @NonNull ImageView guanzhulistBack,
      @NonNull RelativeLayout guanzhulistToolbar, @NonNull LinearLayout listNullTishi) {
    this.rootView = rootView;
    this.guanzhilistRecyc = guanzhilistRecyc;
    this.guanzhulistBack = guanzhulistBack;
    this.guanzhulistToolbar = guanzhulistToolbar;
    this.listNullTishi = listNullTishi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuanChuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout's own root. The view is
   * then added to parent only if asked, which requires a non-null parent.
   */
  @NonNull
  public static ActivityGuanChuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_guan_chu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is recyc, back, toolbar, list_null_tishi. For example, a root lacking both
   * guanzhulist_back and list_null_tishi is reported as missing only guanzhulist_back.
   */
  @NonNull
  public static ActivityGuanChuListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.guanzhilist_recyc;
      RecyclerView guanzhilistRecyc = ViewBindings.findChildViewById(rootView, id);
      if (guanzhilistRecyc == null) {
        break missingId;
      }

      id = R.id.guanzhulist_back;
      ImageView guanzhulistBack = ViewBindings.findChildViewById(rootView, id);
      if (guanzhulistBack == null) {
        break missingId;
      }

      id = R.id.guanzhulist_toolbar;
      RelativeLayout guanzhulistToolbar = ViewBindings.findChildViewById(rootView, id);
      if (guanzhulistToolbar == null) {
        break missingId;
      }

      id = R.id.list_null_tishi;
      LinearLayout listNullTishi = ViewBindings.findChildViewById(rootView, id);
      if (listNullTishi == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null. The root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityGuanChuListBinding((LinearLayout) rootView, guanzhilistRecyc, guanzhulistBack,
          guanzhulistToolbar, listNullTishi);
    }
    // The id variable still holds the value of the failed lookup when the labeled block is left,
    // and getResourceName turns it into a readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
