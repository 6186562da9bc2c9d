/*
 * Binds the item_tab_consult_custom layout: a LinearLayout root with one ImageView and one
 * TextView. Both inflate overloads produce a view tree and hand it to bind. bind looks up the
 * image first and the text second, and only constructs the binding once both are present.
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

public final class ItemTabConsultCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabCustomConsuleImg;

  @NonNull
  public final TextView tabCustomConsuleText;

  private ItemTabConsultCustomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tabCustomConsuleImg, @NonNull TextView tabCustomConsuleText) {
    this.rootView = rootView;
    this.tabCustomConsuleImg = tabCustomConsuleImg;
    this.tabCustomConsuleText = tabCustomConsuleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabConsultCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabConsultCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here. It happens below only when attachToParent is
    // true, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tab_consult_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabConsultCustomBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search. After a break it identifies whichever of the two
    // lookups returned null, the image being checked first.
    missingId: {
      id = R.id.tab_custom_consule_img;
      ImageView tabCustomConsuleImg = ViewBindings.findChildViewById(rootView, id);
      if (tabCustomConsuleImg == null) {
        break missingId;
      }

      id = R.id.tab_custom_consule_text;
      TextView tabCustomConsuleText = ViewBindings.findChildViewById(rootView, id);
      if (tabCustomConsuleText == null) {
        break missingId;
      }

      // Both children are non-null here; the cast requires the root to be a LinearLayout.
      return new ItemTabConsultCustomBinding((LinearLayout) rootView, tabCustomConsuleImg,
          tabCustomConsuleText);
    }
    // The error names the missing view by resource name. For example, a layout without
    // tab_custom_consule_text reports that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
