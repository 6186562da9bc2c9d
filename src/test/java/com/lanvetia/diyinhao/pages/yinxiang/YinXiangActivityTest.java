/*
 * Opens the city impressions page and waits until the banner has two child views and the video
 * grid has an adapter. It then checks that the grid has four items and reads the titles at both
 * ends. Clicking the last card must start CityVideoInfoActivity with cityId 3.
 */
package com.lanvetia.diyinhao.pages.yinxiang;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.pages.cityvideo.videoinfo.CityVideoInfoActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;

/** City impressions: the banner and the grid of city videos, each opening its city's video page. */
public class YinXiangActivityTest extends AppTestBase {

    private static String title(RecyclerView list, int position) {
        return ((TextView) holder(list, position).itemView.findViewById(R.id.waterpub_text)).getText().toString();
    }

    @Test
    public void impressionsOpenTheCitysVideos() {
        YinXiangActivity a = Robolectric.buildActivity(YinXiangActivity.class).setup().get();
        Banner banner = a.findViewById(R.id.cityyinxiang_banner);
        RecyclerView list = a.findViewById(R.id.yinxiang_recycleview);
        // Both conditions are awaited together, since either may still be unfilled after setup.
        waitUntil(() -> banner.getChildCount() == 2 && list.getAdapter() != null);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals("北京·中轴线", title(list, 0));
        assertEquals("上海·弄堂烟火", title(list, 3));

        // Position 3 carries city id 3 in the extra checked below.
        holder(list, 3).itemView.performClick();
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(CityVideoInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(3, opened.getIntExtra("cityId", 0));
    }
}
