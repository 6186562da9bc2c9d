/*
 * Gives typed access to the fifteen required views of the activity_ren_wu layout under a
 * RelativeLayout root. inflate builds the tree from that layout and delegates to bind. bind
 * resolves each child ID in sequence and either constructs the binding or throws for the first ID
 * missing. The four ImageViews renwuXing1 to renwuXing4 are separate fields rather than a
 * collection, so code that treats them together must name each one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

/**
 * Immutable after construction: every field is final and assigned once in the private constructor.
 */
public final class ActivityRenWuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView renwuBack;

  @NonNull
  public final RelativeLayout renwuBtn;

  @NonNull
  public final TextView renwuBtnText;

  @NonNull
  public final TextView renwuCheckjiang;

  @NonNull
  public final TextView renwuCount;

  @NonNull
  public final RecyclerView renwuRecyc;

  @NonNull
  public final LinearLayout renwuXBox;

  @NonNull
  public final RelativeLayout renwuXChoujiang;

  @NonNull
  public final TextView renwuXTbox1;

  @NonNull
  public final LinearLayout renwuXTbox2;

  @NonNull
  public final ImageView renwuXiao;

  @NonNull
  public final ImageView renwuXing1;

  @NonNull
  public final ImageView renwuXing2;

  @NonNull
  public final ImageView renwuXing3;

  @NonNull
  public final ImageView renwuXing4;

  /**
   * Takes the views in the same order bind finds them; it does no checks itself and relies on bind
   * having rejected nulls.
   */
  private ActivityRenWuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView renwuBack,
      @NonNull RelativeLayout renwuBtn, @NonNull TextView renwuBtnText,
      @NonNull TextView renwuCheckjiang, @NonNull TextView renwuCount,
      @NonNull RecyclerView renwuRecyc, @NonNull LinearLayout renwuXBox,
      @NonNull RelativeLayout renwuXChoujiang, @NonNull TextView renwuXTbox1,
      @NonNull LinearLayout renwuXTbox2, @NonNull ImageView renwuXiao,
      @NonNull ImageView renwuXing1, @NonNull ImageView renwuXing2, @NonNull ImageView renwuXing3,
      @NonNull ImageView renwuXing4) {
    this.rootView = rootView;
    this.renwuBack = renwuBack;
    this.renwuBtn = renwuBtn;
    this.renwuBtnText = renwuBtnText;
    this.renwuCheckjiang = renwuCheckjiang;
    this.renwuCount = renwuCount;
    this.renwuRecyc = renwuRecyc;
    this.renwuXBox = renwuXBox;
    this.renwuXChoujiang = renwuXChoujiang;
    this.renwuXTbox1 = renwuXTbox1;
    this.renwuXTbox2 = renwuXTbox2;
    this.renwuXiao = renwuXiao;
    this.renwuXing1 = renwuXing1;
    this.renwuXing2 = renwuXing2;
    this.renwuXing3 = renwuXing3;
    this.renwuXing4 = renwuXing4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenWuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenWuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself rather than
    // the parent, which is the view bind then casts to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_ren_wu, parent, false);
    // Attaching here needs a non-null parent; with attachToParent false the parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenWuBinding bind(@NonNull View rootView) {
    // Leaves the block on the first required view that is missing and reports its ID.
    int id;
    // Each lookup assigns id before searching, so whichever lookup fails leaves its own ID in id
    // for the message after the block.
    missingId: {
      id = R.id.renwu_back;
      ImageView renwuBack = ViewBindings.findChildViewById(rootView, id);
      if (renwuBack == null) {
        break missingId;
      }

      id = R.id.renwu_btn;
      RelativeLayout renwuBtn = ViewBindings.findChildViewById(rootView, id);
      if (renwuBtn == null) {
        break missingId;
      }

      id = R.id.renwu_btn_text;
      TextView renwuBtnText = ViewBindings.findChildViewById(rootView, id);
      if (renwuBtnText == null) {
        break missingId;
      }

      id = R.id.renwu_checkjiang;
      TextView renwuCheckjiang = ViewBindings.findChildViewById(rootView, id);
      if (renwuCheckjiang == null) {
        break missingId;
      }

      id = R.id.renwu_count;
      TextView renwuCount = ViewBindings.findChildViewById(rootView, id);
      if (renwuCount == null) {
        break missingId;
      }

      id = R.id.renwu_recyc;
      // A view with this ID that is not a RecyclerView fails the assignment with
      // ClassCastException rather than being skipped.
      RecyclerView renwuRecyc = ViewBindings.findChildViewById(rootView, id);
      if (renwuRecyc == null) {
        break missingId;
      }

      id = R.id.renwu_x_box;
      LinearLayout renwuXBox = ViewBindings.findChildViewById(rootView, id);
      if (renwuXBox == null) {
        break missingId;
      }

      id = R.id.renwu_x_choujiang;
      RelativeLayout renwuXChoujiang = ViewBindings.findChildViewById(rootView, id);
      if (renwuXChoujiang == null) {
        break missingId;
      }

      id = R.id.renwu_x_tbox1;
      TextView renwuXTbox1 = ViewBindings.findChildViewById(rootView, id);
      if (renwuXTbox1 == null) {
        break missingId;
      }

      id = R.id.renwu_x_tbox2;
      LinearLayout renwuXTbox2 = ViewBindings.findChildViewById(rootView, id);
      if (renwuXTbox2 == null) {
        break missingId;
      }

      id = R.id.renwu_xiao;
      ImageView renwuXiao = ViewBindings.findChildViewById(rootView, id);
      if (renwuXiao == null) {
        break missingId;
      }

      // The four renwu_xing IDs are checked one after another: if only renwu_xing3 is absent,
      // renwu_xing1 and renwu_xing2 pass, the break skips renwu_xing4, and the error names
      // renwu_xing3.
      id = R.id.renwu_xing1;
      ImageView renwuXing1 = ViewBindings.findChildViewById(rootView, id);
      if (renwuXing1 == null) {
        break missingId;
      }

      id = R.id.renwu_xing2;
      ImageView renwuXing2 = ViewBindings.findChildViewById(rootView, id);
      if (renwuXing2 == null) {
        break missingId;
      }

      id = R.id.renwu_xing3;
      ImageView renwuXing3 = ViewBindings.findChildViewById(rootView, id);
      if (renwuXing3 == null) {
        break missingId;
      }

      id = R.id.renwu_xing4;
      ImageView renwuXing4 = ViewBindings.findChildViewById(rootView, id);
      if (renwuXing4 == null) {
        break missingId;
      }

      // Runs only after all fifteen non-null checks, so the constructor never receives a null
      // view.
      return new ActivityRenWuBinding((RelativeLayout) rootView, renwuBack, renwuBtn, renwuBtnText,
          renwuCheckjiang, renwuCount, renwuRecyc, renwuXBox, renwuXChoujiang, renwuXTbox1,
          renwuXTbox2, renwuXiao, renwuXing1, renwuXing2, renwuXing3, renwuXing4);
    }
    // getResourceName yields the package:type/entry form, ending in id/renwu_xing3 in the example
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception takes the place of a return, so callers either get a complete binding or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
