/*
 * Follows a city's notices from the city page. It opens FreeCityActivity for a browsed city and
 * waits until the marquee shows the notices and the city's visit counter has gone up. It then
 * clicks the marquee, opens the resulting list of notices and finally the first notice's detail.
 * Each activity is built from the intent the previous one started.
 */
package com.lanvetia.diyinhao.pages.notice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.pages.city.FreeCityActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


/** A city's notices, from the city page's marquee to their list and one notice. */
public class NoticeActivityTest extends AppTestBase {


    private static int visitsOf(String city) {
        // Reads the city's youwanCount from the store; the test takes it before opening the city
        // page and compares against it afterwards.
        return backend.store().find("city", "cityName", city).get("youwanCount").getAsInt();
    }

    @Test
    public void marqueeOpensTheCitysNoticesAndOneNotice() {
        // browsing 上海 while located in 北京
        int seen = visitsOf("上海");
        Intent browse = new Intent(RuntimeEnvironment.getApplication(), FreeCityActivity.class).putExtra("cityname", "上海");
        FreeCityActivity city = Robolectric.buildActivity(FreeCityActivity.class, browse).setup().get();
        TextView marquee = city.findViewById(R.id.notice_text);
        // The marquee shows the two notice titles joined with no separator, and opening the page
        // must raise the city's counter; both arrive asynchronously, so they are awaited together.
        waitUntil(() -> marquee.getText().toString().equals("外滩灯光秀时间豫园灯会延期") && visitsOf("上海") > seen);
        marquee.performClick();
        Intent intent = shadowOf(city).getNextStartedActivity();
        assertEquals(NoticeActivity.class.getName(), intent.getComponent().getClassName());
        // The notices list receives the browsed city under "cityname".
        assertEquals("上海", intent.getStringExtra("cityname"));

        NoticeActivity list = Robolectric.buildActivity(NoticeActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(R.id.notice_recyc);
        waitUntil(() -> rows.getAdapter() != null);
        // Two notices, the first of which is the title shown first in the marquee.
        assertEquals(2, rows.getAdapter().getItemCount());
        TextView first = holder(rows, 0).itemView.findViewById(R.id.notice_item_text);
        assertEquals("外滩灯光秀时间", first.getText().toString());
        first.performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(NoticeInfoActivity.class.getName(), open.getComponent().getClassName());

        NoticeInfoActivity info = Robolectric.buildActivity(NoticeInfoActivity.class, open).setup().get();
        TextView text = info.findViewById(R.id.noticeinfo_text);
        // The detail text is trimmed before the comparison, so whitespace around the loaded
        // content does not fail the check.
        waitUntil(() -> text.getText().toString().trim().equals("外滩灯光秀时间"));
    }
}
