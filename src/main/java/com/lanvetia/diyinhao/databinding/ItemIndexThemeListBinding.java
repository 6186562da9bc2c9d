/*
 * Binds the item_index_theme_list layout: a RelativeLayout root containing a RoundRelativeLayout,
 * an ImageView and a TextView. inflate creates the tree and passes it to bind. bind resolves the
 * three children by ID and keeps them in final fields, or throws if any is missing.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.widget.RoundRelativeLayout;

public final class ItemIndexThemeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundRelativeLayout themeBg;

  @NonNull
  public final ImageView themeImage;

  @NonNull
  public final TextView themeText;

  private ItemIndexThemeListBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundRelativeLayout themeBg, @NonNull ImageView themeImage,
      @NonNull TextView themeText) {
    this.rootView = rootView;
    this.themeBg = themeBg;
    this.themeImage = themeImage;
    this.themeText = themeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexThemeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexThemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches, and parent only affects the root's layout parameters.
    View root = inflater.inflate(R.layout.item_index_theme_list, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexThemeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.theme_bg;
      // findChildViewById is generic, so the result is cast to RoundRelativeLayout on assignment.
      // A view with this ID of another type would throw ClassCastException here.
      RoundRelativeLayout themeBg = ViewBindings.findChildViewById(rootView, id);
      if (themeBg == null) {
        break missingId;
      }

      id = R.id.theme_image;
      ImageView themeImage = ViewBindings.findChildViewById(rootView, id);
      if (themeImage == null) {
        break missingId;
      }

      id = R.id.theme_text;
      TextView themeText = ViewBindings.findChildViewById(rootView, id);
      if (themeText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed.
      return new ItemIndexThemeListBinding((RelativeLayout) rootView, themeBg, themeImage,
          themeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
