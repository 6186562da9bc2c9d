/*
 * Opens the following page as user 1 and expects two rows. It checks that clicking the second row
 * starts PrivateChatActivity with that user's id and nickname as string extras.
 */
package com.lanvetia.diyinhao.pages.mine.guanzhufensi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.pages.chart.PrivateChatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The users I follow, each opening a chat. */
public class GuanZhuActivityTest extends AppTestBase {

    @Test
    public void followingListedAndChatOpened() {
        loginAs("13800000001");
        GuanZhuActivity a = Robolectric.buildActivity(GuanZhuActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.guanzhu_recyc);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 1 is the second followed user, id 3, so the assertions depend on the order in
        // which the page lists the rows.
        RecyclerView.ViewHolder row = holder(list, 1);
        assertEquals("旅行者", ((TextView) row.itemView.findViewById(R.id.item_guanzhu_fensi_username)).getText().toString());
        row.itemView.performClick();
        Intent chat = shadowOf(a).getNextStartedActivity();
        // Unlike the fans test, this one also pins the target activity class, not only the extras.
        assertEquals(PrivateChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("3", chat.getStringExtra("userid"));
        assertEquals("旅行者", chat.getStringExtra("username"));
    }
}
