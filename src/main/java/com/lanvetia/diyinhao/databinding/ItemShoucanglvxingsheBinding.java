/*
 * Holds typed references to the item_shoucanglvxingshe layout: a LinearLayout root with two
 * TextViews, an ImageView and a nested LinearLayout. Both inflate overloads end in bind, which
 * resolves every child by ID before constructing the object. Because of this, a binding exists
 * only when all four children were found. Instances are immutable once built.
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

public final class ItemShoucanglvxingsheBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lvxingsheitemDesc;

  @NonNull
  public final ImageView lvxingsheitemImage;

  @NonNull
  public final TextView lvxingsheitemName;

  @NonNull
  public final LinearLayout sclvxingsheDel;

  private ItemShoucanglvxingsheBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lvxingsheitemDesc, @NonNull ImageView lvxingsheitemImage,
      @NonNull TextView lvxingsheitemName, @NonNull LinearLayout sclvxingsheDel) {
    this.rootView = rootView;
    this.lvxingsheitemDesc = lvxingsheitemDesc;
    this.lvxingsheitemImage = lvxingsheitemImage;
    this.lvxingsheitemName = lvxingsheitemName;
    // The nested LinearLayout is kept as its own reference, apart from the root, so callers can
    // work on that row independently.
    this.sclvxingsheDel = sclvxingsheDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoucanglvxingsheBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with neither a parent nor layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoucanglvxingsheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true. The view is added manually
    // just after, and that addView call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shoucanglvxingshe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoucanglvxingsheBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for every failed lookup. id is set before each
    // search, so it always holds the ID that came back null.
    missingId: {
      id = R.id.lvxingsheitem_desc;
      TextView lvxingsheitemDesc = ViewBindings.findChildViewById(rootView, id);
      if (lvxingsheitemDesc == null) {
        break missingId;
      }

      id = R.id.lvxingsheitem_image;
      ImageView lvxingsheitemImage = ViewBindings.findChildViewById(rootView, id);
      if (lvxingsheitemImage == null) {
        break missingId;
      }

      id = R.id.lvxingsheitem_name;
      TextView lvxingsheitemName = ViewBindings.findChildViewById(rootView, id);
      if (lvxingsheitemName == null) {
        break missingId;
      }

      id = R.id.sclvxingshe_del;
      LinearLayout sclvxingsheDel = ViewBindings.findChildViewById(rootView, id);
      if (sclvxingsheDel == null) {
        break missingId;
      }

      // All four lookups succeeded to reach this point; the root must be a LinearLayout or the
      // cast throws ClassCastException.
      return new ItemShoucanglvxingsheBinding((LinearLayout) rootView, lvxingsheitemDesc,
          lvxingsheitemImage, lvxingsheitemName, sclvxingsheDel);
    }
    // Reached only through a break. The message carries the resource name of the missing view, not
    // its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
