/*
 * Checks the about screen: the version label, and a two-entry partner list whose second entry's
 * title and subtitle are read from its inflated row.
 */
package com.lanvetia.diyinhao.pages.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** About us, with the version and the partners. */
public class AboutMineActivityTest extends AppTestBase {

    @Test
    public void versionAndPartners() {
        AboutMineActivity a = Robolectric.buildActivity(AboutMineActivity.class).setup().get();
        assertEquals("2.8.2", ((TextView) a.findViewById(R.id.version_text)).getText().toString());
        ListView list = a.findViewById(R.id.about_mine_list);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getCount());
        // Robolectric's ListView has no child views until populateItems inflates them, so
        // getChildAt would return null without it.
        shadowOf(list).populateItems();
        assertEquals("广告投放", ((TextView) list.getChildAt(1).findViewById(R.id.about_mine_list_item_title)).getText().toString());
        assertEquals("城市页与地图广告位投放请联系 ad@example.com",
                ((TextView) list.getChildAt(1).findViewById(R.id.about_mine_list_item_subtitle)).getText().toString());
    }
}
