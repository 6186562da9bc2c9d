/*
 * Wraps the item_shoucangdaoyou layout as a typed view holder. inflate builds the view tree and
 * passes it to bind, which finds four child views by ID and stores them, with the LinearLayout
 * root, in final fields. Callers reach the children through the public fields and the root through
 * getRoot.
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

public final class ItemShoucangdaoyouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView daoyouDesc;

  @NonNull
  public final ImageView daoyouImage;

  @NonNull
  public final TextView daoyouName;

  @NonNull
  public final LinearLayout shoucangdaoyouDel;

  private ItemShoucangdaoyouBinding(@NonNull LinearLayout rootView, @NonNull TextView daoyouDesc,
      @NonNull ImageView daoyouImage, @NonNull TextView daoyouName,
      @NonNull LinearLayout shoucangdaoyouDel) {
    this.rootView = rootView;
    this.daoyouDesc = daoyouDesc;
    this.daoyouImage = daoyouImage;
    this.daoyouName = daoyouName;
    this.shoucangdaoyouDel = shoucangdaoyouDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoucangdaoyouBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoucangdaoyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params without adding the view.
    // Adding happens below only on request, so passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_shoucangdaoyou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoucangdaoyouBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so a break leaves id naming the first view
    // that was not found. The lookups run in field order.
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

      id = R.id.shoucangdaoyou_del;
      LinearLayout shoucangdaoyouDel = ViewBindings.findChildViewById(rootView, id);
      if (shoucangdaoyouDel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
      return new ItemShoucangdaoyouBinding((LinearLayout) rootView, daoyouDesc, daoyouImage,
          daoyouName, shoucangdaoyouDel);
    }
    // getResourceName turns the numeric ID back into its resource name for the message. For
    // example, a layout lacking daoyou_image fails here and names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
