/*
 * Wraps the activity_shou_cang_dao_you layout: a back ImageView, a LinearLayout named notishi and
 * a RecyclerView under a LinearLayout root. Instances come only from bind, which both inflate
 * overloads call after inflating, and it checks the three ids in order and throws a
 * NullPointerException naming the first absent one.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

public final class ActivityShouCangDaoYouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shoucangdaoyouBack;

  /**
   * Held as LinearLayout, so the layout must declare this view with a compatible type or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout shoucangdaoyouNotishi;

  @NonNull
  public final RecyclerView shoucangdaoyouRecyc;

  private ActivityShouCangDaoYouBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView shoucangdaoyouBack, @NonNull LinearLayout shoucangdaoyouNotishi,
      @NonNull RecyclerView shoucangdaoyouRecyc) {
    this.rootView = rootView;
    this.shoucangdaoyouBack = shoucangdaoyouBack;
    this.shoucangdaoyouNotishi = shoucangdaoyouNotishi;
    this.shoucangdaoyouRecyc = shoucangdaoyouRecyc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShouCangDaoYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShouCangDaoYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, not parent, and a requested
    // attach then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_shou_cang_dao_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShouCangDaoYouBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // Checks run back, then notishi, then recyc, so with notishi and recyc both missing, the
    // message names shoucangdaoyou_notishi.
    missingId: {
      id = R.id.shoucangdaoyou_back;
      ImageView shoucangdaoyouBack = ViewBindings.findChildViewById(rootView, id);
      if (shoucangdaoyouBack == null) {
        break missingId;
      }

      id = R.id.shoucangdaoyou_notishi;
      LinearLayout shoucangdaoyouNotishi = ViewBindings.findChildViewById(rootView, id);
      if (shoucangdaoyouNotishi == null) {
        break missingId;
      }

      id = R.id.shoucangdaoyou_recyc;
      RecyclerView shoucangdaoyouRecyc = ViewBindings.findChildViewById(rootView, id);
      if (shoucangdaoyouRecyc == null) {
        break missingId;
      }

      return new ActivityShouCangDaoYouBinding((LinearLayout) rootView, shoucangdaoyouBack,
          shoucangdaoyouNotishi, shoucangdaoyouRecyc);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
