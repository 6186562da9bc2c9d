/*
 * Binds the item_jingqu layout: a LinearLayout root with one ImageView and three TextViews.
 * Inflation hands the root to bind, which resolves each child by ID in field order. It returns an
 * instance holding final references, or throws naming the first missing child.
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

public final class ItemJingquBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView jingquListBgimg;

  @NonNull
  public final TextView jingquListEntitle;

  @NonNull
  public final TextView jingquListListennum;

  @NonNull
  public final TextView jingquListTitle;

  private ItemJingquBinding(@NonNull LinearLayout rootView, @NonNull ImageView jingquListBgimg,
      @NonNull TextView jingquListEntitle, @NonNull TextView jingquListListennum,
      @NonNull TextView jingquListTitle) {
    this.rootView = rootView;
    this.jingquListBgimg = jingquListBgimg;
    this.jingquListEntitle = jingquListEntitle;
    this.jingquListListennum = jingquListListennum;
    this.jingquListTitle = jingquListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJingquBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJingquBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only provides layout parameters for the root.
    View root = inflater.inflate(R.layout.item_jingqu, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJingquBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go in the order bgimg, entitle, listennum, title. If jingqu_list_listennum is
    // missing, two lookups succeed, id stays R.id.jingqu_list_listennum, and jingqu_list_title is
    // not checked.
    missingId: {
      id = R.id.jingqu_list_bgimg;
      ImageView jingquListBgimg = ViewBindings.findChildViewById(rootView, id);
      if (jingquListBgimg == null) {
        break missingId;
      }

      id = R.id.jingqu_list_entitle;
      TextView jingquListEntitle = ViewBindings.findChildViewById(rootView, id);
      if (jingquListEntitle == null) {
        break missingId;
      }

      id = R.id.jingqu_list_listennum;
      TextView jingquListListennum = ViewBindings.findChildViewById(rootView, id);
      if (jingquListListennum == null) {
        break missingId;
      }

      id = R.id.jingqu_list_title;
      TextView jingquListTitle = ViewBindings.findChildViewById(rootView, id);
      if (jingquListTitle == null) {
        break missingId;
      }

      return new ItemJingquBinding((LinearLayout) rootView, jingquListBgimg, jingquListEntitle,
          jingquListListennum, jingquListTitle);
    }
    // Resolves the numeric ID to its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
