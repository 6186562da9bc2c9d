/*
 * Wraps the item_yuewan layout in typed fields: a RelativeLayout root with an image child, seven
 * text children and a nested LinearLayout. The inflate overloads inflate that layout and pass the
 * root to bind. bind resolves the nine children one after another and returns a binding only when
 * every one is present. Otherwise it throws a NullPointerException naming the first ID that was
 * absent.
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

public final class ItemYuewanBinding implements ViewBinding {
  /**
   * The RelativeLayout root, returned by getRoot; the root is not exposed through any other field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView yuewanItemBgimg;

  @NonNull
  public final TextView yuewanItemChufashijian;

  @NonNull
  public final TextView yuewanItemChuxingfangshi;

  @NonNull
  public final TextView yuewanItemChuxingtianshu;

  @NonNull
  public final TextView yuewanItemMudidi;

  @NonNull
  public final TextView yuewanItemRenshu;

  @NonNull
  public final TextView yuewanItemYuewantitile;

  @NonNull
  public final TextView yuewanItemZhuangtai;

  /**
   * Container LinearLayout found by ID below the root, separate from the yuewanItemZhuangtai text
   * view.
   */
  @NonNull
  public final LinearLayout yuewanItemZhuangtaibox;

  /**
   * Private, so bindings come only from bind after every view has been checked non-null.
   */
  private ItemYuewanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView yuewanItemBgimg,
      @NonNull TextView yuewanItemChufashijian, @NonNull TextView yuewanItemChuxingfangshi,
      @NonNull TextView yuewanItemChuxingtianshu, @NonNull TextView yuewanItemMudidi,
      @NonNull TextView yuewanItemRenshu, @NonNull TextView yuewanItemYuewantitile,
      @NonNull TextView yuewanItemZhuangtai, @NonNull LinearLayout yuewanItemZhuangtaibox) {
    this.rootView = rootView;
    this.yuewanItemBgimg = yuewanItemBgimg;
    this.yuewanItemChufashijian = yuewanItemChufashijian;
    this.yuewanItemChuxingfangshi = yuewanItemChuxingfangshi;
    this.yuewanItemChuxingtianshu = yuewanItemChuxingtianshu;
    this.yuewanItemMudidi = yuewanItemMudidi;
    this.yuewanItemRenshu = yuewanItemRenshu;
    this.yuewanItemYuewantitile = yuewanItemYuewantitile;
    this.yuewanItemZhuangtai = yuewanItemZhuangtai;
    this.yuewanItemZhuangtaibox = yuewanItemZhuangtaibox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYuewanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYuewanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent gives the root layout params from it, but attaching is left to the
    // addView below, which runs only for attachToParent true and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_yuewan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYuewanBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run in a fixed order; id is overwritten before each, so any break leaves it
    // on the one that failed.
    missingId: {
      // First of the nine; if it is missing, the later views are never searched.
      id = R.id.yuewan_item_bgimg;
      ImageView yuewanItemBgimg = ViewBindings.findChildViewById(rootView, id);
      if (yuewanItemBgimg == null) {
        break missingId;
      }

      id = R.id.yuewan_item_chufashijian;
      TextView yuewanItemChufashijian = ViewBindings.findChildViewById(rootView, id);
      if (yuewanItemChufashijian == null) {
        break missingId;
      }

      id = R.id.yuewan_item_chuxingfangshi;
      TextView yuewanItemChuxingfangshi = ViewBindings.findChildViewById(rootView, id);
      if (yuewanItemChuxingfangshi == null) {
        break missingId;
      }

      id = R.id.yuewan_item_chuxingtianshu;
      TextView yuewanItemChuxingtianshu = ViewBindings.findChildViewById(rootView, id);
      if (yuewanItemChuxingtianshu == null) {
        break missingId;
      }

      id = R.id.yuewan_item_mudidi;
      TextView yuewanItemMudidi = ViewBindings.findChildViewById(rootView, id);
      if (yuewanItemMudidi == null) {
        break missingId;
      }

      id = R.id.yuewan_item_renshu;
      TextView yuewanItemRenshu = ViewBindings.findChildViewById(rootView, id);
      if (yuewanItemRenshu == null) {
        break missingId;
      }

      id = R.id.yuewan_item_yuewantitile;
      TextView yuewanItemYuewantitile = ViewBindings.findChildViewById(rootView, id);
      if (yuewanItemYuewantitile == null) {
        break missingId;
      }

      id = R.id.yuewan_item_zhuangtai;
      TextView yuewanItemZhuangtai = ViewBindings.findChildViewById(rootView, id);
      if (yuewanItemZhuangtai == null) {
        break missingId;
      }

      // Last lookup; the root cast below runs only after all nine children are found, so a missing
      // child is always reported before a root of the wrong type.
      id = R.id.yuewan_item_zhuangtaibox;
      LinearLayout yuewanItemZhuangtaibox = ViewBindings.findChildViewById(rootView, id);
      if (yuewanItemZhuangtaibox == null) {
        break missingId;
      }

      return new ItemYuewanBinding((RelativeLayout) rootView, yuewanItemBgimg,
          yuewanItemChufashijian, yuewanItemChuxingfangshi, yuewanItemChuxingtianshu,
          yuewanItemMudidi, yuewanItemRenshu, yuewanItemYuewantitile, yuewanItemZhuangtai,
          yuewanItemZhuangtaibox);
    }
    // Example: if yuewan_item_renshu and yuewan_item_zhuangtai are both missing, the loop breaks
    // at the earlier one, so id holds R.id.yuewan_item_renshu and only that name ends up in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
