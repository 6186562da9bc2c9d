/*
 * Binds the view_holder_result layout, a LinearLayout root with an ImageView and two TextViews,
 * into final fields. Both inflate overloads inflate the resource unattached, add it to parent only
 * when asked, and call bind. bind resolves imageCheck, textTitle and textTitleSub in that order
 * and throws a NullPointerException naming the first id that is absent.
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

public final class ViewHolderResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitleSub;

  /**
   * The constructor is private; bind is the only path in, and it supplies no nulls.
   */
  private ViewHolderResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCheck,
      @NonNull TextView textTitle, @NonNull TextView textTitleSub) {
    this.rootView = rootView;
    this.imageCheck = imageCheck;
    this.textTitle = textTitle;
    this.textTitleSub = textTitleSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_ attributes on the root are not turned into LayoutParams. The
   * three-argument overload applies them when the view will sit in a container.
   */
  @NonNull
  public static ViewHolderResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_holder_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderResultBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id still in id.
    int id;
    missingId: {
      // image_check is checked before the two text views, so if both image_check and text_title
      // are absent, the error names image_check.
      id = R.id.image_check;
      ImageView imageCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_title_sub;
      TextView textTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (textTitleSub == null) {
        break missingId;
      }

      // The root is cast after the lookups, so a missing child is reported before a wrong root
      // type.
      return new ViewHolderResultBinding((LinearLayout) rootView, imageCheck, textTitle,
          textTitleSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
