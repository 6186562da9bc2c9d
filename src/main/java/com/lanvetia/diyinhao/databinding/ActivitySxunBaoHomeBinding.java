/*
 * Holds typed references to the views of the activity_sxun_bao_home layout, so callers do not
 * repeat findViewById lookups. Either inflate overload builds the view tree from that layout and
 * passes it to bind. A caller may also call bind directly on a tree inflated elsewhere. bind
 * resolves the ten child views by id and constructs the binding only after all of them are found.
 * The private constructor sets each field exactly once, so every public field is non-null for the
 * life of the object, and the root must be a RelativeLayout.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

public final class ActivitySxunBaoHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. It stays private, so only the child views are exposed as public fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mb;

  @NonNull
  public final ImageView xhome01;

  @NonNull
  public final ImageView xhome02;

  @NonNull
  public final ImageView xhome03;

  @NonNull
  public final ImageView xhome04;

  @NonNull
  public final ImageView xhomeBack;

  @NonNull
  public final TextView xhomeCtext;

  @NonNull
  public final ImageView xhomeFangdajing;

  @NonNull
  public final ImageView xhomeKaishi;

  @NonNull
  public final RecyclerView xhomeRecyc;

  private ActivitySxunBaoHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mb,
      @NonNull ImageView xhome01, @NonNull ImageView xhome02, @NonNull ImageView xhome03,
      @NonNull ImageView xhome04, @NonNull ImageView xhomeBack, @NonNull TextView xhomeCtext,
      @NonNull ImageView xhomeFangdajing, @NonNull ImageView xhomeKaishi,
      @NonNull RecyclerView xhomeRecyc) {
    this.rootView = rootView;
    this.mb = mb;
    this.xhome01 = xhome01;
    this.xhome02 = xhome02;
    this.xhome03 = xhome03;
    this.xhome04 = xhome04;
    this.xhomeBack = xhomeBack;
    this.xhomeCtext = xhomeCtext;
    this.xhomeFangdajing = xhomeFangdajing;
    this.xhomeKaishi = xhomeKaishi;
    this.xhomeRecyc = xhomeRecyc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySxunBaoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container. The caller
    // must add it somewhere itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySxunBaoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. That way it returns the layout root, not the
    // parent, and bind searches the right tree. parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_sxun_bao_home, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySxunBaoHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id in id before searching, so on the first miss the break leaves id
    // naming that view, and later lookups never run. For example, if xhome_03 is absent, mb,
    // xhome_01 and xhome_02 are found, then the exception names xhome_03.
    missingId: {
      id = R.id.mb;
      // The match is cast to the declared type, so a view with this id but another class fails
      // with ClassCastException instead of returning null.
      ImageView mb = ViewBindings.findChildViewById(rootView, id);
      if (mb == null) {
        break missingId;
      }

      id = R.id.xhome_01;
      ImageView xhome01 = ViewBindings.findChildViewById(rootView, id);
      if (xhome01 == null) {
        break missingId;
      }

      id = R.id.xhome_02;
      ImageView xhome02 = ViewBindings.findChildViewById(rootView, id);
      if (xhome02 == null) {
        break missingId;
      }

      id = R.id.xhome_03;
      ImageView xhome03 = ViewBindings.findChildViewById(rootView, id);
      if (xhome03 == null) {
        break missingId;
      }

      id = R.id.xhome_04;
      ImageView xhome04 = ViewBindings.findChildViewById(rootView, id);
      if (xhome04 == null) {
        break missingId;
      }

      id = R.id.xhome_back;
      ImageView xhomeBack = ViewBindings.findChildViewById(rootView, id);
      if (xhomeBack == null) {
        break missingId;
      }

      id = R.id.xhome_ctext;
      TextView xhomeCtext = ViewBindings.findChildViewById(rootView, id);
      if (xhomeCtext == null) {
        break missingId;
      }

      id = R.id.xhome_fangdajing;
      ImageView xhomeFangdajing = ViewBindings.findChildViewById(rootView, id);
      if (xhomeFangdajing == null) {
        break missingId;
      }

      id = R.id.xhome_kaishi;
      ImageView xhomeKaishi = ViewBindings.findChildViewById(rootView, id);
      if (xhomeKaishi == null) {
        break missingId;
      }

      id = R.id.xhome_recyc;
      RecyclerView xhomeRecyc = ViewBindings.findChildViewById(rootView, id);
      if (xhomeRecyc == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast requires the layout root to be a
      // RelativeLayout.
      return new ActivitySxunBaoHomeBinding((RelativeLayout) rootView, mb, xhome01, xhome02, xhome03,
          xhome04, xhomeBack, xhomeCtext, xhomeFangdajing, xhomeKaishi, xhomeRecyc);
    }
    // The label and this String share the name missingId, which Java allows because labels have
    // their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces here as a NullPointerException carrying the resource name,
    // never as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
