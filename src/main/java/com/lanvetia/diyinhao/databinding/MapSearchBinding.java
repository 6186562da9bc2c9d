/*
 * Binds the map_search layout, a RelativeLayout root holding an AutoCompleteTextView, a MapView
 * from com.amap.api.maps, a LinearLayout and two TextViews. inflate builds the tree and passes its
 * root to bind. bind finds each child by id in field order and throws a NullPointerException
 * naming the first one absent. The binding only holds the MapView reference; nothing here calls
 * the map's lifecycle methods.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.lanvetia.diyinhao.R;

public final class MapSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView keyWord;

  @NonNull
  public final MapView map;

  @NonNull
  public final LinearLayout msBtn;

  @NonNull
  public final TextView msJing;

  @NonNull
  public final TextView msWei;

  /**
   * The constructor is private; bind passes it only views it has already checked.
   */
  private MapSearchBinding(@NonNull RelativeLayout rootView, @NonNull AutoCompleteTextView keyWord,
      @NonNull MapView map, @NonNull LinearLayout msBtn, @NonNull TextView msJing,
      @NonNull TextView msWei) {
    this.rootView = rootView;
    this.keyWord = keyWord;
    this.map = map;
    this.msBtn = msBtn;
    this.msJing = msJing;
    this.msWei = msWei;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root. With true it
    // would return parent, and bind's cast and lookups would then apply to the wrong view.
    View root = inflater.inflate(R.layout.map_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapSearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id still in id.
    int id;
    missingId: {
      // Field order decides which id the error names when several children are absent: keyWord,
      // map, ms_btn, ms_jing, then ms_wei.
      id = R.id.keyWord;
      AutoCompleteTextView keyWord = ViewBindings.findChildViewById(rootView, id);
      if (keyWord == null) {
        break missingId;
      }

      id = R.id.map;
      // The lookup is generic, so a view with id map of another class fails at this assignment
      // with ClassCastException, not with the missing-view error.
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.ms_btn;
      LinearLayout msBtn = ViewBindings.findChildViewById(rootView, id);
      if (msBtn == null) {
        break missingId;
      }

      id = R.id.ms_jing;
      TextView msJing = ViewBindings.findChildViewById(rootView, id);
      if (msJing == null) {
        break missingId;
      }

      id = R.id.ms_wei;
      TextView msWei = ViewBindings.findChildViewById(rootView, id);
      if (msWei == null) {
        break missingId;
      }

      return new MapSearchBinding((RelativeLayout) rootView, keyWord, map, msBtn, msJing, msWei);
    }
    // This line is reached only by a break, with id holding the failed resource. getResourceName
    // renders that id as a full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
