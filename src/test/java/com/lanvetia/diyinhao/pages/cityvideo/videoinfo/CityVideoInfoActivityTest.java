/*
 * Checks the city video page opened with an int cityId. The header shows the first video's name
 * and description while its player starts, and tapping a thumbnail switches the player to that
 * video and moves the play marker. The share box sends the current video through the client that
 * installWeChat provides, and leaves the page untouched when the QQ client is absent. Media
 * sources and the share client are both set up before the activity is built.
 */
package com.lanvetia.diyinhao.pages.cityvideo.videoinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.pages.cityvideo.CityVideoActivityTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

/** A city's video page: the first plays, a thumbnail switches video, sharing to WeChat and QQ. */
public class CityVideoInfoActivityTest extends AppTestBase {

    private static String text(CityVideoInfoActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void watchSwitchAndShare() throws Exception {
        CityVideoActivityTest.playable("http://203.0.113.10:9000/files/city-video-1.mp4", "http://203.0.113.10:9000/files/city-video-3.mp4");
        installWeChat();
        // The id is put as an int, the same type CityVideoActivity sends.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CityVideoInfoActivity.class).putExtra("cityId", 2);
        CityVideoInfoActivity a = Robolectric.buildActivity(CityVideoInfoActivity.class, intent).setup().get();
        RecyclerView list = a.findViewById(R.id.videoinfo_list);
        JzvdStd video = a.findViewById(R.id.videoinfo_video);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals("北京·中轴线", text(a, R.id.videoinfo_videoName));
        assertEquals("从永定门到钟鼓楼，走一遍北京中轴线。", text(a, R.id.videoinfo_desc));
        assertEquals("http://203.0.113.10:9000/files/city-video-1.mp4", video.jzDataSource.getCurrentUrl());
        assertTrue(video.state != Jzvd.STATE_NORMAL);
        assertEquals(2, list.getAdapter().getItemCount());

        // The second thumbnail swaps name and URL on the same player view, and only that row shows
        // the play marker afterwards.
        holder(list, 1).itemView.performClick();
        assertEquals("北京·胡同四季", text(a, R.id.videoinfo_videoName));
        assertEquals("http://203.0.113.10:9000/files/city-video-3.mp4", video.jzDataSource.getCurrentUrl());
        assertEquals(View.VISIBLE, holder(list, 1).itemView.findViewById(R.id.videoinfo_play).getVisibility());
        assertEquals(View.GONE, holder(list, 0).itemView.findViewById(R.id.videoinfo_play).getVisibility());

        a.findViewById(R.id.videoinfo_share).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.videoinfo_sharebox).getVisibility());
        a.findViewById(R.id.videoinfo_wechat_share).performClick();
        // peek waits without consuming the intent, so the get on the next line still returns it.
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        // The link and title are read by the keys the share client's intent carries, and they must
        // follow the video switched to, not the first one.
        assertEquals("http://share.example?id=3", sent.getStringExtra("_wxwebpageobject_webpageUrl"));
        assertTrue(sent.getStringExtra("_wxobject_title").startsWith("北京·胡同四季"));
        // QQ没装：替身告诉监听者，页面不动
        a.findViewById(R.id.videoinfo_qq_share).performClick();
        // A short pause gives any launch time to happen before the test asserts that none did.
        settle(200);
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }
}
