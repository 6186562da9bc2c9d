/*
 * Opens the fans page as user 3 and expects a single row for the one follower. It clicks that row
 * and checks that the started intent carries the follower's id and nickname as string extras.
 */
package com.lanvetia.diyinhao.pages.mine.guanzhufensi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** My fans, each opening a chat. */
public class FenSiActivityTest extends AppTestBase {

    @Test
    public void fansListedAndChatOpened() {
        loginAs("13800000003");
        FenSiActivity a = Robolectric.buildActivity(FenSiActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.fensi_recyc);
        waitUntil(() -> list.getAdapter() != null);
        // user 3 is followed by user 1 only
        assertEquals(1, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = holder(list, 0);
        assertEquals("小明", ((TextView) row.itemView.findViewById(R.id.item_guanzhu_fensi_username)).getText().toString());
        // Clicking the whole row, not a control inside it, is what starts the chat.
        row.itemView.performClick();
        Intent chat = shadowOf(a).getNextStartedActivity();
        // The id travels as the string "1", not as an int extra.
        assertEquals("1", chat.getStringExtra("userid"));
        assertEquals("小明", chat.getStringExtra("username"));
    }
}
