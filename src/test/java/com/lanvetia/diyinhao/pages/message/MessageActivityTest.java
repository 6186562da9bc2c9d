/*
 * Checks the message centre for user 1. Conversations come newest first, each with a name, a last
 * message and an unread badge that is hidden when nothing is unread, and the empty notice stays
 * hidden. A row opens the private chat with the partner's id and name as String extras. The
 * request entry opens the join-request screen.
 */
package com.lanvetia.diyinhao.pages.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.pages.chart.PrivateChatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The message centre's conversation list, opening a conversation. */
public class MessageActivityTest extends AppTestBase {

    /**
     * Reads the text of the TextView with the given id inside the row at that position.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) holder(list, position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void conversationsAreListedNewestFirstAndOneOpens() {
        loginAs("13800000001");
        MessageActivity a = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.message_recyc);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("旅行者", text(list, 0, R.id.message_list_username));
        assertEquals("我下周去北京", text(list, 0, R.id.message_list_lastmessage));
        // The unread count is shown as plain text.
        assertEquals("2", text(list, 0, R.id.message_wedu));
        assertEquals("小红", text(list, 1, R.id.message_list_username));
        assertEquals("早上七点德胜门", text(list, 1, R.id.message_list_lastmessage));
        // With nothing unread the badge is removed from layout rather than showing 0.
        assertEquals(View.GONE, holder(list, 1).itemView.findViewById(R.id.message_wedu).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.message_text_no).getVisibility());

        holder(list, 0).itemView.performClick();
        Intent chat = shadowOf(a).getNextStartedActivity();
        assertEquals(PrivateChatActivity.class.getName(), chat.getComponent().getClassName());
        // The partner id is passed as a String, not an int.
        assertEquals("3", chat.getStringExtra("userid"));
        assertEquals("旅行者", chat.getStringExtra("username"));

        // This entry leads to the join-request list tested in YueWanMessageActivityTest.
        a.findViewById(R.id.message_lvxingshenqing).performClick();
        assertEquals(YueWanMessageActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
