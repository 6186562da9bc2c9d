/*
 * Binds the views of the activity_di_zhi layout to typed fields: a RelativeLayout root plus
 * seventeen child views, among them three EditText fields, four WheelView pickers from the
 * imported wheel-view library, six RelativeLayout containers, two LinearLayouts, an ImageView and
 * a TextView. Callers either inflate the layout through one of the inflate overloads or pass an
 * already inflated root to bind. Both paths reach bind, which looks up every child by id in a
 * fixed order and throws a NullPointerException naming the first id that is absent. A binding is
 * returned only when all seventeen children are found, so its fields are never null.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.lanvetia.diyinhao.R;

/**
 * Instances come only from bind through the private constructor, and all fields are final, so each
 * binding refers to a single view tree.
 */
public final class ActivityDiZhiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dizhiAddbtn;

  @NonNull
  public final ImageView dizhiBack;

  @NonNull
  public final EditText dizhiChufadi;

  @NonNull
  public final EditText dizhiMudidi;

  @NonNull
  public final EditText dizhiTitle;

  @NonNull
  public final LinearLayout yaddAllsub;

  @NonNull
  public final RelativeLayout yaddChuxingfangshiSeleBox;

  /**
   * The four WheelView fields are bound exactly like the platform widgets; bind only checks that a
   * view with the id exists and that it has this type.
   */
  @NonNull
  public final WheelView yaddChuxingfangshiWheelview;

  @NonNull
  public final RelativeLayout yaddFeiyongSeleBox;

  @NonNull
  public final WheelView yaddFeiyongWheelview;

  @NonNull
  public final RelativeLayout yaddNinalingSeleBox;

  @NonNull
  public final WheelView yaddStartWheelview;

  @NonNull
  public final RelativeLayout yaddTianshuSeleBox;

  @NonNull
  public final WheelView yaddTianshuWheelview;

  @NonNull
  public final TextView yaddXieyi;

  @NonNull
  public final RelativeLayout yaddXieyibox;

  @NonNull
  public final RelativeLayout yuewanaddToolbar;

  /**
   * Private so that construction always goes through bind, which has verified every one of the
   * seventeen children first.
   */
  private ActivityDiZhiBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout dizhiAddbtn,
      @NonNull ImageView dizhiBack, @NonNull EditText dizhiChufadi, @NonNull EditText dizhiMudidi,
      @NonNull EditText dizhiTitle, @NonNull LinearLayout yaddAllsub,
      @NonNull RelativeLayout yaddChuxingfangshiSeleBox,
      @NonNull WheelView yaddChuxingfangshiWheelview, @NonNull RelativeLayout yaddFeiyongSeleBox,
      @NonNull WheelView yaddFeiyongWheelview, @NonNull RelativeLayout yaddNinalingSeleBox,
      @NonNull WheelView yaddStartWheelview, @NonNull RelativeLayout yaddTianshuSeleBox,
      @NonNull WheelView yaddTianshuWheelview, @NonNull TextView yaddXieyi,
      @NonNull RelativeLayout yaddXieyibox, @NonNull RelativeLayout yuewanaddToolbar) {
    this.rootView = rootView;
    this.dizhiAddbtn = dizhiAddbtn;
    this.dizhiBack = dizhiBack;
    this.dizhiChufadi = dizhiChufadi;
    this.dizhiMudidi = dizhiMudidi;
    this.dizhiTitle = dizhiTitle;
    this.yaddAllsub = yaddAllsub;
    this.yaddChuxingfangshiSeleBox = yaddChuxingfangshiSeleBox;
    this.yaddChuxingfangshiWheelview = yaddChuxingfangshiWheelview;
    this.yaddFeiyongSeleBox = yaddFeiyongSeleBox;
    this.yaddFeiyongWheelview = yaddFeiyongWheelview;
    this.yaddNinalingSeleBox = yaddNinalingSeleBox;
    this.yaddStartWheelview = yaddStartWheelview;
    this.yaddTianshuSeleBox = yaddTianshuSeleBox;
    this.yaddTianshuWheelview = yaddTianshuWheelview;
    this.yaddXieyi = yaddXieyi;
    this.yaddXieyibox = yaddXieyibox;
    this.yuewanaddToolbar = yuewanaddToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiZhiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiZhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params here
    // and the attach step below depends only on attachToParent.
    View root = inflater.inflate(R.layout.activity_di_zhi, parent, false);
    // A true flag requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiZhiBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id still set.
    int id;
    // Lookups follow this fixed order, so with several ids missing the error names the earliest
    // one; for example, if dizhi_back and yuewanadd_toolbar are both absent, dizhi_back is
    // reported and the toolbar is never looked up.
    missingId: {
      id = R.id.dizhi_addbtn;
      // findChildViewById gives null when nothing under rootView has this id, which sends control
      // to the throw after the block.
      LinearLayout dizhiAddbtn = ViewBindings.findChildViewById(rootView, id);
      if (dizhiAddbtn == null) {
        break missingId;
      }

      id = R.id.dizhi_back;
      ImageView dizhiBack = ViewBindings.findChildViewById(rootView, id);
      if (dizhiBack == null) {
        break missingId;
      }

      id = R.id.dizhi_chufadi;
      EditText dizhiChufadi = ViewBindings.findChildViewById(rootView, id);
      if (dizhiChufadi == null) {
        break missingId;
      }

      id = R.id.dizhi_mudidi;
      EditText dizhiMudidi = ViewBindings.findChildViewById(rootView, id);
      if (dizhiMudidi == null) {
        break missingId;
      }

      id = R.id.dizhi_title;
      EditText dizhiTitle = ViewBindings.findChildViewById(rootView, id);
      if (dizhiTitle == null) {
        break missingId;
      }

      id = R.id.yadd_allsub;
      LinearLayout yaddAllsub = ViewBindings.findChildViewById(rootView, id);
      if (yaddAllsub == null) {
        break missingId;
      }

      id = R.id.yadd_chuxingfangshi_sele_box;
      RelativeLayout yaddChuxingfangshiSeleBox = ViewBindings.findChildViewById(rootView, id);
      if (yaddChuxingfangshiSeleBox == null) {
        break missingId;
      }

      id = R.id.yadd_chuxingfangshi_wheelview;
      // The result is assigned straight to a WheelView variable, so a view with this id must
      // actually be a WheelView; a different type fails with ClassCastException rather than the
      // missing-view error.
      WheelView yaddChuxingfangshiWheelview = ViewBindings.findChildViewById(rootView, id);
      if (yaddChuxingfangshiWheelview == null) {
        break missingId;
      }

      id = R.id.yadd_feiyong_sele_box;
      RelativeLayout yaddFeiyongSeleBox = ViewBindings.findChildViewById(rootView, id);
      if (yaddFeiyongSeleBox == null) {
        break missingId;
      }

      id = R.id.yadd_feiyong_wheelview;
      WheelView yaddFeiyongWheelview = ViewBindings.findChildViewById(rootView, id);
      if (yaddFeiyongWheelview == null) {
        break missingId;
      }

      id = R.id.yadd_ninaling_sele_box;
      RelativeLayout yaddNinalingSeleBox = ViewBindings.findChildViewById(rootView, id);
      if (yaddNinalingSeleBox == null) {
        break missingId;
      }

      id = R.id.yadd_start_wheelview;
      WheelView yaddStartWheelview = ViewBindings.findChildViewById(rootView, id);
      if (yaddStartWheelview == null) {
        break missingId;
      }

      id = R.id.yadd_tianshu_sele_box;
      RelativeLayout yaddTianshuSeleBox = ViewBindings.findChildViewById(rootView, id);
      if (yaddTianshuSeleBox == null) {
        break missingId;
      }

      id = R.id.yadd_tianshu_wheelview;
      WheelView yaddTianshuWheelview = ViewBindings.findChildViewById(rootView, id);
      if (yaddTianshuWheelview == null) {
        break missingId;
      }

      id = R.id.yadd_xieyi;
      TextView yaddXieyi = ViewBindings.findChildViewById(rootView, id);
      if (yaddXieyi == null) {
        break missingId;
      }

      id = R.id.yadd_xieyibox;
      RelativeLayout yaddXieyibox = ViewBindings.findChildViewById(rootView, id);
      if (yaddXieyibox == null) {
        break missingId;
      }

      id = R.id.yuewanadd_toolbar;
      RelativeLayout yuewanaddToolbar = ViewBindings.findChildViewById(rootView, id);
      if (yuewanaddToolbar == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups return non-null; the cast of rootView throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityDiZhiBinding((RelativeLayout) rootView, dizhiAddbtn, dizhiBack,
          dizhiChufadi, dizhiMudidi, dizhiTitle, yaddAllsub, yaddChuxingfangshiSeleBox,
          yaddChuxingfangshiWheelview, yaddFeiyongSeleBox, yaddFeiyongWheelview,
          yaddNinalingSeleBox, yaddStartWheelview, yaddTianshuSeleBox, yaddTianshuWheelview,
          yaddXieyi, yaddXieyibox, yuewanaddToolbar);
    }
    // For example "com.lanvetia.diyinhao:id/yadd_xieyi" when only that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required id fails at bind time with its resource name, instead of
    // leaving a null field for later code to trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
