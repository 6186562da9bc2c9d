/*
 * Binds the fragment_city_menu layout: a FrameLayout root with twelve required LinearLayout
 * children, each exposed as a final public field. bind looks them up by id one after another in a
 * fixed order. The first absent view ends the search and becomes a NullPointerException naming
 * that id. Only when all twelve are found does bind call the private constructor. The inflate
 * overloads inflate the layout, optionally attach it, and then go through bind, so both paths
 * share the same checks.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

/**
 * Instances come only from bind, since the constructor is private; every field is set there and
 * never reassigned.
 */
public final class FragmentCityMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout citymenu1;

  @NonNull
  public final LinearLayout citymenu2;

  @NonNull
  public final LinearLayout citymenuBaoxian;

  @NonNull
  public final LinearLayout citymenuDaoyou;

  @NonNull
  public final LinearLayout citymenuJingqupiaowu;

  @NonNull
  public final LinearLayout citymenuJinjidianhua;

  @NonNull
  public final LinearLayout citymenuJiudian;

  @NonNull
  public final LinearLayout citymenuLingqujiangli;

  @NonNull
  public final LinearLayout citymenuLvxingshe;

  @NonNull
  public final LinearLayout citymenuMinsu;

  @NonNull
  public final LinearLayout citymenuMore;

  @NonNull
  public final LinearLayout citymenuZuche;

  /**
   * Parameters arrive in the same order bind finds them, which matches the field order. Since all
   * twelve share one type, swapping two arguments would still compile but would bind the wrong
   * views.
   */
  private FragmentCityMenuBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout citymenu1,
      @NonNull LinearLayout citymenu2, @NonNull LinearLayout citymenuBaoxian,
      @NonNull LinearLayout citymenuDaoyou, @NonNull LinearLayout citymenuJingqupiaowu,
      @NonNull LinearLayout citymenuJinjidianhua, @NonNull LinearLayout citymenuJiudian,
      @NonNull LinearLayout citymenuLingqujiangli, @NonNull LinearLayout citymenuLvxingshe,
      @NonNull LinearLayout citymenuMinsu, @NonNull LinearLayout citymenuMore,
      @NonNull LinearLayout citymenuZuche) {
    this.rootView = rootView;
    this.citymenu1 = citymenu1;
    this.citymenu2 = citymenu2;
    this.citymenuBaoxian = citymenuBaoxian;
    this.citymenuDaoyou = citymenuDaoyou;
    this.citymenuJingqupiaowu = citymenuJingqupiaowu;
    this.citymenuJinjidianhua = citymenuJinjidianhua;
    this.citymenuJiudian = citymenuJiudian;
    this.citymenuLingqujiangli = citymenuLingqujiangli;
    this.citymenuLvxingshe = citymenuLvxingshe;
    this.citymenuMinsu = citymenuMinsu;
    this.citymenuMore = citymenuMore;
    this.citymenuZuche = citymenuZuche;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the attach happens next, so attachToParent true
    // with a null parent throws from addView.
    View root = inflater.inflate(R.layout.fragment_city_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing child view.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if citymenu_1 and citymenu_zuche are both
      // absent, only citymenu_1 is named.
      id = R.id.citymenu_1;
      LinearLayout citymenu1 = ViewBindings.findChildViewById(rootView, id);
      if (citymenu1 == null) {
        break missingId;
      }

      id = R.id.citymenu_2;
      LinearLayout citymenu2 = ViewBindings.findChildViewById(rootView, id);
      if (citymenu2 == null) {
        break missingId;
      }

      id = R.id.citymenu_baoxian;
      LinearLayout citymenuBaoxian = ViewBindings.findChildViewById(rootView, id);
      if (citymenuBaoxian == null) {
        break missingId;
      }

      id = R.id.citymenu_daoyou;
      LinearLayout citymenuDaoyou = ViewBindings.findChildViewById(rootView, id);
      if (citymenuDaoyou == null) {
        break missingId;
      }

      // Example: if citymenu_jingqupiaowu, the fifth lookup, is absent, the four views already
      // found are dropped and the last seven are never searched.
      id = R.id.citymenu_jingqupiaowu;
      LinearLayout citymenuJingqupiaowu = ViewBindings.findChildViewById(rootView, id);
      if (citymenuJingqupiaowu == null) {
        break missingId;
      }

      id = R.id.citymenu_jinjidianhua;
      LinearLayout citymenuJinjidianhua = ViewBindings.findChildViewById(rootView, id);
      if (citymenuJinjidianhua == null) {
        break missingId;
      }

      id = R.id.citymenu_jiudian;
      LinearLayout citymenuJiudian = ViewBindings.findChildViewById(rootView, id);
      if (citymenuJiudian == null) {
        break missingId;
      }

      id = R.id.citymenu_lingqujiangli;
      LinearLayout citymenuLingqujiangli = ViewBindings.findChildViewById(rootView, id);
      if (citymenuLingqujiangli == null) {
        break missingId;
      }

      id = R.id.citymenu_lvxingshe;
      LinearLayout citymenuLvxingshe = ViewBindings.findChildViewById(rootView, id);
      if (citymenuLvxingshe == null) {
        break missingId;
      }

      id = R.id.citymenu_minsu;
      LinearLayout citymenuMinsu = ViewBindings.findChildViewById(rootView, id);
      if (citymenuMinsu == null) {
        break missingId;
      }

      id = R.id.citymenu_more;
      LinearLayout citymenuMore = ViewBindings.findChildViewById(rootView, id);
      if (citymenuMore == null) {
        break missingId;
      }

      id = R.id.citymenu_zuche;
      LinearLayout citymenuZuche = ViewBindings.findChildViewById(rootView, id);
      if (citymenuZuche == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root cast throws ClassCastException if
      // it is not a FrameLayout.
      return new FragmentCityMenuBinding((FrameLayout) rootView, citymenu1, citymenu2,
          citymenuBaoxian, citymenuDaoyou, citymenuJingqupiaowu, citymenuJinjidianhua, citymenuJiudian,
          citymenuLingqujiangli, citymenuLvxingshe, citymenuMinsu, citymenuMore, citymenuZuche);
    }
    // getResourceName gives the package:type/name form of the int still held in id, so the message
    // shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
