/*
 * Opens DaoYouListActivity for a city name. A city with guides shows their rows with the empty
 * notice hidden, and a row click starts DaoYouInfoActivity with the whole Daoyou as a Serializable
 * extra. A city with no guides hides the list and shows the notice instead.
 */
package com.lanvetia.diyinhao.pages.daoyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.bean.Daoyou;
import com.lanvetia.diyinhao.pages.daoyou.daoyouinfo.DaoYouInfoActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A city's tour guides, and a city with none. */
public class DaoYouListActivityTest extends AppTestBase {

    /**
     * An Intent without a component; buildActivity aims it at DaoYouListActivity.
     */
    private static DaoYouListActivity open(String city) {
        Intent intent = new Intent().putExtra("cityname", city);
        return Robolectric.buildActivity(DaoYouListActivity.class, intent).setup().get();
    }

    @Test
    public void cityGuidesListedAndOpened() {
        DaoYouListActivity a = open("上海");
        RecyclerView list = a.findViewById(R.id.daoyou_recyc);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = holder(list, 0);
        assertTrue(visibleTexts(row.itemView).containsAll(Arrays.asList("王芳", "外滩、豫园夜游")));
        assertEquals(View.GONE, a.findViewById(R.id.daoyounotishi).getVisibility());
        row.itemView.performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(DaoYouInfoActivity.class.getName(), intent.getComponent().getClassName());
        // The row passes the guide object itself, not just an id, so the tour id comes from the
        // deserialized extra. Integer.valueOf makes assertEquals compare like objects.
        assertEquals(Integer.valueOf(3), ((Daoyou) intent.getSerializableExtra("daoyou")).getTourId());
    }

    @Test
    public void cityWithoutGuidesShowsTheNotice() {
        DaoYouListActivity a = open("宁波");
        View notice = a.findViewById(R.id.daoyounotishi);
        // isShown stays false until the notice and all its parents are visible, so it serves as
        // the wait condition.
        waitUntil(notice::isShown);
        assertEquals(View.GONE, a.findViewById(R.id.daoyou_recyc).getVisibility());
        assertEquals("该城市暂无导游", visibleTexts(notice).get(0));
    }
}
