/*
 * Binds the item_index_recyc layout and exposes its LinearLayout root, one ImageView and one
 * TextView through final fields. Both inflate overloads end in bind, which requires both children
 * to be present under the root.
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

public final class ItemIndexRecycBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView indexArticleImagePic;

  @NonNull
  public final TextView texttttt;

  private ItemIndexRecycBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView indexArticleImagePic, @NonNull TextView texttttt) {
    this.rootView = rootView;
    this.indexArticleImagePic = indexArticleImagePic;
    this.texttttt = texttttt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexRecycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexRecycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so any parent only provides layout parameters for the
    // root.
    View root = inflater.inflate(R.layout.item_index_recyc, parent, false);
    // Attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexRecycBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // index_article_image_pic is looked up before texttttt. If it is missing, texttttt is not
    // searched and the exception names index_article_image_pic.
    missingId: {
      id = R.id.index_article_image_pic;
      ImageView indexArticleImagePic = ViewBindings.findChildViewById(rootView, id);
      if (indexArticleImagePic == null) {
        break missingId;
      }

      id = R.id.texttttt;
      TextView texttttt = ViewBindings.findChildViewById(rootView, id);
      if (texttttt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemIndexRecycBinding((LinearLayout) rootView, indexArticleImagePic, texttttt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
