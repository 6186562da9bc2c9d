/*
 * Binds the about-mine activity layout: it either inflates R.layout.activity_about_mine or takes
 * an already inflated view, finds the back icon, the list and the version text by ID, and keeps
 * them as public final fields beside the root RelativeLayout. Both inflate overloads finish in
 * bind, which is the only place the lookups happen, so a layout missing any of the three views
 * fails there with a NullPointerException naming the missing ID.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

public final class ActivityAboutMineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView aboutMineBackicon;

  @NonNull
  public final ListView aboutMineList;

  @NonNull
  public final TextView versionText;

  /**
   * Private, so instances come only from bind, after every view has already been found non-null.
   */
  private ActivityAboutMineBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView aboutMineBackicon, @NonNull ListView aboutMineList,
      @NonNull TextView versionText) {
    this.rootView = rootView;
    this.aboutMineBackicon = aboutMineBackicon;
    this.aboutMineList = aboutMineList;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the inflated root is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned view is the layout's own root,
    // which bind needs; the view is then added by hand only when requested, and a true flag with a
    // null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_about_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutMineBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails it still holds the ID of the view that was
    // missing, which the error path reports.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the exception below.
    missingId: {
      id = R.id.about_mine_backicon;
      ImageView aboutMineBackicon = ViewBindings.findChildViewById(rootView, id);
      if (aboutMineBackicon == null) {
        break missingId;
      }

      id = R.id.about_mine_list;
      ListView aboutMineList = ViewBindings.findChildViewById(rootView, id);
      if (aboutMineList == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws a
      // ClassCastException here.
      return new ActivityAboutMineBinding((RelativeLayout) rootView, aboutMineBackicon,
          aboutMineList, versionText);
    }
    // getResourceName turns the numeric ID back into its full resource name, so a missing version
    // text gives a message ending in id/version_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
