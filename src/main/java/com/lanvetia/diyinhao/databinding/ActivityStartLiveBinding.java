/*
 * Binds R.layout.activity_start_live, whose root is a RelativeLayout, to twenty-three typed fields
 * covering images, texts, edit fields, a button, a list, layouts and a video view. inflate builds
 * the view tree from the layout and passes its root to bind; bind can also be called directly on
 * any view already built from that layout. bind resolves the children one at a time in the same
 * order as the field declarations and throws at the first missing id. Otherwise it hands every
 * result to the private constructor. The binding only holds references; it sets no listeners,
 * adapters or content.
 */
package com.lanvetia.diyinhao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.widget.RedHeartLayout2;

@SuppressWarnings("all")
public final class ActivityStartLiveBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is the very view handed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView liveManCha;

  @NonNull
  public final LinearLayout liveStartFanzhuan;

  @NonNull
  public final LinearLayout liveStartOpenlive;

  @NonNull
  public final RelativeLayout livesManager;

  @NonNull
  public final TextView livesManagerJ;

  @NonNull
  public final TextView livesManagerT;

  @NonNull
  public final TextView livesManagerUsernmae;

  @NonNull
  public final ImageView livestartCha;

  /**
   * Only the RecyclerView itself is bound. Nothing here sets its adapter or layout manager, so
   * callers must do that before it shows items.
   */
  @NonNull
  public final RecyclerView livestartChatlist;

  @NonNull
  public final TextView livestartCount;

  @NonNull
  public final EditText livestartEdittext;

  @NonNull
  public final RelativeLayout livestartKaiboIng;

  @NonNull
  public final RelativeLayout livestartKaibobox;

  @NonNull
  public final ImageView livestartLogo;

  @NonNull
  public final RelativeLayout livestartSelectBox;

  @NonNull
  public final LinearLayout livestartSelectPai;

  @NonNull
  public final LinearLayout livestartSelectXuan;

  @NonNull
  public final Button livestartSend;

  @NonNull
  public final RelativeLayout livestartTablogo;

  @NonNull
  public final EditText livestartTitleEdit;

  @NonNull
  public final RelativeLayout livestartTool;

  /**
   * The field is typed as the app's RedHeartLayout2. The element with this id must be that class
   * or a subclass; otherwise the assignment in bind fails with ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final RedHeartLayout2 sLiveRed2;

  /**
   * This view comes from the imported com.tencent.rtmp.ui package. The binding only holds it, and
   * any setup of what it shows is left to callers.
   */
  @NonNull
  public final TXCloudVideoView sliveView;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. It
   * copies references and does nothing else.
   */
  private ActivityStartLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView liveManCha, @NonNull LinearLayout liveStartFanzhuan,
      @NonNull LinearLayout liveStartOpenlive, @NonNull RelativeLayout livesManager,
      @NonNull TextView livesManagerJ, @NonNull TextView livesManagerT,
      @NonNull TextView livesManagerUsernmae, @NonNull ImageView livestartCha,
      @NonNull RecyclerView livestartChatlist, @NonNull TextView livestartCount,
      @NonNull EditText livestartEdittext, @NonNull RelativeLayout livestartKaiboIng,
      @NonNull RelativeLayout livestartKaibobox, @NonNull ImageView livestartLogo,
      @NonNull RelativeLayout livestartSelectBox, @NonNull LinearLayout livestartSelectPai,
      @NonNull LinearLayout livestartSelectXuan, @NonNull Button livestartSend,
      @NonNull RelativeLayout livestartTablogo, @NonNull EditText livestartTitleEdit,
      @NonNull RelativeLayout livestartTool, @NonNull RedHeartLayout2 sLiveRed2,
      @NonNull TXCloudVideoView sliveView) {
    this.rootView = rootView;
    this.liveManCha = liveManCha;
    this.liveStartFanzhuan = liveStartFanzhuan;
    this.liveStartOpenlive = liveStartOpenlive;
    this.livesManager = livesManager;
    this.livesManagerJ = livesManagerJ;
    this.livesManagerT = livesManagerT;
    this.livesManagerUsernmae = livesManagerUsernmae;
    this.livestartCha = livestartCha;
    this.livestartChatlist = livestartChatlist;
    this.livestartCount = livestartCount;
    this.livestartEdittext = livestartEdittext;
    this.livestartKaiboIng = livestartKaiboIng;
    this.livestartKaibobox = livestartKaibobox;
    this.livestartLogo = livestartLogo;
    this.livestartSelectBox = livestartSelectBox;
    this.livestartSelectPai = livestartSelectPai;
    this.livestartSelectXuan = livestartSelectXuan;
    this.livestartSend = livestartSend;
    this.livestartTablogo = livestartTablogo;
    this.livestartTitleEdit = livestartTitleEdit;
    this.livestartTool = livestartTool;
    this.sLiveRed2 = sLiveRed2;
    this.sliveView = sliveView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent. The root has no container layout parameters
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root manually lets the parent still supply
    // layout parameters. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_start_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartLiveBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // id always holds the id of the lookup in progress, so a break reports exactly the first
    // missing view. For example, if live_man_cha is found but live_start_fanzhuan is absent, the
    // message names live_start_fanzhuan and the other twenty-one lookups never run.
    missingId: {
      id = R.id.live_man_cha;
      // findChildViewById is generic, so the declared local type picks the cast. A view with this
      // id but of another class raises ClassCastException here, not the missing-view exception.
      ImageView liveManCha = ViewBindings.findChildViewById(rootView, id);
      if (liveManCha == null) {
        break missingId;
      }

      id = R.id.live_start_fanzhuan;
      LinearLayout liveStartFanzhuan = ViewBindings.findChildViewById(rootView, id);
      if (liveStartFanzhuan == null) {
        break missingId;
      }

      id = R.id.live_start_openlive;
      LinearLayout liveStartOpenlive = ViewBindings.findChildViewById(rootView, id);
      if (liveStartOpenlive == null) {
        break missingId;
      }

      id = R.id.lives_manager;
      RelativeLayout livesManager = ViewBindings.findChildViewById(rootView, id);
      if (livesManager == null) {
        break missingId;
      }

      id = R.id.lives_manager_j;
      TextView livesManagerJ = ViewBindings.findChildViewById(rootView, id);
      if (livesManagerJ == null) {
        break missingId;
      }

      id = R.id.lives_manager_t;
      TextView livesManagerT = ViewBindings.findChildViewById(rootView, id);
      if (livesManagerT == null) {
        break missingId;
      }

      id = R.id.lives_manager_usernmae;
      TextView livesManagerUsernmae = ViewBindings.findChildViewById(rootView, id);
      if (livesManagerUsernmae == null) {
        break missingId;
      }

      id = R.id.livestart_cha;
      ImageView livestartCha = ViewBindings.findChildViewById(rootView, id);
      if (livestartCha == null) {
        break missingId;
      }

      id = R.id.livestart_chatlist;
      RecyclerView livestartChatlist = ViewBindings.findChildViewById(rootView, id);
      if (livestartChatlist == null) {
        break missingId;
      }

      id = R.id.livestart_count;
      TextView livestartCount = ViewBindings.findChildViewById(rootView, id);
      if (livestartCount == null) {
        break missingId;
      }

      id = R.id.livestart_edittext;
      EditText livestartEdittext = ViewBindings.findChildViewById(rootView, id);
      if (livestartEdittext == null) {
        break missingId;
      }

      id = R.id.livestart_kaibo_ing;
      RelativeLayout livestartKaiboIng = ViewBindings.findChildViewById(rootView, id);
      if (livestartKaiboIng == null) {
        break missingId;
      }

      id = R.id.livestart_kaibobox;
      RelativeLayout livestartKaibobox = ViewBindings.findChildViewById(rootView, id);
      if (livestartKaibobox == null) {
        break missingId;
      }

      id = R.id.livestart_logo;
      ImageView livestartLogo = ViewBindings.findChildViewById(rootView, id);
      if (livestartLogo == null) {
        break missingId;
      }

      id = R.id.livestart_select_box;
      RelativeLayout livestartSelectBox = ViewBindings.findChildViewById(rootView, id);
      if (livestartSelectBox == null) {
        break missingId;
      }

      id = R.id.livestart_select_pai;
      LinearLayout livestartSelectPai = ViewBindings.findChildViewById(rootView, id);
      if (livestartSelectPai == null) {
        break missingId;
      }

      id = R.id.livestart_select_xuan;
      LinearLayout livestartSelectXuan = ViewBindings.findChildViewById(rootView, id);
      if (livestartSelectXuan == null) {
        break missingId;
      }

      id = R.id.livestart_send;
      Button livestartSend = ViewBindings.findChildViewById(rootView, id);
      if (livestartSend == null) {
        break missingId;
      }

      id = R.id.livestart_tablogo;
      RelativeLayout livestartTablogo = ViewBindings.findChildViewById(rootView, id);
      if (livestartTablogo == null) {
        break missingId;
      }

      id = R.id.livestart_title_edit;
      EditText livestartTitleEdit = ViewBindings.findChildViewById(rootView, id);
      if (livestartTitleEdit == null) {
        break missingId;
      }

      id = R.id.livestart_tool;
      RelativeLayout livestartTool = ViewBindings.findChildViewById(rootView, id);
      if (livestartTool == null) {
        break missingId;
      }

      id = R.id.s_live_red2;
      RedHeartLayout2 sLiveRed2 = ViewBindings.findChildViewById(rootView, id);
      if (sLiveRed2 == null) {
        break missingId;
      }

      id = R.id.slive_view;
      TXCloudVideoView sliveView = ViewBindings.findChildViewById(rootView, id);
      if (sliveView == null) {
        break missingId;
      }

      // Every lookup succeeded at this point. The root cast happens last, so a non-RelativeLayout
      // root is detected only after all twenty-three children were found.
      return new ActivityStartLiveBinding((RelativeLayout) rootView, liveManCha, liveStartFanzhuan,
          liveStartOpenlive, livesManager, livesManagerJ, livesManagerT, livesManagerUsernmae,
          livestartCha, livestartChatlist, livestartCount, livestartEdittext, livestartKaiboIng,
          livestartKaibobox, livestartLogo, livestartSelectBox, livestartSelectPai,
          livestartSelectXuan, livestartSend, livestartTablogo, livestartTitleEdit, livestartTool,
          sLiveRed2, sliveView);
    }
    // Reached only through a break. The numeric id is turned into its full resource name so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
