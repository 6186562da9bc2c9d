/*
 * Gives typed access to the fifteen required views of the activity_public_chart layout, whose root
 * is a RelativeLayout. The inflate overloads create the view tree and pass its root to bind. bind
 * looks up each child ID in a fixed order, stops at the first one absent and throws with its
 * resource name, and otherwise hands all views to the private constructor. After that the binding
 * only returns stored references and never looks views up again.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvetia.diyinhao.R;

/**
 * Only bind can create an instance, so no binding exists with any of its fields unset.
 */
public final class ActivityPublicChartBinding implements ViewBinding {
  /**
   * Held as the concrete RelativeLayout type, so getRoot can return it without the caller casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout biaoqingBtn;

  @NonNull
  public final RelativeLayout biaoqingbaoBtn;

  @NonNull
  public final ImageView chartGif;

  @NonNull
  public final TextView chartJubao;

  @NonNull
  public final ImageView chatroomBack;

  /**
   * chatroomBiaoqing1 and chatroomBiaoqing2 are separate RecyclerViews under distinct IDs, each
   * looked up and null-checked on its own.
   */
  @NonNull
  public final RecyclerView chatroomBiaoqing1;

  @NonNull
  public final RecyclerView chatroomBiaoqing2;

  @NonNull
  public final RelativeLayout chatroomBiaoqingBox;

  @NonNull
  public final ImageView chatroomBiaoqingIcon;

  @NonNull
  public final EditText chatroomInput;

  @NonNull
  public final RecyclerView chatroomMessageList;

  @NonNull
  public final LinearLayout chatroomSend;

  @NonNull
  public final LinearLayout chatroomTool;

  @NonNull
  public final TextView messageNotice;

  @NonNull
  public final LinearLayout topChartBox;

  private ActivityPublicChartBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout biaoqingBtn, @NonNull RelativeLayout biaoqingbaoBtn,
      @NonNull ImageView chartGif, @NonNull TextView chartJubao, @NonNull ImageView chatroomBack,
      @NonNull RecyclerView chatroomBiaoqing1, @NonNull RecyclerView chatroomBiaoqing2,
      @NonNull RelativeLayout chatroomBiaoqingBox, @NonNull ImageView chatroomBiaoqingIcon,
      @NonNull EditText chatroomInput, @NonNull RecyclerView chatroomMessageList,
      @NonNull LinearLayout chatroomSend, @NonNull LinearLayout chatroomTool,
      @NonNull TextView messageNotice, @NonNull LinearLayout topChartBox) {
    this.rootView = rootView;
    this.biaoqingBtn = biaoqingBtn;
    this.biaoqingbaoBtn = biaoqingbaoBtn;
    this.chartGif = chartGif;
    this.chartJubao = chartJubao;
    this.chatroomBack = chatroomBack;
    this.chatroomBiaoqing1 = chatroomBiaoqing1;
    this.chatroomBiaoqing2 = chatroomBiaoqing2;
    this.chatroomBiaoqingBox = chatroomBiaoqingBox;
    this.chatroomBiaoqingIcon = chatroomBiaoqingIcon;
    this.chatroomInput = chatroomInput;
    this.chatroomMessageList = chatroomMessageList;
    this.chatroomSend = chatroomSend;
    this.chatroomTool = chatroomTool;
    this.messageNotice = messageNotice;
    this.topChartBox = topChartBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root; repeated calls give the same instance.
    return rootView;
  }

  @NonNull
  public static ActivityPublicChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout params
    // here and attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_public_chart, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers must pass a parent
    // whenever they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicChartBinding bind(@NonNull View rootView) {
    // Leaves the block on the first required view that is missing and reports its ID.
    int id;
    // The binding is created only if all fifteen lookups succeed; when one fails, the views found
    // so far are dropped along with the thrown exception.
    missingId: {
      id = R.id.biaoqing_btn;
      // findChildViewById searches the children of rootView and their subtrees; the result is
      // assigned to RelativeLayout, so a view of another type under this ID throws
      // ClassCastException here.
      RelativeLayout biaoqingBtn = ViewBindings.findChildViewById(rootView, id);
      if (biaoqingBtn == null) {
        break missingId;
      }

      id = R.id.biaoqingbao_btn;
      RelativeLayout biaoqingbaoBtn = ViewBindings.findChildViewById(rootView, id);
      if (biaoqingbaoBtn == null) {
        break missingId;
      }

      id = R.id.chart_gif;
      ImageView chartGif = ViewBindings.findChildViewById(rootView, id);
      if (chartGif == null) {
        break missingId;
      }

      id = R.id.chart_jubao;
      TextView chartJubao = ViewBindings.findChildViewById(rootView, id);
      if (chartJubao == null) {
        break missingId;
      }

      id = R.id.chatroom_back;
      ImageView chatroomBack = ViewBindings.findChildViewById(rootView, id);
      if (chatroomBack == null) {
        break missingId;
      }

      id = R.id.chatroom_biaoqing1;
      RecyclerView chatroomBiaoqing1 = ViewBindings.findChildViewById(rootView, id);
      if (chatroomBiaoqing1 == null) {
        break missingId;
      }

      id = R.id.chatroom_biaoqing2;
      RecyclerView chatroomBiaoqing2 = ViewBindings.findChildViewById(rootView, id);
      if (chatroomBiaoqing2 == null) {
        break missingId;
      }

      id = R.id.chatroom_biaoqing_box;
      RelativeLayout chatroomBiaoqingBox = ViewBindings.findChildViewById(rootView, id);
      if (chatroomBiaoqingBox == null) {
        break missingId;
      }

      id = R.id.chatroom_biaoqing_icon;
      ImageView chatroomBiaoqingIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatroomBiaoqingIcon == null) {
        break missingId;
      }

      id = R.id.chatroom_input;
      EditText chatroomInput = ViewBindings.findChildViewById(rootView, id);
      if (chatroomInput == null) {
        break missingId;
      }

      id = R.id.chatroom_message_list;
      RecyclerView chatroomMessageList = ViewBindings.findChildViewById(rootView, id);
      if (chatroomMessageList == null) {
        break missingId;
      }

      id = R.id.chatroom_send;
      LinearLayout chatroomSend = ViewBindings.findChildViewById(rootView, id);
      if (chatroomSend == null) {
        break missingId;
      }

      id = R.id.chatroom_tool;
      LinearLayout chatroomTool = ViewBindings.findChildViewById(rootView, id);
      if (chatroomTool == null) {
        break missingId;
      }

      id = R.id.message_notice;
      TextView messageNotice = ViewBindings.findChildViewById(rootView, id);
      if (messageNotice == null) {
        break missingId;
      }

      // Last lookup: if top_chart_box is the only missing view, the fourteen earlier checks pass
      // and the error names top_chart_box.
      id = R.id.top_chart_box;
      LinearLayout topChartBox = ViewBindings.findChildViewById(rootView, id);
      if (topChartBox == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout, as the inflate overloads
      // produce from activity_public_chart.
      return new ActivityPublicChartBinding((RelativeLayout) rootView, biaoqingBtn, biaoqingbaoBtn,
          chartGif, chartJubao, chatroomBack, chatroomBiaoqing1, chatroomBiaoqing2,
          chatroomBiaoqingBox, chatroomBiaoqingIcon, chatroomInput, chatroomMessageList,
          chatroomSend, chatroomTool, messageNotice, topChartBox);
    }
    // Converts the numeric id to its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying that name, raised before any binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
