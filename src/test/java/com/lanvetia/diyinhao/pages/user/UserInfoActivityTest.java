/*
 * Opens another user's profile by a string user id and checks the shown fields, the voice intro
 * player, following and private chat. Every case goes through open, which waits for the follow
 * label to be set, so the follow state has loaded before any click. Follow clicks add or remove
 * rows in the backend's "follow" table, and the label switches between its two texts. When logged
 * out, both follow and chat start LoginActivity instead.
 */
package com.lanvetia.diyinhao.pages.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.pages.chart.PrivateChatActivity;
import com.lanvetia.diyinhao.pages.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.List;

/** Another user's profile, the voice intro, following, private chat. */
public class UserInfoActivityTest extends AppTestBase {

    //各处都以字符串userId放在"userinfo"里打开
    private static UserInfoActivity open(String userId) {
        UserInfoActivity a = Robolectric.buildActivity(UserInfoActivity.class, new Intent().putExtra("userinfo", userId)).setup().get();
        TextView follow = a.findViewById(R.id.userinfo_guanzhutext);
        // The follow label starts empty and is filled once the profile loads, so a non-empty
        // length marks the screen as ready.
        waitUntil(() -> follow.length() > 0);
        return a;
    }

    private static String follow(UserInfoActivity a) {
        return ((TextView) a.findViewById(R.id.userinfo_guanzhutext)).getText().toString();
    }

    @Test
    public void profileShown() {
        UserInfoActivity a = open("31");
        List<String> texts = visibleTexts(a.findViewById(android.R.id.content));
        // The collected texts are passed as the failure message, so every visible string is shown
        // when an expected value is missing.
        assertTrue(texts.toString(), texts.containsAll(List.of("李导", "35岁", "0", "十年北京导游经验", "北京", "导游", "白羊座", "1989-04-02", "历史、摄影")));
        assertTrue(a.findViewById(R.id.userinfo_playbox).isShown());
        // no voice intro: no player
        assertEquals(View.GONE, open("33").findViewById(R.id.userinfo_playbox).getVisibility());
    }

    @Test
    public void playTheVoiceIntro() {
        String url = "http://203.0.113.10:9000/files/voice-31.mp3";
        // The one-second MediaInfo registered for this data source lets the shadow player play it
        // and then reach its end.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1000, 0));
        UserInfoActivity a = open("31");
        View stopped = a.findViewById(R.id.userinfo_playicon);
        a.findViewById(R.id.userinfo_playbox).performClick();
        // The test reads a.mediaPlayer directly, so the field must stay reachable from this
        // package.
        assertEquals(DataSource.toDataSource(url), shadowOf(a.mediaPlayer).getDataSource());
        assertTrue(a.mediaPlayer.isPlaying());
        assertEquals(View.GONE, stopped.getVisibility());
        // the second-long intro ends and the icons come back
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        assertEquals(View.VISIBLE, stopped.getVisibility());
        ImageView gif = a.findViewById(R.id.userinfo_paly_gif);
        // The gif view is compared by the resource it was created from, and it must be
        // userinfo_voice again.
        assertEquals(R.drawable.userinfo_voice, shadowOf(gif.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void followAndUnfollow() {
        // This login is the user whose id is 3, which is why the follow row below is matched on
        // userId 3.
        loginAs("13800000003");
        UserInfoActivity a = open("31");
        assertEquals("关注", follow(a));
        a.findViewById(R.id.userinfo_guanzhutext).performClick();
        waitUntil(() -> follow(a).equals("取消关注"));
        // Exactly one row from user 3 to user 31 must exist, so a second insert from one click
        // would fail here.
        assertEquals(1, backend.store().filter("follow", row -> row.get("userId").getAsInt() == 3
                && row.get("concerUserId").getAsInt() == 31).size());
        a.findViewById(R.id.userinfo_guanzhutext).performClick();
        waitUntil(() -> follow(a).equals("关注"));
        assertTrue(backend.store().where("follow", "concerUserId", 31).isEmpty());
    }

    @Test
    public void followWhenLoggedOutAsksToLogIn() {
        UserInfoActivity a = open("31");
        a.findViewById(R.id.userinfo_guanzhutext).performClick();
        // The login launch comes after the click has been handled, so the test waits for it before
        // reading it.
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("关注", follow(a));
    }

    @Test
    public void privateChat() {
        UserInfoActivity out = open("32");
        out.findViewById(R.id.userinfo_siliao).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());
        loginAs("13800000003");
        UserInfoActivity a = open("32");
        a.findViewById(R.id.userinfo_siliao).performClick();
        Intent chat = shadowOf(a).getNextStartedActivity();
        assertEquals(PrivateChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat screen gets the profile's id as a string in "userid" and the shown name in
        // "username".
        assertEquals("32", chat.getStringExtra("userid"));
        assertEquals("王导", chat.getStringExtra("username"));
        // One chat click starts exactly one activity.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
