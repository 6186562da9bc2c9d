/*
 * Binds the activity_notice layout to two typed children, an ImageView and a RecyclerView, under a
 * LinearLayout root. inflate builds the tree and calls bind, which finds each child by id and
 * throws a NullPointerException naming the first id it cannot find.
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

public final class ActivityNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView noticeBack;

  @NonNull
  public final RecyclerView noticeRecyc;

  private ActivityNoticeBinding(@NonNull LinearLayout rootView, @NonNull ImageView noticeBack,
      @NonNull RecyclerView noticeRecyc) {
    this.rootView = rootView;
    this.noticeBack = noticeBack;
    this.noticeRecyc = noticeRecyc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view after inflation keeps root as the layout itself; passing attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeBinding bind(@NonNull View rootView) {
    int id;
    // If notice_back is missing, the break comes before notice_recyc is searched, so only
    // notice_back is named in the error.
    missingId: {
      id = R.id.notice_back;
      ImageView noticeBack = ViewBindings.findChildViewById(rootView, id);
      if (noticeBack == null) {
        break missingId;
      }

      id = R.id.notice_recyc;
      RecyclerView noticeRecyc = ViewBindings.findChildViewById(rootView, id);
      if (noticeRecyc == null) {
        break missingId;
      }

      // Reached only when both children were found; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityNoticeBinding((LinearLayout) rootView, noticeBack, noticeRecyc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
