/*
 * Gives typed access to the four required views of the activity_search layout under a
 * RelativeLayout root; inflate delegates to bind, which finds each child by ID and either builds
 * the binding or throws naming the first ID missing.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView searchBack;

  @NonNull
  public final LinearLayout searchSubBtn;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final LinearLayout searchToolbar;

  /**
   * Private: bind is the only caller, and it passes views already checked for null.
   */
  private ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView searchBack,
      @NonNull LinearLayout searchSubBtn, @NonNull EditText searchText,
      @NonNull LinearLayout searchToolbar) {
    this.rootView = rootView;
    this.searchBack = searchBack;
    this.searchSubBtn = searchSubBtn;
    this.searchText = searchText;
    this.searchToolbar = searchToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which bind later casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block on the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.search_back;
      ImageView searchBack = ViewBindings.findChildViewById(rootView, id);
      if (searchBack == null) {
        break missingId;
      }

      id = R.id.search_sub_btn;
      LinearLayout searchSubBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchSubBtn == null) {
        break missingId;
      }

      id = R.id.search_text;
      // A view under search_text that is not an EditText fails this assignment with
      // ClassCastException.
      EditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.search_toolbar;
      LinearLayout searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new ActivitySearchBinding((RelativeLayout) rootView, searchBack, searchSubBtn,
          searchText, searchToolbar);
    }
    // id holds the failed lookup's ID, for example search_toolbar if only that one is missing,
    // shown in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
