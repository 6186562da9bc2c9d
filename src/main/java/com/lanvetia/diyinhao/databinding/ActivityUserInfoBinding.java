/*
 * Binds the activity_user_info layout to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind. bind looks up 23 child views by id and passes them, with the
 * root cast to RelativeLayout, to the private constructor. Each field is public, final and set
 * once there, so callers read views straight off the object. Lookups run in a fixed order and stop
 * at the first id not found, which bind reports as a NullPointerException naming that id, so a
 * half-filled binding is never returned.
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
import com.lanvetia.diyinhao.utils.CircleImageView;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding contract requires; it is the
   * same object bind received, only cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each child field below mirrors the id it is read from in bind (suerinfo_gendertext gives
   * suerinfoGendertext), so renaming a field means changing its id lookup and constructor argument
   * too.
   */
  @NonNull
  public final TextView hobby;

  @NonNull
  public final TextView suerinfoGendertext;

  /**
   * Typed as the app's CircleImageView, so bind's lookup result is cast to that class; if the view
   * with this id is a plain ImageView, the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView userinfoAvater;

  @NonNull
  public final LinearLayout userinfoBack;

  @NonNull
  public final ImageView userinfoBg;

  @NonNull
  public final TextView userinfoBirthday;

  @NonNull
  public final TextView userinfoCity;

  @NonNull
  public final TextView userinfoConstellation;

  @NonNull
  public final TextView userinfoFanscount;

  @NonNull
  public final ImageView userinfoGendericon;

  @NonNull
  public final LinearLayout userinfoGuanzhubox;

  @NonNull
  public final ImageView userinfoGuanzhuicon;

  @NonNull
  public final TextView userinfoGuanzhutext;

  @NonNull
  public final TextView userinfoHometwon;

  @NonNull
  public final TextView userinfoJieshao;

  @NonNull
  public final ImageView userinfoPalyGif;

  @NonNull
  public final LinearLayout userinfoPlaybox;

  @NonNull
  public final ImageView userinfoPlayicon;

  @NonNull
  public final TextView userinfoProfession;

  @NonNull
  public final LinearLayout userinfoSiliao;

  @NonNull
  public final RelativeLayout userinfoTopBox;

  @NonNull
  public final RelativeLayout userinfoTouxiangbox;

  @NonNull
  public final TextView userinfoUsername;

  /**
   * Takes the root plus 23 views in the same order bind passes them. Many share a type, so
   * swapping two TextView arguments would still compile and bind the wrong views.
   */
  private ActivityUserInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView hobby,
      @NonNull TextView suerinfoGendertext, @NonNull CircleImageView userinfoAvater,
      @NonNull LinearLayout userinfoBack, @NonNull ImageView userinfoBg,
      @NonNull TextView userinfoBirthday, @NonNull TextView userinfoCity,
      @NonNull TextView userinfoConstellation, @NonNull TextView userinfoFanscount,
      @NonNull ImageView userinfoGendericon, @NonNull LinearLayout userinfoGuanzhubox,
      @NonNull ImageView userinfoGuanzhuicon, @NonNull TextView userinfoGuanzhutext,
      @NonNull TextView userinfoHometwon, @NonNull TextView userinfoJieshao,
      @NonNull ImageView userinfoPalyGif, @NonNull LinearLayout userinfoPlaybox,
      @NonNull ImageView userinfoPlayicon, @NonNull TextView userinfoProfession,
      @NonNull LinearLayout userinfoSiliao, @NonNull RelativeLayout userinfoTopBox,
      @NonNull RelativeLayout userinfoTouxiangbox, @NonNull TextView userinfoUsername) {
    this.rootView = rootView;
    this.hobby = hobby;
    this.suerinfoGendertext = suerinfoGendertext;
    this.userinfoAvater = userinfoAvater;
    this.userinfoBack = userinfoBack;
    this.userinfoBg = userinfoBg;
    this.userinfoBirthday = userinfoBirthday;
    this.userinfoCity = userinfoCity;
    this.userinfoConstellation = userinfoConstellation;
    this.userinfoFanscount = userinfoFanscount;
    this.userinfoGendericon = userinfoGendericon;
    this.userinfoGuanzhubox = userinfoGuanzhubox;
    this.userinfoGuanzhuicon = userinfoGuanzhuicon;
    this.userinfoGuanzhutext = userinfoGuanzhutext;
    this.userinfoHometwon = userinfoHometwon;
    this.userinfoJieshao = userinfoJieshao;
    this.userinfoPalyGif = userinfoPalyGif;
    this.userinfoPlaybox = userinfoPlaybox;
    this.userinfoPlayicon = userinfoPlayicon;
    this.userinfoProfession = userinfoProfession;
    this.userinfoSiliao = userinfoSiliao;
    this.userinfoTopBox = userinfoTopBox;
    this.userinfoTouxiangbox = userinfoTouxiangbox;
    this.userinfoUsername = userinfoUsername;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers can use the root as
   * one without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach: the root's XML layout params are not
    // applied, and the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout root rather than
    // parent, which is what bind needs; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from activity_user_info, not only the one inflate
   * returns; it neither inflates nor attaches anything.
   */
  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so when a check breaks out of this block it still holds
    // the id that failed, which is read after the block.
    missingId: {
      // Order matters for the error: if userinfo_bg and userinfo_username were both missing, the
      // checks stop at userinfo_bg, the earlier one, and only that name is reported.
      id = R.id.hobby;
      TextView hobby = ViewBindings.findChildViewById(rootView, id);
      if (hobby == null) {
        break missingId;
      }

      id = R.id.suerinfo_gendertext;
      TextView suerinfoGendertext = ViewBindings.findChildViewById(rootView, id);
      if (suerinfoGendertext == null) {
        break missingId;
      }

      id = R.id.userinfo_avater;
      CircleImageView userinfoAvater = ViewBindings.findChildViewById(rootView, id);
      if (userinfoAvater == null) {
        break missingId;
      }

      id = R.id.userinfo_back;
      LinearLayout userinfoBack = ViewBindings.findChildViewById(rootView, id);
      if (userinfoBack == null) {
        break missingId;
      }

      id = R.id.userinfo_bg;
      ImageView userinfoBg = ViewBindings.findChildViewById(rootView, id);
      if (userinfoBg == null) {
        break missingId;
      }

      id = R.id.userinfo_birthday;
      TextView userinfoBirthday = ViewBindings.findChildViewById(rootView, id);
      if (userinfoBirthday == null) {
        break missingId;
      }

      id = R.id.userinfo_city;
      TextView userinfoCity = ViewBindings.findChildViewById(rootView, id);
      if (userinfoCity == null) {
        break missingId;
      }

      id = R.id.userinfo_constellation;
      TextView userinfoConstellation = ViewBindings.findChildViewById(rootView, id);
      if (userinfoConstellation == null) {
        break missingId;
      }

      id = R.id.userinfo_fanscount;
      TextView userinfoFanscount = ViewBindings.findChildViewById(rootView, id);
      if (userinfoFanscount == null) {
        break missingId;
      }

      id = R.id.userinfo_gendericon;
      ImageView userinfoGendericon = ViewBindings.findChildViewById(rootView, id);
      if (userinfoGendericon == null) {
        break missingId;
      }

      id = R.id.userinfo_guanzhubox;
      LinearLayout userinfoGuanzhubox = ViewBindings.findChildViewById(rootView, id);
      if (userinfoGuanzhubox == null) {
        break missingId;
      }

      id = R.id.userinfo_guanzhuicon;
      ImageView userinfoGuanzhuicon = ViewBindings.findChildViewById(rootView, id);
      if (userinfoGuanzhuicon == null) {
        break missingId;
      }

      id = R.id.userinfo_guanzhutext;
      TextView userinfoGuanzhutext = ViewBindings.findChildViewById(rootView, id);
      if (userinfoGuanzhutext == null) {
        break missingId;
      }

      // Looked up under the exact spelling userinfo_hometwon; a layout id spelled any other way
      // fails here.
      id = R.id.userinfo_hometwon;
      TextView userinfoHometwon = ViewBindings.findChildViewById(rootView, id);
      if (userinfoHometwon == null) {
        break missingId;
      }

      id = R.id.userinfo_jieshao;
      TextView userinfoJieshao = ViewBindings.findChildViewById(rootView, id);
      if (userinfoJieshao == null) {
        break missingId;
      }

      id = R.id.userinfo_paly_gif;
      ImageView userinfoPalyGif = ViewBindings.findChildViewById(rootView, id);
      if (userinfoPalyGif == null) {
        break missingId;
      }

      id = R.id.userinfo_playbox;
      LinearLayout userinfoPlaybox = ViewBindings.findChildViewById(rootView, id);
      if (userinfoPlaybox == null) {
        break missingId;
      }

      id = R.id.userinfo_playicon;
      ImageView userinfoPlayicon = ViewBindings.findChildViewById(rootView, id);
      if (userinfoPlayicon == null) {
        break missingId;
      }

      id = R.id.userinfo_profession;
      TextView userinfoProfession = ViewBindings.findChildViewById(rootView, id);
      if (userinfoProfession == null) {
        break missingId;
      }

      id = R.id.userinfo_siliao;
      LinearLayout userinfoSiliao = ViewBindings.findChildViewById(rootView, id);
      if (userinfoSiliao == null) {
        break missingId;
      }

      id = R.id.userinfo_top_box;
      RelativeLayout userinfoTopBox = ViewBindings.findChildViewById(rootView, id);
      if (userinfoTopBox == null) {
        break missingId;
      }

      id = R.id.userinfo_touxiangbox;
      RelativeLayout userinfoTouxiangbox = ViewBindings.findChildViewById(rootView, id);
      if (userinfoTouxiangbox == null) {
        break missingId;
      }

      // Last check; passing it means all 23 lookups found a view, so no constructor argument below
      // is null.
      id = R.id.userinfo_username;
      TextView userinfoUsername = ViewBindings.findChildViewById(rootView, id);
      if (userinfoUsername == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a RelativeLayout; the
      // arguments follow the constructor's order exactly.
      return new ActivityUserInfoBinding((RelativeLayout) rootView, hobby, suerinfoGendertext,
          userinfoAvater, userinfoBack, userinfoBg, userinfoBirthday, userinfoCity,
          userinfoConstellation, userinfoFanscount, userinfoGendericon, userinfoGuanzhubox,
          userinfoGuanzhuicon, userinfoGuanzhutext, userinfoHometwon, userinfoJieshao,
          userinfoPalyGif, userinfoPlaybox, userinfoPlayicon, userinfoProfession, userinfoSiliao,
          userinfoTopBox, userinfoTouxiangbox, userinfoUsername);
    }
    // getResourceName returns the full "package:id/entry" form. For example, a missing
    // userinfo_city gives "Missing required view with ID: com.lanvetia.diyinhao:id/userinfo_city".
    // Callers see a NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
