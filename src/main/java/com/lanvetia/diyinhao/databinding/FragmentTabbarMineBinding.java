/*
 * Connects the views of the fragment_tabbar_mine layout to 33 typed public fields and keeps the
 * root privately for getRoot. Either inflate overload inflates the layout and passes the result to
 * bind. bind looks up 32 of the views one after another and stops at the first one that is absent.
 * The remaining field, mineScrollBox, is the root itself, so getRoot and mineScrollBox return the
 * same NestedScrollView. Every field is final and set only in the private constructor, so a
 * binding never changes which views it points to.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.utils.CircleImageView;

public final class FragmentTabbarMineBinding implements ViewBinding {
  /**
   * This is the same object that mineScrollBox holds; it is private and exposed only through
   * getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * liveBox and mineLivebox come from two different ids, live_box and mine_livebox. Each can be
   * absent on its own, and both are required.
   */
  @NonNull
  public final LinearLayout liveBox;

  /**
   * The layout must place a CircleImageView at mine_avater. The lookup result is assigned to that
   * type, so any other view class there fails with ClassCastException during bind.
   */
  @NonNull
  public final CircleImageView mineAvater;

  @NonNull
  public final ImageView mineBgimg;

  @NonNull
  public final LinearLayout mineDaoyou;

  @NonNull
  public final LinearLayout mineDaoyouicon;

  @NonNull
  public final LinearLayout mineFensiBox;

  @NonNull
  public final TextView mineFensiNum;

  @NonNull
  public final LinearLayout mineGuangzhu;

  @NonNull
  public final LinearLayout mineGuanzhuBox;

  @NonNull
  public final TextView mineGuanzhuNum;

  @NonNull
  public final LinearLayout mineHuodong;

  @NonNull
  public final LinearLayout mineJingdian;

  /**
   * Unlike most containers here, mine_jinzhongzi must be a RelativeLayout, or the typed assignment
   * in bind fails.
   */
  @NonNull
  public final RelativeLayout mineJinzhongzi;

  @NonNull
  public final LinearLayout mineJinzhongziBox;

  @NonNull
  public final LinearLayout mineJinzhongziIcon;

  @NonNull
  public final TextView mineJinzhongziText;

  @NonNull
  public final LinearLayout mineLiuyan;

  @NonNull
  public final LinearLayout mineLivebox;

  @NonNull
  public final LinearLayout mineLogout;

  @NonNull
  public final LinearLayout mineLvxingshe;

  @NonNull
  public final LinearLayout mineLvxingsheicon;

  @NonNull
  public final ImageView mineMessage;

  @NonNull
  public final LinearLayout mineMyliuyan;

  @NonNull
  public final LinearLayout mineNoLogin;

  @NonNull
  public final LinearLayout mineRenzhengzhongxin;

  /**
   * Holds the root view rather than a looked-up child.
   */
  @NonNull
  public final NestedScrollView mineScrollBox;

  @NonNull
  public final LinearLayout mineSettingIcon;

  @NonNull
  public final LinearLayout mineUserinfo;

  @NonNull
  public final TextView mineUsername;

  @NonNull
  public final ImageView mineUsersex;

  @NonNull
  public final LinearLayout mineYijianfankui;

  @NonNull
  public final LinearLayout mineYuewan;

  @NonNull
  public final LinearLayout mineYuyin;

  /**
   * Parameters follow field order, and bind passes them by position. Most of them are
   * LinearLayout, so reordering one list without the other still compiles but silently binds
   * fields to the wrong views.
   */
  private FragmentTabbarMineBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout liveBox, @NonNull CircleImageView mineAvater,
      @NonNull ImageView mineBgimg, @NonNull LinearLayout mineDaoyou,
      @NonNull LinearLayout mineDaoyouicon, @NonNull LinearLayout mineFensiBox,
      @NonNull TextView mineFensiNum, @NonNull LinearLayout mineGuangzhu,
      @NonNull LinearLayout mineGuanzhuBox, @NonNull TextView mineGuanzhuNum,
      @NonNull LinearLayout mineHuodong, @NonNull LinearLayout mineJingdian,
      @NonNull RelativeLayout mineJinzhongzi, @NonNull LinearLayout mineJinzhongziBox,
      @NonNull LinearLayout mineJinzhongziIcon, @NonNull TextView mineJinzhongziText,
      @NonNull LinearLayout mineLiuyan, @NonNull LinearLayout mineLivebox,
      @NonNull LinearLayout mineLogout, @NonNull LinearLayout mineLvxingshe,
      @NonNull LinearLayout mineLvxingsheicon, @NonNull ImageView mineMessage,
      @NonNull LinearLayout mineMyliuyan, @NonNull LinearLayout mineNoLogin,
      @NonNull LinearLayout mineRenzhengzhongxin, @NonNull NestedScrollView mineScrollBox,
      @NonNull LinearLayout mineSettingIcon, @NonNull LinearLayout mineUserinfo,
      @NonNull TextView mineUsername, @NonNull ImageView mineUsersex,
      @NonNull LinearLayout mineYijianfankui, @NonNull LinearLayout mineYuewan,
      @NonNull LinearLayout mineYuyin) {
    this.rootView = rootView;
    this.liveBox = liveBox;
    this.mineAvater = mineAvater;
    this.mineBgimg = mineBgimg;
    this.mineDaoyou = mineDaoyou;
    this.mineDaoyouicon = mineDaoyouicon;
    this.mineFensiBox = mineFensiBox;
    this.mineFensiNum = mineFensiNum;
    this.mineGuangzhu = mineGuangzhu;
    this.mineGuanzhuBox = mineGuanzhuBox;
    this.mineGuanzhuNum = mineGuanzhuNum;
    this.mineHuodong = mineHuodong;
    this.mineJingdian = mineJingdian;
    this.mineJinzhongzi = mineJinzhongzi;
    this.mineJinzhongziBox = mineJinzhongziBox;
    this.mineJinzhongziIcon = mineJinzhongziIcon;
    this.mineJinzhongziText = mineJinzhongziText;
    this.mineLiuyan = mineLiuyan;
    this.mineLivebox = mineLivebox;
    this.mineLogout = mineLogout;
    this.mineLvxingshe = mineLvxingshe;
    this.mineLvxingsheicon = mineLvxingsheicon;
    this.mineMessage = mineMessage;
    this.mineMyliuyan = mineMyliuyan;
    this.mineNoLogin = mineNoLogin;
    this.mineRenzhengzhongxin = mineRenzhengzhongxin;
    this.mineScrollBox = mineScrollBox;
    this.mineSettingIcon = mineSettingIcon;
    this.mineUserinfo = mineUserinfo;
    this.mineUsername = mineUsername;
    this.mineUsersex = mineUsersex;
    this.mineYijianfankui = mineYijianfankui;
    this.mineYuewan = mineYuewan;
    this.mineYuyin = mineYuyin;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabbarMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root element gets no layout parameters generated for
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabbarMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams suited to the parent's type
    // while leaving the attach to the explicit addView below. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_tabbar_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. When a view is missing, the root has already been added to
    // parent by the time the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentTabbarMineBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Each step stores the id before its lookup. For example, if mine_logout is absent, the 18
    // earlier lookups succeed, the 19th returns null, id holds R.id.mine_logout, and none of the
    // later views is searched for.
    missingId: {
      id = R.id.live_box;
      LinearLayout liveBox = ViewBindings.findChildViewById(rootView, id);
      if (liveBox == null) {
        break missingId;
      }

      id = R.id.mine_avater;
      CircleImageView mineAvater = ViewBindings.findChildViewById(rootView, id);
      if (mineAvater == null) {
        break missingId;
      }

      id = R.id.mine_bgimg;
      ImageView mineBgimg = ViewBindings.findChildViewById(rootView, id);
      if (mineBgimg == null) {
        break missingId;
      }

      id = R.id.mine_daoyou;
      LinearLayout mineDaoyou = ViewBindings.findChildViewById(rootView, id);
      if (mineDaoyou == null) {
        break missingId;
      }

      id = R.id.mine_daoyouicon;
      LinearLayout mineDaoyouicon = ViewBindings.findChildViewById(rootView, id);
      if (mineDaoyouicon == null) {
        break missingId;
      }

      id = R.id.mine_fensi_box;
      LinearLayout mineFensiBox = ViewBindings.findChildViewById(rootView, id);
      if (mineFensiBox == null) {
        break missingId;
      }

      id = R.id.mine_fensi_num;
      TextView mineFensiNum = ViewBindings.findChildViewById(rootView, id);
      if (mineFensiNum == null) {
        break missingId;
      }

      id = R.id.mine_guangzhu;
      LinearLayout mineGuangzhu = ViewBindings.findChildViewById(rootView, id);
      if (mineGuangzhu == null) {
        break missingId;
      }

      id = R.id.mine_guanzhu_box;
      LinearLayout mineGuanzhuBox = ViewBindings.findChildViewById(rootView, id);
      if (mineGuanzhuBox == null) {
        break missingId;
      }

      id = R.id.mine_guanzhu_num;
      TextView mineGuanzhuNum = ViewBindings.findChildViewById(rootView, id);
      if (mineGuanzhuNum == null) {
        break missingId;
      }

      id = R.id.mine_huodong;
      LinearLayout mineHuodong = ViewBindings.findChildViewById(rootView, id);
      if (mineHuodong == null) {
        break missingId;
      }

      id = R.id.mine_jingdian;
      LinearLayout mineJingdian = ViewBindings.findChildViewById(rootView, id);
      if (mineJingdian == null) {
        break missingId;
      }

      id = R.id.mine_jinzhongzi;
      RelativeLayout mineJinzhongzi = ViewBindings.findChildViewById(rootView, id);
      if (mineJinzhongzi == null) {
        break missingId;
      }

      id = R.id.mine_jinzhongzi_box;
      LinearLayout mineJinzhongziBox = ViewBindings.findChildViewById(rootView, id);
      if (mineJinzhongziBox == null) {
        break missingId;
      }

      id = R.id.mine_jinzhongzi_icon;
      LinearLayout mineJinzhongziIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineJinzhongziIcon == null) {
        break missingId;
      }

      id = R.id.mine_jinzhongzi_text;
      TextView mineJinzhongziText = ViewBindings.findChildViewById(rootView, id);
      if (mineJinzhongziText == null) {
        break missingId;
      }

      id = R.id.mine_liuyan;
      LinearLayout mineLiuyan = ViewBindings.findChildViewById(rootView, id);
      if (mineLiuyan == null) {
        break missingId;
      }

      id = R.id.mine_livebox;
      LinearLayout mineLivebox = ViewBindings.findChildViewById(rootView, id);
      if (mineLivebox == null) {
        break missingId;
      }

      id = R.id.mine_logout;
      LinearLayout mineLogout = ViewBindings.findChildViewById(rootView, id);
      if (mineLogout == null) {
        break missingId;
      }

      id = R.id.mine_lvxingshe;
      LinearLayout mineLvxingshe = ViewBindings.findChildViewById(rootView, id);
      if (mineLvxingshe == null) {
        break missingId;
      }

      id = R.id.mine_lvxingsheicon;
      LinearLayout mineLvxingsheicon = ViewBindings.findChildViewById(rootView, id);
      if (mineLvxingsheicon == null) {
        break missingId;
      }

      id = R.id.mine_message;
      ImageView mineMessage = ViewBindings.findChildViewById(rootView, id);
      if (mineMessage == null) {
        break missingId;
      }

      id = R.id.mine_myliuyan;
      LinearLayout mineMyliuyan = ViewBindings.findChildViewById(rootView, id);
      if (mineMyliuyan == null) {
        break missingId;
      }

      id = R.id.mine_no_login;
      LinearLayout mineNoLogin = ViewBindings.findChildViewById(rootView, id);
      if (mineNoLogin == null) {
        break missingId;
      }

      id = R.id.mine_renzhengzhongxin;
      LinearLayout mineRenzhengzhongxin = ViewBindings.findChildViewById(rootView, id);
      if (mineRenzhengzhongxin == null) {
        break missingId;
      }

      // No lookup is needed because the scroll box is the root; the cast throws ClassCastException
      // if the root is not a NestedScrollView. id keeps R.id.mine_renzhengzhongxin here, which
      // does no harm because that view was already found.
      NestedScrollView mineScrollBox = (NestedScrollView) rootView;

      id = R.id.mine_setting_icon;
      LinearLayout mineSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineSettingIcon == null) {
        break missingId;
      }

      id = R.id.mine_userinfo;
      LinearLayout mineUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (mineUserinfo == null) {
        break missingId;
      }

      id = R.id.mine_username;
      TextView mineUsername = ViewBindings.findChildViewById(rootView, id);
      if (mineUsername == null) {
        break missingId;
      }

      id = R.id.mine_usersex;
      ImageView mineUsersex = ViewBindings.findChildViewById(rootView, id);
      if (mineUsersex == null) {
        break missingId;
      }

      id = R.id.mine_yijianfankui;
      LinearLayout mineYijianfankui = ViewBindings.findChildViewById(rootView, id);
      if (mineYijianfankui == null) {
        break missingId;
      }

      id = R.id.mine_yuewan;
      LinearLayout mineYuewan = ViewBindings.findChildViewById(rootView, id);
      if (mineYuewan == null) {
        break missingId;
      }

      id = R.id.mine_yuyin;
      LinearLayout mineYuyin = ViewBindings.findChildViewById(rootView, id);
      if (mineYuyin == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so all constructor arguments meet their
      // @NonNull annotations. The repeated cast of rootView cannot fail, because the same cast
      // already passed for mineScrollBox.
      return new FragmentTabbarMineBinding((NestedScrollView) rootView, liveBox, mineAvater,
          mineBgimg, mineDaoyou, mineDaoyouicon, mineFensiBox, mineFensiNum, mineGuangzhu,
          mineGuanzhuBox, mineGuanzhuNum, mineHuodong, mineJingdian, mineJinzhongzi,
          mineJinzhongziBox, mineJinzhongziIcon, mineJinzhongziText, mineLiuyan, mineLivebox,
          mineLogout, mineLvxingshe, mineLvxingsheicon, mineMessage, mineMyliuyan, mineNoLogin,
          mineRenzhengzhongxin, mineScrollBox, mineSettingIcon, mineUserinfo, mineUsername,
          mineUsersex, mineYijianfankui, mineYuewan, mineYuyin);
    }
    // Reached only through a break, so id holds one of the looked-up ids. getResourceName expands
    // it into package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never half-built: either every field is set, or this throws and no instance
    // exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
