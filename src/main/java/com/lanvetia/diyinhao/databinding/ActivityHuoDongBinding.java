/*
 * Binds the two views of the activity_huo_dong layout, a toolbar RelativeLayout with id
 * auth_toolbar and a back ImageView, under a LinearLayout root. Both inflate overloads call bind
 * on the freshly inflated root. bind checks auth_toolbar and then huodong_back, and throws with
 * the first missing id's resource name. The fields are final and set once by the private
 * constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

public final class ActivityHuoDongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout authToolbar;

  @NonNull
  public final ImageView huodongBack;

  private ActivityHuoDongBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout authToolbar, @NonNull ImageView huodongBack) {
    this.rootView = rootView;
    this.authToolbar = authToolbar;
    this.huodongBack = huodongBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHuoDongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, so bind receives the layout's own root. That root is
   * added to parent only when attachToParent is true, and in that case parent must not be null.
   */
  @NonNull
  public static ActivityHuoDongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_huo_dong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only two ids are required, so a root missing auth_toolbar is reported as id/auth_toolbar even
   * if huodong_back is also absent.
   */
  @NonNull
  public static ActivityHuoDongBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.auth_toolbar;
      RelativeLayout authToolbar = ViewBindings.findChildViewById(rootView, id);
      if (authToolbar == null) {
        break missingId;
      }

      id = R.id.huodong_back;
      ImageView huodongBack = ViewBindings.findChildViewById(rootView, id);
      if (huodongBack == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException when the supplied root is not a LinearLayout.
      return new ActivityHuoDongBinding((LinearLayout) rootView, authToolbar, huodongBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
