/*
 * Binds the activity_tou_su layout, whose root must be a LinearLayout. It exposes an ImageView, a
 * RecyclerView, a nested LinearLayout and an EditText, all found by id. The inflate overloads
 * build the tree and hand it to bind. bind builds the binding only when all four children are
 * present and otherwise throws naming the first missing one.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

public final class ActivityTouSuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tousuBack;

  @NonNull
  public final RecyclerView tousuRecyc;

  /**
   * A LinearLayout child found by id, separate from the private root LinearLayout.
   */
  @NonNull
  public final LinearLayout tousuSub;

  @NonNull
  public final EditText tousuText;

  private ActivityTouSuBinding(@NonNull LinearLayout rootView, @NonNull ImageView tousuBack,
      @NonNull RecyclerView tousuRecyc, @NonNull LinearLayout tousuSub,
      @NonNull EditText tousuText) {
    this.rootView = rootView;
    this.tousuBack = tousuBack;
    this.tousuRecyc = tousuRecyc;
    this.tousuSub = tousuSub;
    this.tousuText = tousuText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTouSuBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTouSuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so the layout root is returned and bound, not parent.
    View root = inflater.inflate(R.layout.activity_tou_su, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTouSuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its search, so a break reports the view that was missing. For
    // example, if tousu_sub is absent, the back and recycler views are found, and tousu_text is
    // never searched.
    missingId: {
      id = R.id.tousu_back;
      ImageView tousuBack = ViewBindings.findChildViewById(rootView, id);
      if (tousuBack == null) {
        break missingId;
      }

      id = R.id.tousu_recyc;
      RecyclerView tousuRecyc = ViewBindings.findChildViewById(rootView, id);
      if (tousuRecyc == null) {
        break missingId;
      }

      id = R.id.tousu_sub;
      // The cast expects a LinearLayout. The same id on another view class fails with
      // ClassCastException.
      LinearLayout tousuSub = ViewBindings.findChildViewById(rootView, id);
      if (tousuSub == null) {
        break missingId;
      }

      id = R.id.tousu_text;
      EditText tousuText = ViewBindings.findChildViewById(rootView, id);
      if (tousuText == null) {
        break missingId;
      }

      // Only reached when every lookup above succeeds. The root cast needs a LinearLayout.
      return new ActivityTouSuBinding((LinearLayout) rootView, tousuBack, tousuRecyc, tousuSub,
          tousuText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException with its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
