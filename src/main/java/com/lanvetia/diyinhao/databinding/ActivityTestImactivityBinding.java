/*
 * Binds the five child views of the activity_test_imactivity layout under a LinearLayout root:
 * three Buttons, a RecyclerView and an EditText. The inflate overloads build the tree and pass it
 * to bind. bind resolves the children in a fixed order and constructs the binding only if all are
 * found. Otherwise it throws with the first missing id. The fields are final and assigned once, so
 * they stay non-null after construction.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

public final class ActivityTestImactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button tesAddgroup;

  /**
   * Only the RecyclerView itself is bound. An adapter and layout manager must be set by the caller
   * before it shows items.
   */
  @NonNull
  public final RecyclerView tesList;

  @NonNull
  public final Button tesOpen;

  @NonNull
  public final Button tesSendText;

  @NonNull
  public final EditText tesText;

  private ActivityTestImactivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button tesAddgroup, @NonNull RecyclerView tesList, @NonNull Button tesOpen,
      @NonNull Button tesSendText, @NonNull EditText tesText) {
    this.rootView = rootView;
    this.tesAddgroup = tesAddgroup;
    this.tesList = tesList;
    this.tesOpen = tesOpen;
    this.tesSendText = tesSendText;
    this.tesText = tesText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestImactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestImactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching. With true it would return parent instead of
    // the layout root, breaking the lookups in bind.
    View root = inflater.inflate(R.layout.activity_test_imactivity, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestImactivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On each miss, the break leaves id set to the view just searched for. For example, if
    // tes_open is absent, the exception names tes_open, and tes_send_text and tes_text are never
    // looked up.
    missingId: {
      id = R.id.tes_addgroup;
      // The result is cast to Button, so a view with this id but a different class throws
      // ClassCastException.
      Button tesAddgroup = ViewBindings.findChildViewById(rootView, id);
      if (tesAddgroup == null) {
        break missingId;
      }

      id = R.id.tes_list;
      RecyclerView tesList = ViewBindings.findChildViewById(rootView, id);
      if (tesList == null) {
        break missingId;
      }

      id = R.id.tes_open;
      Button tesOpen = ViewBindings.findChildViewById(rootView, id);
      if (tesOpen == null) {
        break missingId;
      }

      id = R.id.tes_send_text;
      Button tesSendText = ViewBindings.findChildViewById(rootView, id);
      if (tesSendText == null) {
        break missingId;
      }

      id = R.id.tes_text;
      EditText tesText = ViewBindings.findChildViewById(rootView, id);
      if (tesText == null) {
        break missingId;
      }

      // Reached only when all five lookups return views. The cast requires a LinearLayout root.
      return new ActivityTestImactivityBinding((LinearLayout) rootView, tesAddgroup, tesList,
          tesOpen, tesSendText, tesText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException carrying the resource name from
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
