/*
 * Binds the item_cityconsult_viewpager_listview layout, whose root is itself a ListView, so the
 * binding holds only that root and has no child fields. bind makes no ID lookups: it only checks
 * for null and casts.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvetia.diyinhao.R;

public final class ItemCityconsultViewpagerListviewBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  private ItemCityconsultViewpagerListviewBinding(@NonNull ListView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityconsultViewpagerListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityconsultViewpagerListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent but is attached only by the addView below.
    View root = inflater.inflate(R.layout.item_cityconsult_viewpager_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityconsultViewpagerListviewBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here with a message that
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ListView, or the cast throws ClassCastException.
    return new ItemCityconsultViewpagerListviewBinding((ListView) rootView);
  }
}
