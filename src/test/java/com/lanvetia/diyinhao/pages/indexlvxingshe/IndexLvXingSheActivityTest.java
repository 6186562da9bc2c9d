/*
 * Checks the travel-agency city grid. It expects 4 cities, with Beijing first. The cell text is
 * the city name plus "旅行社", while tapping the cell opens `LvXingSheListActivity` with only "北京" in
 * the "cityname" extra.
 */
package com.lanvetia.diyinhao.pages.indexlvxingshe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.pages.lvxingshe.LvXingSheListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The cities for travel agencies. */
public class IndexLvXingSheActivityTest extends AppTestBase {

    @Test
    public void citiesWithoutNationwideOpenTheirAgencies() {
        IndexLvXingSheActivity a = Robolectric.buildActivity(IndexLvXingSheActivity.class).setup().get();
        RecyclerView grid = a.findViewById(R.id.indexlvxingshe_recyc);
        waitUntil(() -> grid.getAdapter() != null);
        // The expected 4 rows leave out the nationwide entry, so position 0 is the first real
        // city.
        assertEquals(4, grid.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = holder(grid, 0);
        assertEquals("北京旅行社", ((TextView) row.itemView.findViewById(R.id.waterpub_text)).getText().toString());
        row.itemView.performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(LvXingSheListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("北京", intent.getStringExtra("cityname"));
    }
}
