/*
 * Checks the travel agency list for the city given in the cityname extra. A city with agencies
 * fills the list, hides the no-agency notice, and opens the profile with the agency passed as a
 * serialized LvXingShe. A city with none shows only the notice.
 */
package com.lanvetia.diyinhao.pages.lvxingshe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.bean.LvXingShe;
import com.lanvetia.diyinhao.pages.lvxingshe.lvxingsheinfo.LvXingSheInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** A city's travel agencies, and a city with none. */
public class LvXingSheListActivityTest extends AppTestBase {

    private static LvXingSheListActivity open(String city) {
        return Robolectric.buildActivity(LvXingSheListActivity.class, new Intent().putExtra("cityname", city)).setup().get();
    }

    @Test
    public void cityAgenciesListedAndOpened() {
        LvXingSheListActivity a = open("北京");
        RecyclerView list = a.findViewById(R.id.lvxingshe_recyc);
        // The adapter is set only after the agency reply arrives, so counting earlier would fail.
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = holder(list, 1);
        assertTrue(visibleTexts(row.itemView).containsAll(List.of("长城旅行社", "长城一日游")));
        // The notice stays hidden while rows exist.
        assertFalse(a.findViewById(R.id.lvxingshenotishi).isShown());
        row.itemView.performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(LvXingSheInfoActivity.class.getName(), intent.getComponent().getClassName());
        // The profile receives the whole bean rather than an id, and row 1 is agency 4.
        assertEquals(Integer.valueOf(4), ((LvXingShe) intent.getSerializableExtra("lvxingshe")).getAgencyId());
    }

    @Test
    public void cityWithoutAgenciesShowsTheNotice() {
        LvXingSheListActivity a = open("杭州");
        View notice = a.findViewById(R.id.lvxingshenotishi);
        // For the empty city the test waits on the notice becoming shown, the sign that the empty
        // reply was handled.
        waitUntil(notice::isShown);
        // The list itself is removed from layout, not just left empty.
        assertEquals(View.GONE, a.findViewById(R.id.lvxingshe_recyc).getVisibility());
        assertEquals("该城市暂无旅行社", visibleTexts(notice).get(0));
    }
}
