/*
 * Binds the item_aboutmine_list layout, a LinearLayout root holding a title TextView and a
 * subtitle TextView. Both inflate overloads lead into bind, which requires both text views and
 * stops at the first one missing. The result exposes the two text views as public final fields and
 * the root through getRoot.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

public final class ItemAboutmineListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutMineListItemSubtitle;

  @NonNull
  public final TextView aboutMineListItemTitle;

  /**
   * The subtitle comes before the title in the parameter list, and both are TextView. Swapping the
   * arguments in bind would still compile but would bind each field to the other view.
   */
  private ItemAboutmineListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutMineListItemSubtitle, @NonNull TextView aboutMineListItemTitle) {
    this.rootView = rootView;
    this.aboutMineListItemSubtitle = aboutMineListItemSubtitle;
    this.aboutMineListItemTitle = aboutMineListItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutmineListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutmineListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-specific layout parameters while leaving the
    // attach to the explicit step below. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_aboutmine_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutmineListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Lookups follow field order, subtitle first, so if both views are absent the error names
    // about_mine_list_item_subtitle.
    missingId: {
      id = R.id.about_mine_list_item_subtitle;
      TextView aboutMineListItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutMineListItemSubtitle == null) {
        break missingId;
      }

      id = R.id.about_mine_list_item_title;
      TextView aboutMineListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutMineListItemTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ItemAboutmineListBinding((LinearLayout) rootView, aboutMineListItemSubtitle,
          aboutMineListItemTitle);
    }
    // getResourceName expands the id into its package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
