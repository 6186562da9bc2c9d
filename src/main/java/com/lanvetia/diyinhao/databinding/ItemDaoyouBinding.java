/*
 * Binds the item_daoyou layout, a LinearLayout root with a description TextView, an ImageView and
 * a name TextView. inflate creates the tree and bind resolves the three children by ID in a fixed
 * order. bind throws a NullPointerException naming the first missing ID, so a returned binding
 * never holds a null view.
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

public final class ItemDaoyouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView daoyouDesc;

  @NonNull
  public final ImageView daoyouImage;

  @NonNull
  public final TextView daoyouName;

  /**
   * Private; only bind calls it, after all three lookups have succeeded.
   */
  private ItemDaoyouBinding(@NonNull LinearLayout rootView, @NonNull TextView daoyouDesc,
      @NonNull ImageView daoyouImage, @NonNull TextView daoyouName) {
    this.rootView = rootView;
    this.daoyouDesc = daoyouDesc;
    this.daoyouImage = daoyouImage;
    this.daoyouName = daoyouName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDaoyouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDaoyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is not attached until the addView below runs.
    View root = inflater.inflate(R.layout.item_daoyou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDaoyouBinding bind(@NonNull View rootView) {
    int id;
    // Order is daoyou_desc, daoyou_image, daoyou_name. If image and name are both missing, id is
    // R.id.daoyou_image at the break, so only that ID appears in the message.
    missingId: {
      id = R.id.daoyou_desc;
      TextView daoyouDesc = ViewBindings.findChildViewById(rootView, id);
      if (daoyouDesc == null) {
        break missingId;
      }

      id = R.id.daoyou_image;
      ImageView daoyouImage = ViewBindings.findChildViewById(rootView, id);
      if (daoyouImage == null) {
        break missingId;
      }

      id = R.id.daoyou_name;
      TextView daoyouName = ViewBindings.findChildViewById(rootView, id);
      if (daoyouName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new ItemDaoyouBinding((LinearLayout) rootView, daoyouDesc, daoyouImage, daoyouName);
    }
    // Converts the stored ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
