/*
 * Binds the live-data fragment layout to typed view fields. The inflate overloads load
 * R.layout.fragment_live_data, optionally add the new root to a parent, and always finish in bind.
 * bind looks up sixteen required child views by id and passes them, with the FrameLayout root, to
 * the private constructor. If any view is missing, binding stops with a NullPointerException that
 * names that id, so every binding that is returned has all its fields set. The object keeps no
 * other state: callers read the public final fields and getRoot.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.lanvetia.diyinhao.utils.CircleImageView;

/**
 * Every field is final and set once by the private constructor, and only bind calls that
 * constructor, so a binding can't be built with unchecked views.
 */
public final class FragmentLiveDataBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. The layout's root must be a FrameLayout, or the cast
   * in bind throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView liveDataCha;

  @NonNull
  public final RecyclerView liveDataChatlist;

  @NonNull
  public final EditText liveDataEdittext;

  @NonNull
  public final LinearLayout liveDataLiaobox;

  @NonNull
  public final Button liveDataSend;

  @NonNull
  public final RelativeLayout liveDataTool;

  @NonNull
  public final ImageView liveJubao;

  @NonNull
  public final TextView liveUHot;

  /**
   * The view under this id must be the app's own CircleImageView, or the typed lookup in bind
   * fails with a ClassCastException instead of returning null.
   */
  @NonNull
  public final CircleImageView liveULogo;

  @NonNull
  public final TextView liveUName;

  @NonNull
  public final TextView livedataCount;

  @NonNull
  public final ImageView livedataShare;

  @NonNull
  public final RelativeLayout livelManager;

  @NonNull
  public final TextView livelManagerJ;

  @NonNull
  public final TextView livelManagerT;

  @NonNull
  public final TextView livelManagerUsernmae;

  private FragmentLiveDataBinding(@NonNull FrameLayout rootView, @NonNull ImageView liveDataCha,
      @NonNull RecyclerView liveDataChatlist, @NonNull EditText liveDataEdittext,
      @NonNull LinearLayout liveDataLiaobox, @NonNull Button liveDataSend,
      @NonNull RelativeLayout liveDataTool, @NonNull ImageView liveJubao, @NonNull TextView liveUHot,
      @NonNull CircleImageView liveULogo, @NonNull TextView liveUName,
      @NonNull TextView livedataCount, @NonNull ImageView livedataShare,
      @NonNull RelativeLayout livelManager, @NonNull TextView livelManagerJ,
      @NonNull TextView livelManagerT, @NonNull TextView livelManagerUsernmae) {
    // Stores the references without checking them; bind has already rejected every null before it
    // calls this constructor.
    this.rootView = rootView;
    this.liveDataCha = liveDataCha;
    this.liveDataChatlist = liveDataChatlist;
    this.liveDataEdittext = liveDataEdittext;
    this.liveDataLiaobox = liveDataLiaobox;
    this.liveDataSend = liveDataSend;
    this.liveDataTool = liveDataTool;
    this.liveJubao = liveJubao;
    this.liveUHot = liveUHot;
    this.liveULogo = liveULogo;
    this.liveUName = liveUName;
    this.livedataCount = livedataCount;
    this.livedataShare = livedataShare;
    this.livelManager = livelManager;
    this.livelManagerJ = livelManagerJ;
    this.livelManagerT = livelManagerT;
    this.livelManagerUsernmae = livelManagerUsernmae;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view that bind received, which is the inflated layout root.
    return rootView;
  }

  @NonNull
  public static FragmentLiveDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build the root's LayoutParams, while
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_live_data, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // All checking of child views happens in bind, so a layout that lacks an id fails here, right
    // after inflation.
    return bind(root);
  }

  @NonNull
  public static FragmentLiveDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // A failed lookup breaks out of this labeled block, skips the return and falls through to the
    // throw with id still holding the failed id. Lookups run in field order and the first null
    // stops the rest. For example, if live_data_send and live_jubao are both missing, only
    // live_data_send is reported.
    missingId: {
      id = R.id.live_data_cha;
      // findChildViewById searches rootView's descendants for the id. The result type is inferred
      // from the variable, so a view of a different class here fails with ClassCastException, not
      // null.
      ImageView liveDataCha = ViewBindings.findChildViewById(rootView, id);
      if (liveDataCha == null) {
        break missingId;
      }

      id = R.id.live_data_chatlist;
      RecyclerView liveDataChatlist = ViewBindings.findChildViewById(rootView, id);
      if (liveDataChatlist == null) {
        break missingId;
      }

      id = R.id.live_data_edittext;
      EditText liveDataEdittext = ViewBindings.findChildViewById(rootView, id);
      if (liveDataEdittext == null) {
        break missingId;
      }

      id = R.id.live_data_liaobox;
      LinearLayout liveDataLiaobox = ViewBindings.findChildViewById(rootView, id);
      if (liveDataLiaobox == null) {
        break missingId;
      }

      id = R.id.live_data_send;
      Button liveDataSend = ViewBindings.findChildViewById(rootView, id);
      if (liveDataSend == null) {
        break missingId;
      }

      id = R.id.live_data_tool;
      RelativeLayout liveDataTool = ViewBindings.findChildViewById(rootView, id);
      if (liveDataTool == null) {
        break missingId;
      }

      id = R.id.live_jubao;
      ImageView liveJubao = ViewBindings.findChildViewById(rootView, id);
      if (liveJubao == null) {
        break missingId;
      }

      id = R.id.live_u_hot;
      TextView liveUHot = ViewBindings.findChildViewById(rootView, id);
      if (liveUHot == null) {
        break missingId;
      }

      id = R.id.live_u_logo;
      CircleImageView liveULogo = ViewBindings.findChildViewById(rootView, id);
      if (liveULogo == null) {
        break missingId;
      }

      id = R.id.live_u_name;
      TextView liveUName = ViewBindings.findChildViewById(rootView, id);
      if (liveUName == null) {
        break missingId;
      }

      id = R.id.livedata_count;
      TextView livedataCount = ViewBindings.findChildViewById(rootView, id);
      if (livedataCount == null) {
        break missingId;
      }

      id = R.id.livedata_share;
      ImageView livedataShare = ViewBindings.findChildViewById(rootView, id);
      if (livedataShare == null) {
        break missingId;
      }

      id = R.id.livel_manager;
      RelativeLayout livelManager = ViewBindings.findChildViewById(rootView, id);
      if (livelManager == null) {
        break missingId;
      }

      id = R.id.livel_manager_j;
      TextView livelManagerJ = ViewBindings.findChildViewById(rootView, id);
      if (livelManagerJ == null) {
        break missingId;
      }

      id = R.id.livel_manager_t;
      TextView livelManagerT = ViewBindings.findChildViewById(rootView, id);
      if (livelManagerT == null) {
        break missingId;
      }

      id = R.id.livel_manager_usernmae;
      TextView livelManagerUsernmae = ViewBindings.findChildViewById(rootView, id);
      if (livelManagerUsernmae == null) {
        break missingId;
      }

      // At this point all sixteen lookups are non-null. The cast requires the root itself to be a
      // FrameLayout.
      return new FragmentLiveDataBinding((FrameLayout) rootView, liveDataCha, liveDataChatlist,
          liveDataEdittext, liveDataLiaobox, liveDataSend, liveDataTool, liveJubao, liveUHot,
          liveULogo, liveUName, livedataCount, livedataShare, livelManager, livelManagerJ,
          livelManagerT, livelManagerUsernmae);
    }
    // Converts the numeric id into its full resource name, in package:id/entry form, for example
    // ending in id/live_data_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
