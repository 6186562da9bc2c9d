/*
 * Holds typed references to the views of the activity_add_yue_wan layout, so an activity can reach
 * them through fields instead of repeated id lookups. Control enters through either inflate
 * method, which builds the view tree and hands its root to bind, or directly through bind when a
 * root is already inflated. bind looks up 52 ids beneath that root in a fixed order. Only when
 * every one is found does it call the private constructor, so a returned binding never holds a
 * null field. If any id is missing, bind throws a NullPointerException naming the first one absent
 * in that order, and the final fields keep pointing at the same view objects for the binding's
 * whole life.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.lanvetia.diyinhao.R;

/**
 * Each public field maps one id from the layout to a view of the class declared here; the field
 * type must match the view's class in the layout, or bind fails with a ClassCastException at that
 * field's lookup.
 */
public final class ActivityAddYueWanBinding implements ViewBinding {
  /**
   * The root is not looked up by id: it is the view passed to bind, cast to RelativeLayout, and it
   * is what getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout yaddAddbtn;

  @NonNull
  public final LinearLayout yaddAllsub;

  @NonNull
  public final EditText yaddBeizhu;

  @NonNull
  public final EditText yaddChufadi;

  @NonNull
  public final RelativeLayout yaddChufariqiBox;

  @NonNull
  public final TextView yaddChufariqiText;

  @NonNull
  public final RelativeLayout yaddChuxingfangshiBox;

  @NonNull
  public final RelativeLayout yaddChuxingfangshiSeleBox;

  @NonNull
  public final TextView yaddChuxingfangshiText;

  /**
   * One of four WheelView fields, all of the com.contrarywind WheelView class; this binding only
   * finds them and sets no items or listeners on them.
   */
  @NonNull
  public final WheelView yaddChuxingfangshiWheelview;

  @NonNull
  public final EditText yaddChuxingrenshu;

  @NonNull
  public final LinearLayout yaddENianling;

  @NonNull
  public final TextView yaddENianlingText;

  @NonNull
  public final RelativeLayout yaddFeiyongBox;

  @NonNull
  public final RelativeLayout yaddFeiyongSeleBox;

  @NonNull
  public final TextView yaddFeiyongText;

  @NonNull
  public final WheelView yaddFeiyongWheelview;

  /**
   * The binding attaches no adapter or layout manager, so the RecyclerView lists nothing until the
   * caller sets both.
   */
  @NonNull
  public final RecyclerView yaddFengmianRecyc;

  @NonNull
  public final LinearLayout yaddJihuaAdd;

  @NonNull
  public final EditText yaddMudidi;

  /**
   * yaddNianlingBuxian and yaddNianlingZidingyi are found on their own, with no RadioGroup field
   * tied to them; whether they share a group is set by the layout, not here.
   */
  @NonNull
  public final RadioButton yaddNianlingBuxian;

  @NonNull
  public final RadioButton yaddNianlingZidingyi;

  /**
   * The field and its id keep the spelling ninaling, unlike the nianling of the fields around it,
   * so searches for the id must use that spelling.
   */
  @NonNull
  public final RelativeLayout yaddNinalingSeleBox;

  /**
   * yaddPlan1 to yaddPlan7 and yaddPlanText1 to yaddPlanText7 are seven numbered pairs kept as
   * separate fields, not arrays, so code that works on the n-th plan has to pick each field by
   * name.
   */
  @NonNull
  public final LinearLayout yaddPlan1;

  @NonNull
  public final LinearLayout yaddPlan2;

  @NonNull
  public final LinearLayout yaddPlan3;

  @NonNull
  public final LinearLayout yaddPlan4;

  @NonNull
  public final LinearLayout yaddPlan5;

  @NonNull
  public final LinearLayout yaddPlan6;

  @NonNull
  public final LinearLayout yaddPlan7;

  @NonNull
  public final LinearLayout yaddPlanBox;

  @NonNull
  public final EditText yaddPlanText1;

  @NonNull
  public final EditText yaddPlanText2;

  @NonNull
  public final EditText yaddPlanText3;

  @NonNull
  public final EditText yaddPlanText4;

  @NonNull
  public final EditText yaddPlanText5;

  @NonNull
  public final EditText yaddPlanText6;

  @NonNull
  public final EditText yaddPlanText7;

  @NonNull
  public final LinearLayout yaddSNianling;

  @NonNull
  public final TextView yaddSNianlingText;

  @NonNull
  public final WheelView yaddStartWheelview;

  @NonNull
  public final RelativeLayout yaddTianshuBox;

  @NonNull
  public final RelativeLayout yaddTianshuSeleBox;

  @NonNull
  public final TextView yaddTianshuText;

  @NonNull
  public final WheelView yaddTianshuWheelview;

  @NonNull
  public final EditText yaddTitle;

  @NonNull
  public final TextView yaddXieyi;

  @NonNull
  public final RelativeLayout yaddXieyibox;

  /**
   * Held as a RadioGroup under the spelling xignbie, while the button in the next field uses
   * xingbie; both ids must be searched with the spelling shown.
   */
  @NonNull
  public final RadioGroup yaddXignbiegroup;

  @NonNull
  public final RadioButton yaddXingbiebutton;

  /**
   * yuewanaddBack and yuewanaddToolbar use the prefix yuewanadd rather than yadd, and their ids
   * sort after every yadd_ id, which is why bind checks them last.
   */
  @NonNull
  public final ImageView yuewanaddBack;

  @NonNull
  public final RelativeLayout yuewanaddToolbar;

  /**
   * Only bind calls this, after every lookup has returned a view, which is why each parameter can
   * be marked NonNull. Many parameters share a type, such as the twelve EditText ones, so swapping
   * two arguments in bind still compiles and wires a field to the wrong view with no error.
   */
  private ActivityAddYueWanBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout yaddAddbtn,
      @NonNull LinearLayout yaddAllsub, @NonNull EditText yaddBeizhu, @NonNull EditText yaddChufadi,
      @NonNull RelativeLayout yaddChufariqiBox, @NonNull TextView yaddChufariqiText,
      @NonNull RelativeLayout yaddChuxingfangshiBox,
      @NonNull RelativeLayout yaddChuxingfangshiSeleBox, @NonNull TextView yaddChuxingfangshiText,
      @NonNull WheelView yaddChuxingfangshiWheelview, @NonNull EditText yaddChuxingrenshu,
      @NonNull LinearLayout yaddENianling, @NonNull TextView yaddENianlingText,
      @NonNull RelativeLayout yaddFeiyongBox, @NonNull RelativeLayout yaddFeiyongSeleBox,
      @NonNull TextView yaddFeiyongText, @NonNull WheelView yaddFeiyongWheelview,
      @NonNull RecyclerView yaddFengmianRecyc, @NonNull LinearLayout yaddJihuaAdd,
      @NonNull EditText yaddMudidi, @NonNull RadioButton yaddNianlingBuxian,
      @NonNull RadioButton yaddNianlingZidingyi, @NonNull RelativeLayout yaddNinalingSeleBox,
      @NonNull LinearLayout yaddPlan1, @NonNull LinearLayout yaddPlan2,
      @NonNull LinearLayout yaddPlan3, @NonNull LinearLayout yaddPlan4,
      @NonNull LinearLayout yaddPlan5, @NonNull LinearLayout yaddPlan6,
      @NonNull LinearLayout yaddPlan7, @NonNull LinearLayout yaddPlanBox,
      @NonNull EditText yaddPlanText1, @NonNull EditText yaddPlanText2,
      @NonNull EditText yaddPlanText3, @NonNull EditText yaddPlanText4,
      @NonNull EditText yaddPlanText5, @NonNull EditText yaddPlanText6,
      @NonNull EditText yaddPlanText7, @NonNull LinearLayout yaddSNianling,
      @NonNull TextView yaddSNianlingText, @NonNull WheelView yaddStartWheelview,
      @NonNull RelativeLayout yaddTianshuBox, @NonNull RelativeLayout yaddTianshuSeleBox,
      @NonNull TextView yaddTianshuText, @NonNull WheelView yaddTianshuWheelview,
      @NonNull EditText yaddTitle, @NonNull TextView yaddXieyi,
      @NonNull RelativeLayout yaddXieyibox, @NonNull RadioGroup yaddXignbiegroup,
      @NonNull RadioButton yaddXingbiebutton, @NonNull ImageView yuewanaddBack,
      @NonNull RelativeLayout yuewanaddToolbar) {
    // The order of these assignments does not matter; what must hold is that each parameter lands
    // in the field of the same name.
    this.rootView = rootView;
    this.yaddAddbtn = yaddAddbtn;
    this.yaddAllsub = yaddAllsub;
    this.yaddBeizhu = yaddBeizhu;
    this.yaddChufadi = yaddChufadi;
    this.yaddChufariqiBox = yaddChufariqiBox;
    this.yaddChufariqiText = yaddChufariqiText;
    this.yaddChuxingfangshiBox = yaddChuxingfangshiBox;
    this.yaddChuxingfangshiSeleBox = yaddChuxingfangshiSeleBox;
    this.yaddChuxingfangshiText = yaddChuxingfangshiText;
    this.yaddChuxingfangshiWheelview = yaddChuxingfangshiWheelview;
    this.yaddChuxingrenshu = yaddChuxingrenshu;
    this.yaddENianling = yaddENianling;
    this.yaddENianlingText = yaddENianlingText;
    this.yaddFeiyongBox = yaddFeiyongBox;
    this.yaddFeiyongSeleBox = yaddFeiyongSeleBox;
    this.yaddFeiyongText = yaddFeiyongText;
    this.yaddFeiyongWheelview = yaddFeiyongWheelview;
    this.yaddFengmianRecyc = yaddFengmianRecyc;
    this.yaddJihuaAdd = yaddJihuaAdd;
    this.yaddMudidi = yaddMudidi;
    this.yaddNianlingBuxian = yaddNianlingBuxian;
    this.yaddNianlingZidingyi = yaddNianlingZidingyi;
    this.yaddNinalingSeleBox = yaddNinalingSeleBox;
    this.yaddPlan1 = yaddPlan1;
    this.yaddPlan2 = yaddPlan2;
    this.yaddPlan3 = yaddPlan3;
    this.yaddPlan4 = yaddPlan4;
    this.yaddPlan5 = yaddPlan5;
    this.yaddPlan6 = yaddPlan6;
    this.yaddPlan7 = yaddPlan7;
    this.yaddPlanBox = yaddPlanBox;
    this.yaddPlanText1 = yaddPlanText1;
    this.yaddPlanText2 = yaddPlanText2;
    this.yaddPlanText3 = yaddPlanText3;
    this.yaddPlanText4 = yaddPlanText4;
    this.yaddPlanText5 = yaddPlanText5;
    this.yaddPlanText6 = yaddPlanText6;
    this.yaddPlanText7 = yaddPlanText7;
    this.yaddSNianling = yaddSNianling;
    this.yaddSNianlingText = yaddSNianlingText;
    this.yaddStartWheelview = yaddStartWheelview;
    this.yaddTianshuBox = yaddTianshuBox;
    this.yaddTianshuSeleBox = yaddTianshuSeleBox;
    this.yaddTianshuText = yaddTianshuText;
    this.yaddTianshuWheelview = yaddTianshuWheelview;
    this.yaddTitle = yaddTitle;
    this.yaddXieyi = yaddXieyi;
    this.yaddXieyibox = yaddXieyibox;
    this.yaddXignbiegroup = yaddXignbiegroup;
    this.yaddXingbiebutton = yaddXingbiebutton;
    this.yuewanaddBack = yuewanaddBack;
    this.yuewanaddToolbar = yuewanaddToolbar;
  }

  /**
   * Returns the root passed to bind, the same instance on every call; the RelativeLayout return
   * type narrows ViewBinding's View, so callers get the layout class without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from and are dropped, and the view is attached nowhere.
   */
  @NonNull
  public static ActivityAddYueWanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is non-null it also supplies the
   * LayoutParams for the root even if the root is not attached.
   */
  @NonNull
  public static ActivityAddYueWanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so inflate returns the layout's own root
    // rather than parent, which is the view bind needs; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_add_yue_wan, parent, false);
    // With attachToParent true and a null parent, the addView call throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root already added to parent because attachToParent was true stays
    // attached.
    return bind(root);
  }

  /**
   * Works for any view whose tree has these ids beneath it, not only one from the inflate methods
   * above. The cast to RelativeLayout runs only after all 52 lookups pass, so a root of another
   * class with every id present fails with ClassCastException, not with the missing-view message.
   */
  @NonNull
  public static ActivityAddYueWanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The label and the String declared after the block are both called missingId; Java keeps
    // labels apart from variables, so they do not clash.
    missingId: {
      // id is set before each lookup so that, when a break happens, it still holds the id that
      // failed. Lookup order decides which id is reported: with both yadd_title and yadd_xieyi
      // absent, the checks stop at yadd_title, which comes first, and yadd_xieyi is never tried.
      id = R.id.yadd_addbtn;
      // findChildViewById returns a type inferred from the variable, so a view with this id but
      // another class passes the null check and fails with ClassCastException on this assignment.
      LinearLayout yaddAddbtn = ViewBindings.findChildViewById(rootView, id);
      if (yaddAddbtn == null) {
        break missingId;
      }

      id = R.id.yadd_allsub;
      LinearLayout yaddAllsub = ViewBindings.findChildViewById(rootView, id);
      if (yaddAllsub == null) {
        break missingId;
      }

      id = R.id.yadd_beizhu;
      EditText yaddBeizhu = ViewBindings.findChildViewById(rootView, id);
      if (yaddBeizhu == null) {
        break missingId;
      }

      id = R.id.yadd_chufadi;
      EditText yaddChufadi = ViewBindings.findChildViewById(rootView, id);
      if (yaddChufadi == null) {
        break missingId;
      }

      id = R.id.yadd_chufariqi_box;
      RelativeLayout yaddChufariqiBox = ViewBindings.findChildViewById(rootView, id);
      if (yaddChufariqiBox == null) {
        break missingId;
      }

      id = R.id.yadd_chufariqi_text;
      TextView yaddChufariqiText = ViewBindings.findChildViewById(rootView, id);
      if (yaddChufariqiText == null) {
        break missingId;
      }

      id = R.id.yadd_chuxingfangshi_box;
      RelativeLayout yaddChuxingfangshiBox = ViewBindings.findChildViewById(rootView, id);
      if (yaddChuxingfangshiBox == null) {
        break missingId;
      }

      id = R.id.yadd_chuxingfangshi_sele_box;
      RelativeLayout yaddChuxingfangshiSeleBox = ViewBindings.findChildViewById(rootView, id);
      if (yaddChuxingfangshiSeleBox == null) {
        break missingId;
      }

      id = R.id.yadd_chuxingfangshi_text;
      TextView yaddChuxingfangshiText = ViewBindings.findChildViewById(rootView, id);
      if (yaddChuxingfangshiText == null) {
        break missingId;
      }

      id = R.id.yadd_chuxingfangshi_wheelview;
      WheelView yaddChuxingfangshiWheelview = ViewBindings.findChildViewById(rootView, id);
      if (yaddChuxingfangshiWheelview == null) {
        break missingId;
      }

      id = R.id.yadd_chuxingrenshu;
      EditText yaddChuxingrenshu = ViewBindings.findChildViewById(rootView, id);
      if (yaddChuxingrenshu == null) {
        break missingId;
      }

      id = R.id.yadd_e_nianling;
      LinearLayout yaddENianling = ViewBindings.findChildViewById(rootView, id);
      if (yaddENianling == null) {
        break missingId;
      }

      id = R.id.yadd_e_nianling_text;
      TextView yaddENianlingText = ViewBindings.findChildViewById(rootView, id);
      if (yaddENianlingText == null) {
        break missingId;
      }

      id = R.id.yadd_feiyong_box;
      RelativeLayout yaddFeiyongBox = ViewBindings.findChildViewById(rootView, id);
      if (yaddFeiyongBox == null) {
        break missingId;
      }

      id = R.id.yadd_feiyong_sele_box;
      RelativeLayout yaddFeiyongSeleBox = ViewBindings.findChildViewById(rootView, id);
      if (yaddFeiyongSeleBox == null) {
        break missingId;
      }

      id = R.id.yadd_feiyong_text;
      TextView yaddFeiyongText = ViewBindings.findChildViewById(rootView, id);
      if (yaddFeiyongText == null) {
        break missingId;
      }

      id = R.id.yadd_feiyong_wheelview;
      WheelView yaddFeiyongWheelview = ViewBindings.findChildViewById(rootView, id);
      if (yaddFeiyongWheelview == null) {
        break missingId;
      }

      id = R.id.yadd_fengmian_recyc;
      RecyclerView yaddFengmianRecyc = ViewBindings.findChildViewById(rootView, id);
      if (yaddFengmianRecyc == null) {
        break missingId;
      }

      id = R.id.yadd_jihua_add;
      LinearLayout yaddJihuaAdd = ViewBindings.findChildViewById(rootView, id);
      if (yaddJihuaAdd == null) {
        break missingId;
      }

      id = R.id.yadd_mudidi;
      EditText yaddMudidi = ViewBindings.findChildViewById(rootView, id);
      if (yaddMudidi == null) {
        break missingId;
      }

      id = R.id.yadd_nianling_buxian;
      RadioButton yaddNianlingBuxian = ViewBindings.findChildViewById(rootView, id);
      if (yaddNianlingBuxian == null) {
        break missingId;
      }

      id = R.id.yadd_nianling_zidingyi;
      RadioButton yaddNianlingZidingyi = ViewBindings.findChildViewById(rootView, id);
      if (yaddNianlingZidingyi == null) {
        break missingId;
      }

      id = R.id.yadd_ninaling_sele_box;
      RelativeLayout yaddNinalingSeleBox = ViewBindings.findChildViewById(rootView, id);
      if (yaddNinalingSeleBox == null) {
        break missingId;
      }

      // The seven plan rows are checked in numeric order, then yadd_plan_box, then the seven plan
      // text fields, so a missing row is reported before any missing text field.
      id = R.id.yadd_plan_1;
      LinearLayout yaddPlan1 = ViewBindings.findChildViewById(rootView, id);
      if (yaddPlan1 == null) {
        break missingId;
      }

      id = R.id.yadd_plan_2;
      LinearLayout yaddPlan2 = ViewBindings.findChildViewById(rootView, id);
      if (yaddPlan2 == null) {
        break missingId;
      }

      id = R.id.yadd_plan_3;
      LinearLayout yaddPlan3 = ViewBindings.findChildViewById(rootView, id);
      if (yaddPlan3 == null) {
        break missingId;
      }

      id = R.id.yadd_plan_4;
      LinearLayout yaddPlan4 = ViewBindings.findChildViewById(rootView, id);
      if (yaddPlan4 == null) {
        break missingId;
      }

      id = R.id.yadd_plan_5;
      LinearLayout yaddPlan5 = ViewBindings.findChildViewById(rootView, id);
      if (yaddPlan5 == null) {
        break missingId;
      }

      id = R.id.yadd_plan_6;
      LinearLayout yaddPlan6 = ViewBindings.findChildViewById(rootView, id);
      if (yaddPlan6 == null) {
        break missingId;
      }

      id = R.id.yadd_plan_7;
      LinearLayout yaddPlan7 = ViewBindings.findChildViewById(rootView, id);
      if (yaddPlan7 == null) {
        break missingId;
      }

      id = R.id.yadd_plan_box;
      LinearLayout yaddPlanBox = ViewBindings.findChildViewById(rootView, id);
      if (yaddPlanBox == null) {
        break missingId;
      }

      id = R.id.yadd_plan_text_1;
      EditText yaddPlanText1 = ViewBindings.findChildViewById(rootView, id);
      if (yaddPlanText1 == null) {
        break missingId;
      }

      id = R.id.yadd_plan_text_2;
      EditText yaddPlanText2 = ViewBindings.findChildViewById(rootView, id);
      if (yaddPlanText2 == null) {
        break missingId;
      }

      id = R.id.yadd_plan_text_3;
      EditText yaddPlanText3 = ViewBindings.findChildViewById(rootView, id);
      if (yaddPlanText3 == null) {
        break missingId;
      }

      id = R.id.yadd_plan_text_4;
      EditText yaddPlanText4 = ViewBindings.findChildViewById(rootView, id);
      if (yaddPlanText4 == null) {
        break missingId;
      }

      id = R.id.yadd_plan_text_5;
      EditText yaddPlanText5 = ViewBindings.findChildViewById(rootView, id);
      if (yaddPlanText5 == null) {
        break missingId;
      }

      id = R.id.yadd_plan_text_6;
      EditText yaddPlanText6 = ViewBindings.findChildViewById(rootView, id);
      if (yaddPlanText6 == null) {
        break missingId;
      }

      id = R.id.yadd_plan_text_7;
      EditText yaddPlanText7 = ViewBindings.findChildViewById(rootView, id);
      if (yaddPlanText7 == null) {
        break missingId;
      }

      id = R.id.yadd_s_nianling;
      LinearLayout yaddSNianling = ViewBindings.findChildViewById(rootView, id);
      if (yaddSNianling == null) {
        break missingId;
      }

      id = R.id.yadd_s_nianling_text;
      TextView yaddSNianlingText = ViewBindings.findChildViewById(rootView, id);
      if (yaddSNianlingText == null) {
        break missingId;
      }

      // Checks follow the alphabetical order of the id names, so yadd_start_wheelview comes after
      // yadd_s_nianling_text; this order, not the layout's, decides which missing id is named.
      id = R.id.yadd_start_wheelview;
      WheelView yaddStartWheelview = ViewBindings.findChildViewById(rootView, id);
      if (yaddStartWheelview == null) {
        break missingId;
      }

      id = R.id.yadd_tianshu_box;
      RelativeLayout yaddTianshuBox = ViewBindings.findChildViewById(rootView, id);
      if (yaddTianshuBox == null) {
        break missingId;
      }

      id = R.id.yadd_tianshu_sele_box;
      RelativeLayout yaddTianshuSeleBox = ViewBindings.findChildViewById(rootView, id);
      if (yaddTianshuSeleBox == null) {
        break missingId;
      }

      id = R.id.yadd_tianshu_text;
      TextView yaddTianshuText = ViewBindings.findChildViewById(rootView, id);
      if (yaddTianshuText == null) {
        break missingId;
      }

      id = R.id.yadd_tianshu_wheelview;
      WheelView yaddTianshuWheelview = ViewBindings.findChildViewById(rootView, id);
      if (yaddTianshuWheelview == null) {
        break missingId;
      }

      id = R.id.yadd_title;
      EditText yaddTitle = ViewBindings.findChildViewById(rootView, id);
      if (yaddTitle == null) {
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

      id = R.id.yadd_xignbiegroup;
      RadioGroup yaddXignbiegroup = ViewBindings.findChildViewById(rootView, id);
      if (yaddXignbiegroup == null) {
        break missingId;
      }

      id = R.id.yadd_xingbiebutton;
      RadioButton yaddXingbiebutton = ViewBindings.findChildViewById(rootView, id);
      if (yaddXingbiebutton == null) {
        break missingId;
      }

      id = R.id.yuewanadd_back;
      ImageView yuewanaddBack = ViewBindings.findChildViewById(rootView, id);
      if (yuewanaddBack == null) {
        break missingId;
      }

      // The last check; passing it means every field has a view and the block can return.
      id = R.id.yuewanadd_toolbar;
      RelativeLayout yuewanaddToolbar = ViewBindings.findChildViewById(rootView, id);
      if (yuewanaddToolbar == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; rootView is cast here,
      // the only place its class is checked.
      return new ActivityAddYueWanBinding((RelativeLayout) rootView, yaddAddbtn, yaddAllsub,
          yaddBeizhu, yaddChufadi, yaddChufariqiBox, yaddChufariqiText, yaddChuxingfangshiBox,
          yaddChuxingfangshiSeleBox, yaddChuxingfangshiText, yaddChuxingfangshiWheelview,
          yaddChuxingrenshu, yaddENianling, yaddENianlingText, yaddFeiyongBox, yaddFeiyongSeleBox,
          yaddFeiyongText, yaddFeiyongWheelview, yaddFengmianRecyc, yaddJihuaAdd, yaddMudidi,
          yaddNianlingBuxian, yaddNianlingZidingyi, yaddNinalingSeleBox, yaddPlan1, yaddPlan2,
          yaddPlan3, yaddPlan4, yaddPlan5, yaddPlan6, yaddPlan7, yaddPlanBox, yaddPlanText1,
          yaddPlanText2, yaddPlanText3, yaddPlanText4, yaddPlanText5, yaddPlanText6, yaddPlanText7,
          yaddSNianling, yaddSNianlingText, yaddStartWheelview, yaddTianshuBox, yaddTianshuSeleBox,
          yaddTianshuText, yaddTianshuWheelview, yaddTitle, yaddXieyi, yaddXieyibox,
          yaddXignbiegroup, yaddXingbiebutton, yuewanaddBack, yuewanaddToolbar);
    }
    // This is reached only through a break, so id is the first required view that was not found.
    // getResourceName turns it into the full name, such as "com.lanvetia.diyinhao:id/yadd_title". It
    // throws Resources.NotFoundException instead if the id has no name in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown, not IllegalStateException, so a caller that wants to recover
    // from a layout without one of these ids must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
