/*
 * Gives typed access to the views of the activity_editor layout: a TextView named editor, a back
 * ImageView and a toolbar RelativeLayout, all under a LinearLayout root. Inflation always goes
 * through the three-argument inflate, which loads the layout unattached and then hands the root to
 * bind. bind looks up each child and throws on the first one that is absent. The fields are final
 * and filled only by the private constructor.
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

public final class ActivityEditorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editor;

  @NonNull
  public final ImageView editorBack;

  @NonNull
  public final RelativeLayout editorToolbar;

  private ActivityEditorBinding(@NonNull LinearLayout rootView, @NonNull TextView editor,
      @NonNull ImageView editorBack, @NonNull RelativeLayout editorToolbar) {
    this.rootView = rootView;
    this.editor = editor;
    this.editorBack = editorBack;
    this.editorToolbar = editorToolbar;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, which Java allows as a covariant
   * return, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead of the layout's own root,
    // and bind needs that root. So the view is always inflated unattached and added by hand
    // afterwards.
    View root = inflater.inflate(R.layout.activity_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.editor;
      TextView editor = ViewBindings.findChildViewById(rootView, id);
      if (editor == null) {
        break missingId;
      }

      id = R.id.editor_back;
      ImageView editorBack = ViewBindings.findChildViewById(rootView, id);
      if (editorBack == null) {
        break missingId;
      }

      id = R.id.editor_toolbar;
      RelativeLayout editorToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editorToolbar == null) {
        break missingId;
      }

      return new ActivityEditorBinding((LinearLayout) rootView, editor, editorBack, editorToolbar);
    }
    // getResourceName turns the int id back into a package:type/name string. For example, a
    // missing editor_toolbar is reported with a name ending in id/editor_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
