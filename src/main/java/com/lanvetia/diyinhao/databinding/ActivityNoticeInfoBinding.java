/*
 * Binds the activity_notice_info layout to an ImageView and a TextView under a LinearLayout root.
 * Both inflate overloads end in bind, which looks up the two ids in order and throws a
 * NullPointerException naming the first one it cannot find, so a binding always holds two real
 * views.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

public final class ActivityNoticeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView noticeinfoBack;

  @NonNull
  public final TextView noticeinfoText;

  /**
   * Private, so a binding can only come from bind after both lookups have succeeded.
   */
  private ActivityNoticeInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView noticeinfoBack, @NonNull TextView noticeinfoText) {
    this.rootView = rootView;
    this.noticeinfoBack = noticeinfoBack;
    this.noticeinfoText = noticeinfoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params during inflation; the view joins it
    // through addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_notice_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.noticeinfo_back;
      ImageView noticeinfoBack = ViewBindings.findChildViewById(rootView, id);
      if (noticeinfoBack == null) {
        break missingId;
      }

      id = R.id.noticeinfo_text;
      // The generic lookup is cast to TextView on assignment, so a view of another class under
      // noticeinfo_text throws ClassCastException instead of reaching the null check.
      TextView noticeinfoText = ViewBindings.findChildViewById(rootView, id);
      if (noticeinfoText == null) {
        break missingId;
      }

      return new ActivityNoticeInfoBinding((LinearLayout) rootView, noticeinfoBack, noticeinfoText);
    }
    // getResourceName turns the int id into its package:id/entry name, so the message reads, for
    // example, Missing required view with ID: package:id/noticeinfo_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
