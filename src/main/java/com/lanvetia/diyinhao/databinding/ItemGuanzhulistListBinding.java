/*
 * Holds typed references to the root and five child views of the item_guanzhulist_list layout.
 * Both inflate overloads build the view tree and hand its root to bind. bind finds each child by
 * ID and stores it in a final field, and it can also be called on a root that was inflated
 * elsewhere. bind throws if any child is absent or if the root is not a RelativeLayout.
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

public final class ItemGuanzhulistListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView guanzhulistGuanzhu;

  @NonNull
  public final LinearLayout guanzhulistGuanzhubox;

  @NonNull
  public final ImageView guanzhulistImg;

  @NonNull
  public final TextView guanzhulistNoguanzhu;

  @NonNull
  public final TextView guanzhulistText;

  private ItemGuanzhulistListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView guanzhulistGuanzhu, @NonNull LinearLayout guanzhulistGuanzhubox,
      @NonNull ImageView guanzhulistImg, @NonNull TextView guanzhulistNoguanzhu,
      @NonNull TextView guanzhulistText) {
    this.rootView = rootView;
    this.guanzhulistGuanzhu = guanzhulistGuanzhu;
    this.guanzhulistGuanzhubox = guanzhulistGuanzhubox;
    this.guanzhulistImg = guanzhulistImg;
    this.guanzhulistNoguanzhu = guanzhulistNoguanzhu;
    this.guanzhulistText = guanzhulistText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuanzhulistListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuanzhulistListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent only supplies layout parameters for the
    // root, and attaching is done below so that bind always receives the root itself.
    View root = inflater.inflate(R.layout.item_guanzhulist_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuanzhulistListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing child
    // and later children are not searched. If guanzhulist_img is absent, two lookups succeed and
    // id ends as R.id.guanzhulist_img.
    missingId: {
      id = R.id.guanzhulist_guanzhu;
      TextView guanzhulistGuanzhu = ViewBindings.findChildViewById(rootView, id);
      if (guanzhulistGuanzhu == null) {
        break missingId;
      }

      id = R.id.guanzhulist_guanzhubox;
      LinearLayout guanzhulistGuanzhubox = ViewBindings.findChildViewById(rootView, id);
      if (guanzhulistGuanzhubox == null) {
        break missingId;
      }

      id = R.id.guanzhulist_img;
      ImageView guanzhulistImg = ViewBindings.findChildViewById(rootView, id);
      if (guanzhulistImg == null) {
        break missingId;
      }

      id = R.id.guanzhulist_noguanzhu;
      TextView guanzhulistNoguanzhu = ViewBindings.findChildViewById(rootView, id);
      if (guanzhulistNoguanzhu == null) {
        break missingId;
      }

      id = R.id.guanzhulist_text;
      TextView guanzhulistText = ViewBindings.findChildViewById(rootView, id);
      if (guanzhulistText == null) {
        break missingId;
      }

      return new ItemGuanzhulistListBinding((RelativeLayout) rootView, guanzhulistGuanzhu,
          guanzhulistGuanzhubox, guanzhulistImg, guanzhulistNoguanzhu, guanzhulistText);
    }
    // Converts the missing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
