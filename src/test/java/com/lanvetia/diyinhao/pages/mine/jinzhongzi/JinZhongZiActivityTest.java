/*
 * Loads the gold-seed page and waits for its text to arrive. It checks that the video player got
 * the expected URL and is playing. It then opens the share box and shares through the app set up
 * by installWeChat, checking the package and extras of the intent that is started.
 */
package com.lanvetia.diyinhao.pages.mine.jinzhongzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The gold-seed page and sharing it. */
public class JinZhongZiActivityTest extends AppTestBase {

    @Test
    public void pageWithVideoThenShareToWeChat() throws Exception {
        // Done before the activity is built, so the share target is already present when the share
        // runs.
        installWeChat();
        JinZhongZiActivity a = Robolectric.buildActivity(JinZhongZiActivity.class).setup().get();
        TextView text = a.findViewById(R.id.jinzhongzi_text);
        waitUntil(() -> text.length() > 0);
        assertTrue(text.getText().toString().contains("邀请好友注册，即可获得金种子奖励"));
        StandardGSYVideoPlayer video = a.findViewById(R.id.jinzhongzi_video);
        assertEquals("http://203.0.113.10:9000/files/jinzhongzi.mp4", video.getUrl());
        assertTrue(video.isPlaying());
        a.findViewById(R.id.jinzhongzi_share).performClick();
        assertTrue(a.findViewById(R.id.jinzhongzi_sharebox).isShown());
        a.findViewById(R.id.jinzhongzi_wechat_share).performClick();
        // The share intent can arrive after the click returns, so the test peeks until one is
        // queued; getNextStartedActivity then takes it off the queue.
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        // The URL and title travel in the extras "_wxwebpageobject_webpageUrl" and
        // "_wxobject_title".
        assertEquals("http://share.example", sent.getStringExtra("_wxwebpageobject_webpageUrl"));
        assertEquals("低音号金种子用户招募啦！~！~", sent.getStringExtra("_wxobject_title"));
    }
}
