/*
 * Tests the public chat room screen: the history it loads, sending text and stickers, other users'
 * messages that arrive by the page's two-second polling, refusals for empty, blocked or muted
 * sends, emoji input, recalling one's own message, and opening a profile or the meet-ups from the
 * chat. open logs a user in, starts the activity and waits until the list has an adapter, which
 * the guest test shows does not happen without a history. Other users' messages are written
 * straight into the backend's publicMessage table by said, and poll moves the main looper clock
 * two seconds so the page's next poll runs and brings them.
 */
package com.lanvetia.diyinhao.pages.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.pages.user.UserInfoActivity;
import com.lanvetia.diyinhao.pages.yuewan.YueWanActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** Public chat, stickers, emoji, recalling, a profile from the chat. */
public class PublicChartActivityTest extends AppTestBase {

    private static PublicChartActivity open(String phone) {
        loginAs(phone);
        PublicChartActivity a = Robolectric.buildActivity(PublicChartActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.chatroom_message_list);
        // Waiting on the adapter waits for the history reply, since without it the list gets no
        // adapter.
        waitUntil(() -> list.getAdapter() != null);
        return a;
    }

    private static RecyclerView messages(PublicChartActivity a) {
        return a.findViewById(R.id.chatroom_message_list);
    }

    //等页面的下一次轮询（每2秒）把消息带来
    private static void poll(PublicChartActivity a, int count) {
        // Moving the paused clock two seconds makes the page's next poll due; waitUntil then waits
        // for the reply to fill the list to count rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil(() -> messages(a).getAdapter().getItemCount() == count);
    }

    private static View row(PublicChartActivity a, int position) {
        return holder(messages(a), position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void send(PublicChartActivity a, String text) {
        ((EditText) a.findViewById(R.id.chatroom_input)).setText(text);
        a.findViewById(R.id.chatroom_send).performClick();
    }

    //该用户在聊天室发的一条文字消息，直接记进替身
    private static JsonObject said(int userId, String text) {
        JsonObject message = new JsonObject();
        message.addProperty("userId", userId);
        message.addProperty("chatMessage", text);
        message.addProperty("type", 0);
        message.addProperty("status", 1);
        // insert gives the row its chatId key; type 0 is text, as stickers are stored with type 1,
        // and status 1 keeps it in the history, while a recall sets it to 0.
        backend.store().insert("publicMessage", "chatId", message);
        return message;
    }

    //小林(40)的消息
    private static List<JsonObject> mine() {
        return backend.store().where("publicMessage", "userId", 40);
    }

    @Test
    public void historySendingAndOthersMessagesByPolling() {
        PublicChartActivity a = open("13800000040");
        // the recalled message is not in the history
        assertEquals(5, messages(a).getAdapter().getItemCount());
        assertEquals("大家好，北京有人一起逛故宫吗？", text(row(a, 0), R.id.message_left_text));
        assertEquals(View.VISIBLE, row(a, 2).findViewById(R.id.l_img).getVisibility());
        row(a, 0).findViewById(R.id.message_left_avater).performClick();
        Intent profile = shadowOf(a).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
        // Tapping a left avatar opens the sender's profile, with the user id passed as a string
        // extra.
        assertEquals("1", profile.getStringExtra("userinfo"));

        send(a, "有人去舟山吗");
        EditText input = a.findViewById(R.id.chatroom_input);
        // The input clears after the send, and only then is the stored row checked.
        waitUntil(() -> input.getText().length() == 0);
        assertEquals("有人去舟山吗", mine().get(0).get("chatMessage").getAsString());
        // One's own message appears only through the poll, on the right side, as the sixth row.
        poll(a, 6);
        assertEquals("有人去舟山吗", text(row(a, 5), R.id.message_right_text));
        assertEquals(View.VISIBLE, row(a, 5).findViewById(R.id.message_right).getVisibility());

        said(2, "我去过，海鲜不错");
        poll(a, 7);
        assertEquals("我去过，海鲜不错", text(row(a, 6), R.id.message_left_text));
        assertEquals(View.VISIBLE, row(a, 6).findViewById(R.id.message_left).getVisibility());
    }

    @Test
    public void pollingWaitsForTheHistoryAndEndsWithTheScreen() {
        //未登录：没有历史，轮询不加消息
        PublicChartActivity guest = Robolectric.buildActivity(PublicChartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitForReplies();
        // Without a login two seconds of polling still leave no adapter, so polling adds nothing
        // before there is a history.
        assertNull(messages(guest).getAdapter());
        //点输入框收起表情
        guest.findViewById(R.id.chatroom_biaoqing_icon).performClick();
        EditText input = guest.findViewById(R.id.chatroom_input);
        input.requestFocus();
        input.clearFocus();
        assertEquals(View.GONE, guest.findViewById(R.id.chatroom_biaoqing_box).getVisibility());

        loginAs("13800000040");
        ActivityController<PublicChartActivity> c = Robolectric.buildActivity(PublicChartActivity.class).setup();
        waitUntil(() -> messages(c.get()).getAdapter() != null);
        // After destroy, a new message and a full poll period pass with the list still at five
        // rows, so polling ends with the screen.
        c.pause().stop().destroy();
        said(2, "还有人在吗");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitForReplies();
        assertEquals(5, messages(c.get()).getAdapter().getItemCount());
    }

    @Test
    public void anEmptyRoomTakesItsFirstMessage() {
        // Every message row is deleted, so the history is empty and the list gets an adapter with
        // zero rows.
        for (JsonObject m : backend.store().rows("publicMessage")) {
            backend.store().delete("publicMessage", "chatId", m.get("chatId"));
        }
        PublicChartActivity a = open("13800000040");
        assertEquals(0, messages(a).getAdapter().getItemCount());
        said(2, "有人吗");
        poll(a, 1);
        assertEquals("有人吗", text(row(a, 0), R.id.message_left_text));
    }

    @Test
    public void theMeetUpWordOpensTheMeetUps() {
        PublicChartActivity a = open("13800000040");
        // tapWord needs the word laid out with a size, so this is a finger tap on visible text,
        // not a click on a view id.
        tapWord(a, "约玩");
        assertEquals(YueWanActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyTextBlockedWordsAndMutedUsersAreRefused() {
        PublicChartActivity a = open("13800000040");
        send(a, "");
        assertEquals("发送的消息不能为空", ShadowToast.getTextOfLatestToast());
        send(a, "周末一起去赌博");
        // The blocked-word refusal comes back from the backend, so the toast is waited for, unlike
        // the empty-text toast shown at once.
        waitUntil(() -> "包含敏感词汇,请检查".equals(ShadowToast.getTextOfLatestToast()));

        // 老周 (39) is muted
        PublicChartActivity muted = open("13800000039");
        // once the screen has learnt of the ban
        waitUntil(() -> {
            // Send is tried again on each check until the ban toast shows, as the screen learns of
            // the ban from a reply.
            send(muted, "大家好");
            return "您的账号涉嫌违规,已被禁言".equals(ShadowToast.getTextOfLatestToast());
        });
        // Any request still out lands first, and then neither user 40 nor user 39 may have a
        // stored message.
        settle(300);
        assertTrue(mine().isEmpty());
        assertTrue(backend.store().where("publicMessage", "userId", 39).isEmpty());
    }

    @Test
    public void aStickerIsSentAsAnImage() {
        PublicChartActivity a = open("13800000040");
        a.findViewById(R.id.biaoqingbao_btn).performClick();
        RecyclerView stickers = a.findViewById(R.id.chatroom_biaoqing2);
        assertEquals(View.VISIBLE, stickers.getVisibility());
        waitUntil(() -> stickers.getAdapter() != null);
        // The second sticker is sent as a type 1 message whose text ends in the image's file name.
        holder(stickers, 1).itemView.performClick();
        waitUntil(() -> mine().size() == 1);
        assertEquals(1, mine().get(0).get("type").getAsInt());
        assertTrue(mine().get(0).get("chatMessage").getAsString().endsWith("emoji-2.gif"));
        poll(a, 6);
        assertEquals(View.VISIBLE, row(a, 5).findViewById(R.id.r_img).getVisibility());
        // A sticker row shows the right image view and hides the right text.
        assertEquals(View.GONE, row(a, 5).findViewById(R.id.message_right_text).getVisibility());
    }

    @Test
    public void emojiGoIntoTheInput() {
        PublicChartActivity a = open("13800000040");
        a.findViewById(R.id.chatroom_biaoqing_icon).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.chatroom_biaoqing_box).getVisibility());
        EditText input = a.findViewById(R.id.chatroom_input);
        input.setText("你好");
        RecyclerView emoji = a.findViewById(R.id.chatroom_biaoqing1);
        holder(emoji, 0).itemView.performClick();
        holder(emoji, 1).itemView.performClick();
        assertEquals("你好\uD83D\uDE00\uD83D\uDE01", input.getText().toString());
    }

    @Test
    public void myMessageIsRecalledByALongPress() {
        // The own message is stored before the screen opens, so it is the sixth and last history
        // row.
        JsonObject own = said(40, "发错群了");
        PublicChartActivity a = open("13800000040");
        assertEquals(6, messages(a).getAdapter().getItemCount());
        // others' messages offer nothing
        row(a, 0).performLongClick();
        // A long press on another user's message opens no dialog.
        assertEquals(null, ShadowDialog.getLatestDialog());
        row(a, 5).performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the recall removes the row from the list and sets the stored message's status
        // to 0.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> messages(a).getAdapter().getItemCount() == 5);
        assertEquals(0, own.get("status").getAsInt());
    }
}
