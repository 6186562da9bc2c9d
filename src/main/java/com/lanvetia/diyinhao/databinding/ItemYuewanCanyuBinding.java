/*
 * Wraps the item_yuewan_canyu layout, a RelativeLayout root holding one ImageView, seven TextViews
 * and two LinearLayouts, so callers can use them as typed fields. Both inflate overloads build the
 * view tree and pass its root to bind. bind finds every child by id in the order the fields are
 * declared. It returns a complete binding, or throws a NullPointerException naming the first id it
 * could not find. The fields are final, so a binding stays tied to the view tree it was built
 * from.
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

public final class ItemYuewanCanyuBinding implements ViewBinding {
  /**
   * This is the view getRoot returns. bind casts the given view to RelativeLayout, so a layout
   * whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView yuewancanyuItemBgimg;

  @NonNull
  public final TextView yuewancanyuItemChufashijian;

  @NonNull
  public final TextView yuewancanyuItemChuxingfangshi;

  @NonNull
  public final TextView yuewancanyuItemChuxingtianshu;

  @NonNull
  public final TextView yuewancanyuItemMudidi;

  @NonNull
  public final TextView yuewancanyuItemRenshu;

  @NonNull
  public final TextView yuewancanyuItemYuewantitile;

  @NonNull
  public final TextView yuewancanyuItemZhuangtai;

  @NonNull
  public final LinearLayout yuewancanyuItemZhuangtaibox;

  @NonNull
  public final LinearLayout yuewancanyuOut;

  /**
   * The constructor is private, so instances come only from bind, and only after all ten lookups
   * have returned a view.
   */
  private ItemYuewanCanyuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView yuewancanyuItemBgimg, @NonNull TextView yuewancanyuItemChufashijian,
      @NonNull TextView yuewancanyuItemChuxingfangshi,
      @NonNull TextView yuewancanyuItemChuxingtianshu, @NonNull TextView yuewancanyuItemMudidi,
      @NonNull TextView yuewancanyuItemRenshu, @NonNull TextView yuewancanyuItemYuewantitile,
      @NonNull TextView yuewancanyuItemZhuangtai,
      @NonNull LinearLayout yuewancanyuItemZhuangtaibox, @NonNull LinearLayout yuewancanyuOut) {
    this.rootView = rootView;
    this.yuewancanyuItemBgimg = yuewancanyuItemBgimg;
    this.yuewancanyuItemChufashijian = yuewancanyuItemChufashijian;
    this.yuewancanyuItemChuxingfangshi = yuewancanyuItemChuxingfangshi;
    this.yuewancanyuItemChuxingtianshu = yuewancanyuItemChuxingtianshu;
    this.yuewancanyuItemMudidi = yuewancanyuItemMudidi;
    this.yuewancanyuItemRenshu = yuewancanyuItemRenshu;
    this.yuewancanyuItemYuewantitile = yuewancanyuItemYuewantitile;
    this.yuewancanyuItemZhuangtai = yuewancanyuItemZhuangtai;
    this.yuewancanyuItemZhuangtaibox = yuewancanyuItemZhuangtaibox;
    this.yuewancanyuOut = yuewancanyuOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). With no parent, layout_ attributes on the root
   * are not turned into LayoutParams.
   */
  @NonNull
  public static ItemYuewanCanyuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYuewanCanyuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so inflate returns the layout's own root.
    // With true it would return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.item_yuewan_canyu, parent, false);
    // Attaching is done by hand here, and this is the only place parent is dereferenced. parent
    // may therefore be null only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYuewanCanyuBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id still in id.
    int id;
    missingId: {
      // Lookups run in field order. If both the title and the status views were absent, the error
      // would name yuewancanyu_item_yuewantitile, because it is checked before
      // yuewancanyu_item_zhuangtai.
      id = R.id.yuewancanyu_item_bgimg;
      ImageView yuewancanyuItemBgimg = ViewBindings.findChildViewById(rootView, id);
      if (yuewancanyuItemBgimg == null) {
        break missingId;
      }

      id = R.id.yuewancanyu_item_chufashijian;
      TextView yuewancanyuItemChufashijian = ViewBindings.findChildViewById(rootView, id);
      if (yuewancanyuItemChufashijian == null) {
        break missingId;
      }

      id = R.id.yuewancanyu_item_chuxingfangshi;
      TextView yuewancanyuItemChuxingfangshi = ViewBindings.findChildViewById(rootView, id);
      if (yuewancanyuItemChuxingfangshi == null) {
        break missingId;
      }

      id = R.id.yuewancanyu_item_chuxingtianshu;
      TextView yuewancanyuItemChuxingtianshu = ViewBindings.findChildViewById(rootView, id);
      if (yuewancanyuItemChuxingtianshu == null) {
        break missingId;
      }

      id = R.id.yuewancanyu_item_mudidi;
      TextView yuewancanyuItemMudidi = ViewBindings.findChildViewById(rootView, id);
      if (yuewancanyuItemMudidi == null) {
        break missingId;
      }

      id = R.id.yuewancanyu_item_renshu;
      TextView yuewancanyuItemRenshu = ViewBindings.findChildViewById(rootView, id);
      if (yuewancanyuItemRenshu == null) {
        break missingId;
      }

      id = R.id.yuewancanyu_item_yuewantitile;
      TextView yuewancanyuItemYuewantitile = ViewBindings.findChildViewById(rootView, id);
      if (yuewancanyuItemYuewantitile == null) {
        break missingId;
      }

      id = R.id.yuewancanyu_item_zhuangtai;
      TextView yuewancanyuItemZhuangtai = ViewBindings.findChildViewById(rootView, id);
      if (yuewancanyuItemZhuangtai == null) {
        break missingId;
      }

      id = R.id.yuewancanyu_item_zhuangtaibox;
      LinearLayout yuewancanyuItemZhuangtaibox = ViewBindings.findChildViewById(rootView, id);
      if (yuewancanyuItemZhuangtaibox == null) {
        break missingId;
      }

      id = R.id.yuewancanyu_out;
      LinearLayout yuewancanyuOut = ViewBindings.findChildViewById(rootView, id);
      if (yuewancanyuOut == null) {
        break missingId;
      }

      // Reaching this line means all ten child lookups succeeded. The root is cast last, so a
      // missing child is reported before a wrong root type.
      return new ItemYuewanCanyuBinding((RelativeLayout) rootView, yuewancanyuItemBgimg,
          yuewancanyuItemChufashijian, yuewancanyuItemChuxingfangshi, yuewancanyuItemChuxingtianshu,
          yuewancanyuItemMudidi, yuewancanyuItemRenshu, yuewancanyuItemYuewantitile,
          yuewancanyuItemZhuangtai, yuewancanyuItemZhuangtaibox, yuewancanyuOut);
    }
    // This line is reached only through a break, so id still holds the resource whose lookup
    // failed. getResourceName turns that int into its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
