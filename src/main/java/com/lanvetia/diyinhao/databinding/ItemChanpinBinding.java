/*
 * Gives typed access to the item_chanpin layout, a LinearLayout root whose four required children
 * are the editchanpin_del and editchanpin_edit LinearLayouts, the editchanpin_img ImageView and
 * the editchanpin_title TextView. The inflate overloads produce the view tree and pass it to bind.
 * bind resolves all four before building the object, so the fields are never null once a binding
 * exists.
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

@SuppressWarnings({"NullableProblems","RedundantSuppression"})
public final class ItemChanpinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout editchanpinDel;

  @NonNull
  public final LinearLayout editchanpinEdit;

  @NonNull
  public final ImageView editchanpinImg;

  @NonNull
  public final TextView editchanpinTitle;

  private ItemChanpinBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout editchanpinDel, @NonNull LinearLayout editchanpinEdit,
      @NonNull ImageView editchanpinImg, @NonNull TextView editchanpinTitle) {
    this.rootView = rootView;
    this.editchanpinDel = editchanpinDel;
    this.editchanpinEdit = editchanpinEdit;
    this.editchanpinImg = editchanpinImg;
    this.editchanpinTitle = editchanpinTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChanpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChanpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attachment happens in the next step, and a
    // true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chanpin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChanpinBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order (del, edit, img, title) and id tracks the current one; the first
    // null breaks out with id naming that view. For example, a layout missing both edit and title
    // reports editchanpin_edit, because checking stops there.
    missingId: {
      id = R.id.editchanpin_del;
      LinearLayout editchanpinDel = ViewBindings.findChildViewById(rootView, id);
      if (editchanpinDel == null) {
        break missingId;
      }

      id = R.id.editchanpin_edit;
      LinearLayout editchanpinEdit = ViewBindings.findChildViewById(rootView, id);
      if (editchanpinEdit == null) {
        break missingId;
      }

      id = R.id.editchanpin_img;
      ImageView editchanpinImg = ViewBindings.findChildViewById(rootView, id);
      if (editchanpinImg == null) {
        break missingId;
      }

      id = R.id.editchanpin_title;
      TextView editchanpinTitle = ViewBindings.findChildViewById(rootView, id);
      if (editchanpinTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a LinearLayout for the cast.
      return new ItemChanpinBinding((LinearLayout) rootView, editchanpinDel, editchanpinEdit,
          editchanpinImg, editchanpinTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
