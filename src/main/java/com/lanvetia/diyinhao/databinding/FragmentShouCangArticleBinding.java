/*
 * Binds the saved-article fragment layout: inflate loads R.layout.fragment_shou_cang_article,
 * optionally attaches it to a parent, and calls bind. bind looks up a RecyclerView and a TextView,
 * checked in that order, and wraps them with the FrameLayout root. The first missing view aborts
 * binding with a NullPointerException that names its id.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

public final class FragmentShouCangArticleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView shoucangArticleItemRecyc;

  @NonNull
  public final TextView wushoucangText;

  private FragmentShouCangArticleBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView shoucangArticleItemRecyc, @NonNull TextView wushoucangText) {
    this.rootView = rootView;
    this.shoucangArticleItemRecyc = shoucangArticleItemRecyc;
    this.wushoucangText = wushoucangText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShouCangArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShouCangArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shou_cang_article, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShouCangArticleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Lookups stop at the first null. If both views are missing, only shoucang_article_item_recyc
    // is named, because the TextView lookup never runs.
    missingId: {
      id = R.id.shoucang_article_item_recyc;
      RecyclerView shoucangArticleItemRecyc = ViewBindings.findChildViewById(rootView, id);
      if (shoucangArticleItemRecyc == null) {
        break missingId;
      }

      id = R.id.wushoucang_text;
      TextView wushoucangText = ViewBindings.findChildViewById(rootView, id);
      if (wushoucangText == null) {
        break missingId;
      }

      // Both children are non-null at this point. The cast demands that the root view be a
      // FrameLayout.
      return new FragmentShouCangArticleBinding((FrameLayout) rootView, shoucangArticleItemRecyc,
          wushoucangText);
    }
    // Turns the recorded id into its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
