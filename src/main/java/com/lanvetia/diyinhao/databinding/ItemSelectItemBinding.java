/*
 * Binds the item_select_item layout: a LinearLayout root containing the RecyclerView itemCityRecyc
 * and the TextView selectItemText. The inflate overloads inflate the layout and then call bind.
 * bind looks up the RecyclerView first and the text view second, returning a binding only when
 * both are found.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

public final class ItemSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView is handed out; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView itemCityRecyc;

  @NonNull
  public final TextView selectItemText;

  private ItemSelectItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemCityRecyc, @NonNull TextView selectItemText) {
    this.rootView = rootView;
    this.itemCityRecyc = itemCityRecyc;
    this.selectItemText = selectItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the root is added to parent
    // afterward, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.item_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // When both children are absent, item_city_recyc is the one named, since it is looked up
      // first.
      id = R.id.item_city_recyc;
      RecyclerView itemCityRecyc = ViewBindings.findChildViewById(rootView, id);
      if (itemCityRecyc == null) {
        break missingId;
      }

      id = R.id.select_item_text;
      TextView selectItemText = ViewBindings.findChildViewById(rootView, id);
      if (selectItemText == null) {
        break missingId;
      }

      return new ItemSelectItemBinding((LinearLayout) rootView, itemCityRecyc, selectItemText);
    }
    // For example, "Missing required view with ID: com.lanvetia.diyinhao:id/select_item_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
