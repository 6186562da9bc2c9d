/*
 * Opens CityVideoActivity for a city id and checks its video list. The first row's player starts
 * by itself while the second stays idle, back pressed in fullscreen only returns the player to
 * normal size, and a row click opens CityVideoInfoActivity with that row's city id. playable
 * registers media info with Robolectric's ShadowMediaPlayer, so players can prepare these URLs,
 * and other tests reuse it.
 */
package com.lanvetia.diyinhao.pages.cityvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.pages.cityvideo.videoinfo.CityVideoInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/** A city's videos, the tapped one first and playing; a row opens the city's video page. */
public class CityVideoActivityTest extends AppTestBase {

    static JzvdStd player(RecyclerView list, int position) {
        return holder(list, position).itemView.findViewById(R.id.city_video_player);
    }

    /**
     * Gives each URL a 60000 ms duration and zero preparation delay. Without registered info,
     * ShadowMediaPlayer can't set up that data source.
     */
    public static void playable(String... urls) {
        for (String url : urls) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
    }

    @Test
    public void cityVideosPlayAndOpenTheCityPage() {
        playable("http://203.0.113.10:9000/files/city-video-1.mp4", "http://203.0.113.10:9000/files/city-video-3.mp4");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CityVideoActivity.class).putExtra("id", "1");
        CityVideoActivity a = Robolectric.buildActivity(CityVideoActivity.class, intent).setup().get();
        RecyclerView list = a.findViewById(R.id.cityvideo_recycleview);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        JzvdStd first = player(list, 0);
        assertEquals("北京·中轴线", first.titleTextView.getText().toString());
        assertEquals("http://203.0.113.10:9000/files/city-video-1.mp4", first.jzDataSource.getCurrentUrl());
        // Any state other than STATE_NORMAL shows that the first player left idle and began
        // preparing or playing.
        assertNotEquals(Jzvd.STATE_NORMAL, first.state);
        assertEquals("北京·胡同四季", player(list, 1).titleTextView.getText().toString());
        assertEquals(Jzvd.STATE_NORMAL, player(list, 1).state);
        // back in fullscreen leaves fullscreen, not the screen
        first.gotoFullscreen();
        a.onBackPressed();
        assertFalse(a.isFinishing());
        assertEquals(Jzvd.SCREEN_NORMAL, first.screen);

        holder(list, 1).itemView.performClick();
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals(CityVideoInfoActivity.class.getName(), opened.getComponent().getClassName());
        // cityId must arrive as an int extra. getIntExtra would fall back to the default 0 if it
        // were sent under another type.
        assertEquals(2, opened.getIntExtra("cityId", 0));
    }
}
