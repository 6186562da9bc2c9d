/*
 * Lists the hunts user 3 took part in, expecting three rows with the latest first. It checks that
 * clicking a row starts SXunBaoInfoActivity with that hunt's id and city.
 */
package com.lanvetia.diyinhao.pages.onlinexunbao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** 旅行者's hunts, the latest first, each opening its detail. */
public class CanYuActivityTest extends AppTestBase {

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) holder(list, position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void listsMyHuntsAndOpensOne() {
        loginAs("13800000003");
        CanYuActivity a = Robolectric.buildActivity(CanYuActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.canyu_recyc);
        // The wait covers both the adapter being set and all three rows being loaded, since the
        // count is not asserted separately.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals("长城知识寻宝", text(list, 0, R.id.xunbao_name));
        // The row's xunbao_num view holds the hunt's time as a "yyyy-MM-dd HH:mm:ss" string.
        assertEquals("2024-05-04 11:00:00", text(list, 0, R.id.xunbao_num));
        assertEquals("外滩知识寻宝", text(list, 1, R.id.xunbao_name));
        assertEquals("故宫知识寻宝", text(list, 2, R.id.xunbao_name));
        holder(list, 1).itemView.performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(SXunBaoInfoActivity.class.getName(), intent.getComponent().getClassName());
        // The second row opens hunt 3, with the id passed as an int extra and the city under
        // "cityName".
        assertEquals(3, intent.getIntExtra("id", 0));
        assertEquals("上海", intent.getStringExtra("cityName"));
    }
}
