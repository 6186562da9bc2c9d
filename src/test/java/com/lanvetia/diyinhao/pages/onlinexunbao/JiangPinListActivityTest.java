/*
 * Opens the prize list for hunt 2 and checks that it shows one row per jiangPin row with xunbao_id
 * 2, with the expected names at the first and fourth positions.
 */
package com.lanvetia.diyinhao.pages.onlinexunbao;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The prizes of 长城知识寻宝 (hunt 2). */
public class JiangPinListActivityTest extends AppTestBase {

    @Test
    public void listsTheHuntsPrizes() {
        loginAs("13800000003");
        JiangPinListActivity a = Robolectric.buildActivity(JiangPinListActivity.class, new Intent().putExtra("id", 2)).setup().get();
        RecyclerView list = a.findViewById(R.id.phone_recyc);
        // The adapter is attached only after the prizes load, so the test waits for it.
        waitUntil(() -> list.getAdapter() != null);
        // The expected count comes from the store, so added prizes keep this check valid, while
        // the two name checks still depend on positions 0 and 3.
        assertEquals(backend.store().where("jiangPin", "xunbao_id", 2).size(), list.getAdapter().getItemCount());
        assertEquals("一等奖 文创礼盒", ((TextView) holder(list, 0).itemView.findViewById(R.id.jphone_name)).getText().toString());
        assertEquals("纪念徽章", ((TextView) holder(list, 3).itemView.findViewById(R.id.jphone_name)).getText().toString());
    }
}
