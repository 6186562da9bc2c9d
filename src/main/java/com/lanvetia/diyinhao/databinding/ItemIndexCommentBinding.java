/*
 * Binds the item_index_comment layout, whose LinearLayout root holds an ImageView, two TextViews,
 * five xingxing images and the xingxingbox container. inflate builds the tree and passes its root
 * to bind. bind looks up all nine children in a fixed order and either returns one instance
 * holding them all or throws, naming the first absent ID. The fields are final, so a binding
 * always refers to the views found at bind time.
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

public final class ItemIndexCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView commentAvater;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView commentUsername;

  @NonNull
  public final ImageView xingxing1;

  @NonNull
  public final ImageView xingxing2;

  @NonNull
  public final ImageView xingxing3;

  @NonNull
  public final ImageView xingxing4;

  @NonNull
  public final ImageView xingxing5;

  @NonNull
  public final LinearLayout xingxingbox;

  private ItemIndexCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView commentAvater,
      @NonNull TextView commentText, @NonNull TextView commentUsername,
      @NonNull ImageView xingxing1, @NonNull ImageView xingxing2, @NonNull ImageView xingxing3,
      @NonNull ImageView xingxing4, @NonNull ImageView xingxing5,
      @NonNull LinearLayout xingxingbox) {
    this.rootView = rootView;
    this.commentAvater = commentAvater;
    this.commentText = commentText;
    this.commentUsername = commentUsername;
    this.xingxing1 = xingxing1;
    this.xingxing2 = xingxing2;
    this.xingxing3 = xingxing3;
    this.xingxing4 = xingxing4;
    this.xingxing5 = xingxing5;
    this.xingxingbox = xingxingbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and with a non-null parent the root still
    // gets that parent's layout parameters.
    View root = inflater.inflate(R.layout.item_index_comment, parent, false);
    // When this is true, parent must be non-null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null, leaving that child's ID in id. If
    // xingxing3 is absent, five lookups succeed, id is R.id.xingxing3, and xingxing4, xingxing5
    // and xingxingbox are never searched.
    missingId: {
      id = R.id.comment_avater;
      ImageView commentAvater = ViewBindings.findChildViewById(rootView, id);
      if (commentAvater == null) {
        break missingId;
      }

      id = R.id.comment_text;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.comment_username;
      TextView commentUsername = ViewBindings.findChildViewById(rootView, id);
      if (commentUsername == null) {
        break missingId;
      }

      // Each xingxing image is found by its own ID anywhere in the tree below the root,
      // independently of the xingxingbox lookup.
      id = R.id.xingxing1;
      ImageView xingxing1 = ViewBindings.findChildViewById(rootView, id);
      if (xingxing1 == null) {
        break missingId;
      }

      id = R.id.xingxing2;
      ImageView xingxing2 = ViewBindings.findChildViewById(rootView, id);
      if (xingxing2 == null) {
        break missingId;
      }

      id = R.id.xingxing3;
      ImageView xingxing3 = ViewBindings.findChildViewById(rootView, id);
      if (xingxing3 == null) {
        break missingId;
      }

      id = R.id.xingxing4;
      ImageView xingxing4 = ViewBindings.findChildViewById(rootView, id);
      if (xingxing4 == null) {
        break missingId;
      }

      id = R.id.xingxing5;
      ImageView xingxing5 = ViewBindings.findChildViewById(rootView, id);
      if (xingxing5 == null) {
        break missingId;
      }

      id = R.id.xingxingbox;
      LinearLayout xingxingbox = ViewBindings.findChildViewById(rootView, id);
      if (xingxingbox == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemIndexCommentBinding((LinearLayout) rootView, commentAvater, commentText,
          commentUsername, xingxing1, xingxing2, xingxing3, xingxing4, xingxing5, xingxingbox);
    }
    // getResourceName turns the numeric ID into its full name, so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
