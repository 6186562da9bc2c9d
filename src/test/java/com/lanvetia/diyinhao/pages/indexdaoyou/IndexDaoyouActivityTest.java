/*
 * Checks the tour-guide city grid. It expects the seed's 4 cities with the nationwide entry left
 * out. A cell is labelled with the city plus a suffix, but tapping it opens `DaoYouListActivity`
 * with only the bare city name in the "cityname" extra. For example, "上海导游" passes "上海".
 */
package com.lanvetia.diyinhao.pages.indexdaoyou;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.pages.daoyou.DaoYouListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The cities for tour guides. */
public class IndexDaoyouActivityTest extends AppTestBase {

    @Test
    public void citiesWithoutNationwideOpenTheirGuides() {
        IndexDaoyouActivity a = Robolectric.buildActivity(IndexDaoyouActivity.class).setup().get();
        RecyclerView grid = a.findViewById(R.id.indexdaoyou_recyc);
        waitUntil(() -> grid.getAdapter() != null);
        // the seed's cities in order, without "全国"
        assertEquals(4, grid.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = holder(grid, 1);
        assertEquals("上海导游", ((TextView) row.itemView.findViewById(R.id.waterpub_text)).getText().toString());
        row.itemView.performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(DaoYouListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("上海", intent.getStringExtra("cityname"));
    }
}
