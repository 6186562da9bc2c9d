/*
 * Binds the fragment_feng_qing layout: a RelativeLayout root with three required children, an
 * ImageView, a LinearLayout and a TextView. The inflate overloads build the tree, attach it only
 * when asked, and hand the root to bind. bind searches for the children in a fixed order and
 * returns a binding only when all three exist. Otherwise, the first absent id becomes the message
 * of a NullPointerException.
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

public final class FragmentFengQingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fengqingFragmentImage;

  @NonNull
  public final LinearLayout fragmentFengqingBox;

  @NonNull
  public final TextView fragmentFengqingText;

  private FragmentFengQingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fengqingFragmentImage, @NonNull LinearLayout fragmentFengqingBox,
      @NonNull TextView fragmentFengqingText) {
    this.rootView = rootView;
    this.fengqingFragmentImage = fengqingFragmentImage;
    this.fragmentFengqingBox = fragmentFengqingBox;
    this.fragmentFengqingText = fragmentFengqingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFengQingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFengQingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_feng_qing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFengQingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing child view.
    int id;
    missingId: {
      // The image is looked up first, so if both it and the text are absent, the error names
      // fengqing_fragment_image.
      id = R.id.fengqing_fragment_image;
      ImageView fengqingFragmentImage = ViewBindings.findChildViewById(rootView, id);
      if (fengqingFragmentImage == null) {
        break missingId;
      }

      id = R.id.fragment_fengqing_box;
      LinearLayout fragmentFengqingBox = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFengqingBox == null) {
        break missingId;
      }

      id = R.id.fragment_fengqing_text;
      TextView fragmentFengqingText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFengqingText == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException for a
      // root that is not a RelativeLayout.
      return new FragmentFengQingBinding((RelativeLayout) rootView, fengqingFragmentImage,
          fragmentFengqingBox, fragmentFengqingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
