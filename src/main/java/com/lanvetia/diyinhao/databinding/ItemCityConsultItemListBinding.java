/*
 * Holds direct references to the root and eight child views of the item_city_consult_item_list
 * layout, so callers can reach them without repeated lookups. Callers either use one of the two
 * inflate methods, which inflate the layout and pass its root to bind, or call bind on a view they
 * already have. bind looks each child up by ID in a fixed order and stops at the first one that is
 * absent. Every field is final and set once in the private constructor, so a binding always refers
 * to one view tree.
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

import com.jaeger.ninegridimageview.NineGridImageView;
import com.lanvetia.diyinhao.R;

public final class ItemCityConsultItemListBinding implements ViewBinding {
  /**
   * Root of the inflated item; getRoot returns it, and the constructor receives it cast from the
   * View handed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView consultAvater;

  @NonNull
  public final TextView consultContent;

  @NonNull
  public final TextView consultGuanzhu;

  @NonNull
  public final LinearLayout consultGuanzhubox;

  @NonNull
  public final LinearLayout consultImageBox;

  @NonNull
  public final NineGridImageView consultImagegroup;

  @NonNull
  public final TextView consultNickname;

  @NonNull
  public final TextView consultNoguanzhu;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemCityConsultItemListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView consultAvater, @NonNull TextView consultContent,
      @NonNull TextView consultGuanzhu, @NonNull LinearLayout consultGuanzhubox,
      @NonNull LinearLayout consultImageBox, @NonNull NineGridImageView consultImagegroup,
      @NonNull TextView consultNickname, @NonNull TextView consultNoguanzhu) {
    this.rootView = rootView;
    this.consultAvater = consultAvater;
    this.consultContent = consultContent;
    this.consultGuanzhu = consultGuanzhu;
    this.consultGuanzhubox = consultGuanzhubox;
    this.consultImageBox = consultImageBox;
    this.consultImagegroup = consultImagegroup;
    this.consultNickname = consultNickname;
    this.consultNoguanzhu = consultNoguanzhu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static ItemCityConsultItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and, when attachToParent is true, adds the root to parent before binding
   * the children.
   */
  @NonNull
  public static ItemCityConsultItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it;
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_city_consult_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityConsultItemListBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    // Any null lookup breaks out of this labeled block, skips the return, and falls through to the
    // exception. For example, if the first three views exist but consult_guanzhubox does not, id
    // is R.id.consult_guanzhubox at the break, and the message reports that name.
    missingId: {
      id = R.id.consult_avater;
      ImageView consultAvater = ViewBindings.findChildViewById(rootView, id);
      if (consultAvater == null) {
        break missingId;
      }

      id = R.id.consult_content;
      TextView consultContent = ViewBindings.findChildViewById(rootView, id);
      if (consultContent == null) {
        break missingId;
      }

      id = R.id.consult_guanzhu;
      TextView consultGuanzhu = ViewBindings.findChildViewById(rootView, id);
      if (consultGuanzhu == null) {
        break missingId;
      }

      id = R.id.consult_guanzhubox;
      LinearLayout consultGuanzhubox = ViewBindings.findChildViewById(rootView, id);
      if (consultGuanzhubox == null) {
        break missingId;
      }

      id = R.id.consult_image_box;
      LinearLayout consultImageBox = ViewBindings.findChildViewById(rootView, id);
      if (consultImageBox == null) {
        break missingId;
      }

      id = R.id.consult_imagegroup;
      NineGridImageView consultImagegroup = ViewBindings.findChildViewById(rootView, id);
      if (consultImagegroup == null) {
        break missingId;
      }

      id = R.id.consult_nickname;
      TextView consultNickname = ViewBindings.findChildViewById(rootView, id);
      if (consultNickname == null) {
        break missingId;
      }

      id = R.id.consult_noguanzhu;
      TextView consultNoguanzhu = ViewBindings.findChildViewById(rootView, id);
      if (consultNoguanzhu == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemCityConsultItemListBinding((LinearLayout) rootView, consultAvater,
          consultContent, consultGuanzhu, consultGuanzhubox, consultImageBox, consultImagegroup,
          consultNickname, consultNoguanzhu);
    }
    // Turns the numeric ID into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
