/*
 * Binds the item_jiangpin_list layout: a LinearLayout root holding the dianhuatopbox
 * RelativeLayout, an ImageView and a TextView. Inflation passes the root to bind, which finds each
 * child by ID in a fixed order. It returns an instance with final references, or throws on the
 * first child it cannot find.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

public final class ItemJiangpinListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout dianhuatopbox;

  @NonNull
  public final ImageView jphoneImage;

  @NonNull
  public final TextView jphoneName;

  private ItemJiangpinListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout dianhuatopbox, @NonNull ImageView jphoneImage,
      @NonNull TextView jphoneName) {
    this.rootView = rootView;
    this.dianhuatopbox = dianhuatopbox;
    this.jphoneImage = jphoneImage;
    this.jphoneName = jphoneName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJiangpinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJiangpinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so a non-null parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.item_jiangpin_list, parent, false);
    // When true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJiangpinListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // dianhuatopbox is searched first, then jphone_image, then jphone_name. A break carries the
    // current id past the block, and the code there names that view in the message.
    missingId: {
      id = R.id.dianhuatopbox;
      RelativeLayout dianhuatopbox = ViewBindings.findChildViewById(rootView, id);
      if (dianhuatopbox == null) {
        break missingId;
      }

      id = R.id.jphone_image;
      ImageView jphoneImage = ViewBindings.findChildViewById(rootView, id);
      if (jphoneImage == null) {
        break missingId;
      }

      id = R.id.jphone_name;
      TextView jphoneName = ViewBindings.findChildViewById(rootView, id);
      if (jphoneName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemJiangpinListBinding((LinearLayout) rootView, dianhuatopbox, jphoneImage,
          jphoneName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
