/*
 * Holds typed references to the fourteen child views of the activity_sxun_bao_info layout, whose
 * root must be a RelativeLayout. The children mix ImageView, TextView, RelativeLayout and
 * FlexboxLayout types. The inflate overloads create the tree from that layout and hand it to bind.
 * bind looks the children up in a fixed order and builds the binding only when every one is
 * present. Otherwise it reports the first missing id. Fields are final and assigned once in the
 * private constructor, so the object never changes after bind returns.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.lanvetia.diyinhao.R;

public final class ActivitySxunBaoInfoBinding implements ViewBinding {
  /**
   * The layout root itself, distinct from the RelativeLayout child fields below. It is reachable
   * only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView xinfoBack;

  @NonNull
  public final TextView xinfoCityname;

  @NonNull
  public final ImageView xinfoClickDati;

  /**
   * A RelativeLayout found by id inside the root, not the root itself. Listeners or children are
   * attached by the caller.
   */
  @NonNull
  public final RelativeLayout xinfoClickMore;

  @NonNull
  public final TextView xinfoDesc;

  /**
   * FlexboxLayout comes from the flexbox library. Its children are not bound here, so callers
   * reach them through this container.
   */
  @NonNull
  public final FlexboxLayout xinfoGuize;

  @NonNull
  public final FlexboxLayout xinfoJianglist;

  @NonNull
  public final TextView xinfoMoreText;

  @NonNull
  public final ImageView xinfoShare;

  @NonNull
  public final RelativeLayout xinfoXiebtnNo;

  @NonNull
  public final RelativeLayout xinfoXiebtnOk;

  @NonNull
  public final TextView xunbaoinfoXieyi;

  @NonNull
  public final RelativeLayout xunbaoinfoXieyibox;

  @NonNull
  public final FlexboxLayout zanzhuBtn;

  private ActivitySxunBaoInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView xinfoBack,
      @NonNull TextView xinfoCityname, @NonNull ImageView xinfoClickDati,
      @NonNull RelativeLayout xinfoClickMore, @NonNull TextView xinfoDesc,
      @NonNull FlexboxLayout xinfoGuize, @NonNull FlexboxLayout xinfoJianglist,
      @NonNull TextView xinfoMoreText, @NonNull ImageView xinfoShare,
      @NonNull RelativeLayout xinfoXiebtnNo, @NonNull RelativeLayout xinfoXiebtnOk,
      @NonNull TextView xunbaoinfoXieyi, @NonNull RelativeLayout xunbaoinfoXieyibox,
      @NonNull FlexboxLayout zanzhuBtn) {
    this.rootView = rootView;
    this.xinfoBack = xinfoBack;
    this.xinfoCityname = xinfoCityname;
    this.xinfoClickDati = xinfoClickDati;
    this.xinfoClickMore = xinfoClickMore;
    this.xinfoDesc = xinfoDesc;
    this.xinfoGuize = xinfoGuize;
    this.xinfoJianglist = xinfoJianglist;
    this.xinfoMoreText = xinfoMoreText;
    this.xinfoShare = xinfoShare;
    this.xinfoXiebtnNo = xinfoXiebtnNo;
    this.xinfoXiebtnOk = xinfoXiebtnOk;
    this.xunbaoinfoXieyi = xunbaoinfoXieyi;
    this.xunbaoinfoXieyibox = xunbaoinfoXieyibox;
    this.zanzhuBtn = zanzhuBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySxunBaoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The returned root has no parent layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySxunBaoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deliberately left to the next step. Passing true here would make the inflater
    // return parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_sxun_bao_info, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySxunBaoInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run top to bottom. The first null breaks out with id still holding that view's id,
    // and the remaining views are not searched. For example, if xinfo_desc is missing, the first
    // four views are found and the error names xinfo_desc.
    missingId: {
      id = R.id.xinfo_back;
      // findChildViewById searches beneath rootView. The result is cast to ImageView, so a same-id
      // view of another class throws ClassCastException.
      ImageView xinfoBack = ViewBindings.findChildViewById(rootView, id);
      if (xinfoBack == null) {
        break missingId;
      }

      id = R.id.xinfo_cityname;
      TextView xinfoCityname = ViewBindings.findChildViewById(rootView, id);
      if (xinfoCityname == null) {
        break missingId;
      }

      id = R.id.xinfo_click_dati;
      ImageView xinfoClickDati = ViewBindings.findChildViewById(rootView, id);
      if (xinfoClickDati == null) {
        break missingId;
      }

      id = R.id.xinfo_click_more;
      RelativeLayout xinfoClickMore = ViewBindings.findChildViewById(rootView, id);
      if (xinfoClickMore == null) {
        break missingId;
      }

      id = R.id.xinfo_desc;
      TextView xinfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (xinfoDesc == null) {
        break missingId;
      }

      id = R.id.xinfo_guize;
      // The declared type here is FlexboxLayout. A plain layout with this id in the XML would fail
      // the cast rather than be skipped.
      FlexboxLayout xinfoGuize = ViewBindings.findChildViewById(rootView, id);
      if (xinfoGuize == null) {
        break missingId;
      }

      id = R.id.xinfo_jianglist;
      FlexboxLayout xinfoJianglist = ViewBindings.findChildViewById(rootView, id);
      if (xinfoJianglist == null) {
        break missingId;
      }

      id = R.id.xinfo_more_text;
      TextView xinfoMoreText = ViewBindings.findChildViewById(rootView, id);
      if (xinfoMoreText == null) {
        break missingId;
      }

      id = R.id.xinfo_share;
      ImageView xinfoShare = ViewBindings.findChildViewById(rootView, id);
      if (xinfoShare == null) {
        break missingId;
      }

      id = R.id.xinfo_xiebtn_no;
      RelativeLayout xinfoXiebtnNo = ViewBindings.findChildViewById(rootView, id);
      if (xinfoXiebtnNo == null) {
        break missingId;
      }

      id = R.id.xinfo_xiebtn_ok;
      RelativeLayout xinfoXiebtnOk = ViewBindings.findChildViewById(rootView, id);
      if (xinfoXiebtnOk == null) {
        break missingId;
      }

      id = R.id.xunbaoinfo_xieyi;
      TextView xunbaoinfoXieyi = ViewBindings.findChildViewById(rootView, id);
      if (xunbaoinfoXieyi == null) {
        break missingId;
      }

      id = R.id.xunbaoinfo_xieyibox;
      RelativeLayout xunbaoinfoXieyibox = ViewBindings.findChildViewById(rootView, id);
      if (xunbaoinfoXieyibox == null) {
        break missingId;
      }

      id = R.id.zanzhu_btn;
      FlexboxLayout zanzhuBtn = ViewBindings.findChildViewById(rootView, id);
      if (zanzhuBtn == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed. The cast throws ClassCastException if bind
      // is handed a root that is not a RelativeLayout.
      return new ActivitySxunBaoInfoBinding((RelativeLayout) rootView, xinfoBack, xinfoCityname,
          xinfoClickDati, xinfoClickMore, xinfoDesc, xinfoGuize, xinfoJianglist, xinfoMoreText,
          xinfoShare, xinfoXiebtnNo, xinfoXiebtnOk, xunbaoinfoXieyi, xunbaoinfoXieyibox, zanzhuBtn);
    }
    // getResourceName yields the package:type/entry form, e.g. com.lanvetia.diyinhao:id/zanzhu_btn for
    // the last lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException naming the resource. No partially
    // filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
