/*
 * Opens the prizes user 3 has won, waits for both entries, and checks that the newest comes first
 * with its time text and the older one second.
 */
package com.lanvetia.diyinhao.pages.onlinexunbao;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The prizes 旅行者 has won, the latest first. */
public class MineJiangPinActivityTest extends AppTestBase {

    /**
     * Reads the text of one view inside the list row at the given position.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) holder(list, position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void listsMyPrizes() {
        loginAs("13800000003");
        MineJiangPinActivity a = Robolectric.buildActivity(MineJiangPinActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.jiangpin_recyc);
        // Waiting for exactly two items means the list is filled, not merely attached.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("纪念徽章", text(list, 0, R.id.jiang_text));
        assertEquals("2024-05-04 11:05:00", text(list, 0, R.id.jiang_time));
        assertEquals("二等奖 城市明信片", text(list, 1, R.id.jiang_text));
    }
}
