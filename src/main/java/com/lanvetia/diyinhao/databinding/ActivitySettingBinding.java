/*
 * Wraps the activity_setting layout: an ImageView, three RelativeLayout rows and a LinearLayout
 * under a LinearLayout root. inflate builds the view tree and always passes it to bind, and bind
 * looks up the five ids in a fixed order. It returns an instance only when all exist and otherwise
 * throws a NullPointerException naming the first missing id.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

/**
 * Immutable holder whose fields are assigned once in the private constructor and never reassigned.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView settingBackicon;

  /**
   * settingCal, settingGuanyuwomen and settingYinsi share the RelativeLayout type and are passed
   * to the constructor by position, so the compiler cannot catch two of them being swapped.
   */
  @NonNull
  public final RelativeLayout settingCal;

  @NonNull
  public final RelativeLayout settingGuanyuwomen;

  @NonNull
  public final RelativeLayout settingYinsi;

  @NonNull
  public final LinearLayout settingZhuxiao;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView settingBackicon, @NonNull RelativeLayout settingCal,
      @NonNull RelativeLayout settingGuanyuwomen, @NonNull RelativeLayout settingYinsi,
      @NonNull LinearLayout settingZhuxiao) {
    this.rootView = rootView;
    this.settingBackicon = settingBackicon;
    this.settingCal = settingCal;
    this.settingGuanyuwomen = settingGuanyuwomen;
    this.settingYinsi = settingYinsi;
    this.settingZhuxiao = settingZhuxiao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning the parent, since attaching is done by hand
    // below, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    // With setting_cal and setting_zhuxiao both absent, the checks stop at setting_cal, the second
    // id, after setting_backicon was found, and the message names setting_cal.
    missingId: {
      id = R.id.setting_backicon;
      ImageView settingBackicon = ViewBindings.findChildViewById(rootView, id);
      if (settingBackicon == null) {
        break missingId;
      }

      id = R.id.setting_cal;
      RelativeLayout settingCal = ViewBindings.findChildViewById(rootView, id);
      if (settingCal == null) {
        break missingId;
      }

      id = R.id.setting_guanyuwomen;
      RelativeLayout settingGuanyuwomen = ViewBindings.findChildViewById(rootView, id);
      if (settingGuanyuwomen == null) {
        break missingId;
      }

      id = R.id.setting_yinsi;
      RelativeLayout settingYinsi = ViewBindings.findChildViewById(rootView, id);
      if (settingYinsi == null) {
        break missingId;
      }

      id = R.id.setting_zhuxiao;
      LinearLayout settingZhuxiao = ViewBindings.findChildViewById(rootView, id);
      if (settingZhuxiao == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null, and the root must be a LinearLayout
      // or the cast throws.
      return new ActivitySettingBinding((LinearLayout) rootView, settingBackicon, settingCal,
          settingGuanyuwomen, settingYinsi, settingZhuxiao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
