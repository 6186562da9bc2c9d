/*
 * Drives the audio guide screen for one scenic area together with BackGroundMusicService, then
 * checks a spot's favourite, like, navigation and share actions. The activity only issues
 * startService calls. deliver hands each queued intent to one ServiceController, built on first
 * use, and returns the last "playstatus" extra. Playback is checked through the service's
 * mediaPlayer field, and only after deliver has run. The current spot is the row whose name has a
 * set colour, and highlighted finds that row by the colour. Both spot sources get media info
 * before each test so the shadow player can play them.
 */
package com.lanvetia.diyinhao.pages.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.MainActivity;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.bean.JingQuList;
import com.lanvetia.diyinhao.pages.login.LoginActivity;
import com.lanvetia.diyinhao.service.BackGroundMusicService;
import com.lanvetia.diyinhao.utils.LocationUtil;
import com.lanvetia.diyinhao.utils.globaldata.Bgdata;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;

/** A scenic area's audio guide through BackGroundMusicService, and a spot's favourite, like, navigation and share. */
public class AudioPlayerActivityTest extends AppTestBase {

    /**
     * playing maps the player's data source back to one of these two constants, and any other
     * source is reported as SPOT2.
     */
    private static final String SPOT1 = "http://203.0.113.10:9000/files/scenic-spot-1.mp3";
    private static final String SPOT2 = "http://203.0.113.10:9000/files/scenic-spot-2.mp3";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Null until deliver sees the first started service. It is then kept, so every later intent
     * reaches the same service instance.
     */
    private ServiceController<BackGroundMusicService> service;
    /**
     * Incremented before each startCommand, so start ids run 1, 2, 3 within a test.
     */
    private int startId;

    @Before
    public void media() {
        // Sixty-second durations keep a spot from ending during a test.
        // theNextSpotFollowsWhenOneEnds re-registers SPOT1 with one second.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(SPOT1), new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(SPOT2), new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    /** The Forbidden City's guide, as the area list opens it (isre true) or the home mini player (isre false). */
    private static AudioPlayerActivity open(boolean isre) {
        // The area comes from the backend's scenicArea row with secenicId 1, converted to
        // JingQuList through Gson and sent as "jingqu" next to "isre".
        JingQuList area = new Gson().fromJson(backend.store().find("scenicArea", "secenicId", 1), JingQuList.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioPlayerActivity.class)
                .putExtra("jingqu", area).putExtra("isre", isre);
        return open(intent);
    }

    private static AudioPlayerActivity open(Intent intent) {
        AudioPlayerActivity a = Robolectric.buildActivity(AudioPlayerActivity.class, intent).setup().get();
        RecyclerView spots = a.findViewById(R.id.jingdian_list);
        // The spot list gets its adapter after setup, so callers can read rows once this returns.
        waitUntil(() -> spots.getAdapter() != null);
        return a;
    }

    /** Hands the screen's startService calls to the running service, as the system would; the last playstatus. */
    private String deliver() {
        String status = null;
        Intent intent;
        // Every pending startService is drained in order because one click can queue more than
        // one. Each intent must target BackGroundMusicService.
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            assertEquals(BackGroundMusicService.class.getName(), intent.getComponent().getClassName());
            if (service == null) {
                service = Robolectric.buildService(BackGroundMusicService.class).create();
            }
            // Flags 0 and a new start id make each intent a separate onStartCommand on the same
            // service.
            service.withIntent(intent).startCommand(0, ++startId);
            // The result is null when no intent was queued or the last one lacked "playstatus".
            // The reopening test relies on this.
            status = intent.getStringExtra("playstatus");
        }
        // Idling the main looper runs work posted by the service or the activity before the caller
        // makes its checks.
        shadowOf(Looper.getMainLooper()).idle();
        return status;
    }

    private MediaPlayer player() throws Exception {
        // The field is read by reflection, so renaming it breaks these tests. service must exist,
        // so deliver has to have started it.
        Field f = BackGroundMusicService.class.getDeclaredField("mediaPlayer");
        f.setAccessible(true);
        return (MediaPlayer) f.get(service.get());
    }

    private String playing() throws Exception {
        MediaPlayer p = player();
        assertTrue(p.isPlaying());
        // This also fails when the player is paused, because of the isPlaying check above.
        return shadowOf(p).getDataSource().equals(DataSource.toDataSource(SPOT1)) ? SPOT1 : SPOT2;
    }

    private static int highlighted(AudioPlayerActivity a) {
        RecyclerView spots = a.findViewById(R.id.jingdian_list);
        for (int i = 0; i < spots.getAdapter().getItemCount(); i++) {
            // A row counts as current only when its jingdian_name colour is exactly #ff00ff. The
            // method returns -1 when no row has it.
            if (((TextView) holder(spots, i).itemView.findViewById(R.id.jingdian_name)).getCurrentTextColor() == Color.parseColor("#ff00ff")) {
                return i;
            }
        }
        return -1;
    }

    private static int icon(AudioPlayerActivity a, int id) {
        // Returns the resource id the view's drawable was created from, so icons can be compared
        // as R.drawable ids.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void playPauseNextAndPrevious() throws Exception {
        AudioPlayerActivity a = open(true);
        // its receiver is registered without an export flag, which Android 14 refuses for targets of 34
        assertTrue(a.getApplicationInfo().targetSdkVersion < 34);
        assertEquals("故宫", ((TextView) a.findViewById(R.id.jingdian_title)).getText().toString());
        // The first delivered intent carries the literal text "null" as playstatus. It starts
        // SPOT1, highlighted at row 0, with the pause icon shown.
        assertEquals("null", deliver());
        assertEquals(SPOT1, playing());
        assertEquals(0, highlighted(a));
        assertEquals(R.drawable.pause, icon(a, R.id.play_tool_playofpause));

        // Each toggle sends "pause" or "play" to the service, and the button icon follows the
        // player state.
        a.findViewById(R.id.play_tool_playofpause).performClick();
        assertEquals("pause", deliver());
        assertFalse(player().isPlaying());
        assertEquals(R.drawable.play, icon(a, R.id.play_tool_playofpause));
        a.findViewById(R.id.play_tool_playofpause).performClick();
        assertEquals("play", deliver());
        assertEquals(SPOT1, playing());

        // next moves SPOT1 to SPOT2 and the highlight from row 0 to 1, and back_music reverses
        // both.
        a.findViewById(R.id.next_music).performClick();
        deliver();
        assertEquals(SPOT2, playing());
        assertEquals(1, highlighted(a));
        a.findViewById(R.id.back_music).performClick();
        deliver();
        assertEquals(SPOT1, playing());
        assertEquals(0, highlighted(a));
        // a tap on a spot plays it
        holder((RecyclerView) a.findViewById(R.id.jingdian_list), 1).itemView.performClick();
        deliver();
        assertEquals(SPOT2, playing());
    }

    @Test
    public void theNextSpotFollowsWhenOneEnds() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(SPOT1), new ShadowMediaPlayer.MediaInfo(1000, 0));
        AudioPlayerActivity a = open(true);
        deliver();
        assertEquals(SPOT1, playing());
        // Two seconds of idling passes the one-second SPOT1. Its completion queues the next start,
        // and deliver hands it on, so SPOT2 plays at row 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        deliver();
        assertEquals(SPOT2, playing());
        assertEquals(1, highlighted(a));
    }

    @Test
    public void leftPlayingAndReopenedFromTheHomeMiniPlayer() throws Exception {
        AudioPlayerActivity a = open(true);
        deliver();
        a.findViewById(R.id.next_music).performClick();
        deliver();
        // back_play finishes the screen but leaves the service playing SPOT2.
        a.findViewById(R.id.back_play).performClick();
        assertTrue(a.isFinishing());
        assertEquals(SPOT2, playing());

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mini = home.findViewById(R.id.index_bgmusic_xuanfu);
        // The home screen shows the mini player while a guide is playing.
        assertEquals(View.VISIBLE, mini.getVisibility());
        mini.performClick();
        Intent intent;
        // The home screen may start other activities during setup, so launches are skipped until
        // one targets AudioPlayerActivity. A launch with no component compares as null.
        do {
            intent = shadowOf(home).getNextStartedActivity();
        } while (intent != null && !AudioPlayerActivity.class.getName().equals(intent.getComponent() == null ? null : intent.getComponent().getClassName()));
        // The default is true here, so this passes only when "isre" is present and false.
        assertFalse(intent.getBooleanExtra("isre", true));

        AudioPlayerActivity again = open(intent);
        // the spot still playing is the current one, and playback goes on from it
        assertNull(deliver());
        assertEquals(SPOT2, playing());
        assertEquals(1, highlighted(again));
        // From row 1 of two spots, next wraps around to SPOT1 at row 0.
        again.findViewById(R.id.next_music).performClick();
        deliver();
        assertEquals(SPOT1, playing());
        assertEquals(0, highlighted(again));
    }

    @Test
    public void stopEndsThePlaybackAndTheMiniPlayer() throws Exception {
        AudioPlayerActivity a = open(true);
        deliver();
        a.findViewById(R.id.stop_play).performClick();
        assertTrue(a.isFinishing());
        // Robolectric only records the stopService call, so the test destroys the service itself
        // before checking what it left behind.
        assertEquals(BackGroundMusicService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        // After destroy, the stored play state reads "pause" and Bgdata holds no area. A newly
        // built home screen then hides the mini player.
        assertEquals("pause", new LocationUtil(app).getIsPlay());
        assertNull(((Bgdata) app).getJingQuList());
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, home.findViewById(R.id.index_bgmusic_xuanfu).getVisibility());
    }

    @Test
    public void favouriteTheSpotWhenLoggedIn() {
        AudioPlayerActivity out = open(true);
        out.findViewById(R.id.shoucang_music).performClick();
        // When logged out, the favourite click leads to LoginActivity once its handling completes.
        waitUntil(() -> shadowOf(out).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(out).getNextStartedActivity().getComponent().getClassName());

        loginAs("13800000002");
        AudioPlayerActivity a = open(true);
        // settle gives the favourite state time to load, so the first icon check sees it.
        settle(300);
        assertEquals(R.drawable.shoucang, icon(a, R.id.shoucang_music));
        a.findViewById(R.id.shoucang_music).performClick();
        waitUntil(() -> icon(a, R.id.shoucang_music) == R.drawable.shoucangse);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // One click stores exactly one collect row for user 2, and its spotId is the first spot's
        // 1.
        assertEquals(1, backend.store().where("scenicSpotCollect", "userId", 2).size());
        assertEquals(1, backend.store().where("scenicSpotCollect", "userId", 2).get(0).get("spotId").getAsInt());
        a.findViewById(R.id.shoucang_music).performClick();
        waitUntil(() -> icon(a, R.id.shoucang_music) == R.drawable.shoucang);
        assertTrue(backend.store().where("scenicSpotCollect", "userId", 2).isEmpty());
    }

    @Test
    public void likeNavigateAndShare() throws Exception {
        AudioPlayerActivity a = open(true);
        settle(200);
        a.findViewById(R.id.autoplay_zan).performClick();
        // The like icon changes as soon as it is clicked, with no wait, unlike the favourite.
        assertEquals(R.drawable.zanse, icon(a, R.id.autoplay_zan));

        // navigation offers the map apps; one not installed says so
        View maps = a.findViewById(R.id.autoplay_jumpmapbox);
        assertEquals(View.GONE, maps.getVisibility());
        a.findViewById(R.id.autoplay_comehere).performClick();
        assertEquals(View.VISIBLE, maps.getVisibility());
        // Without that package installed, the click only shows a toast and starts nothing.
        a.findViewById(R.id.jumpmap_gaode).performClick();
        assertEquals("未安装此应用", ShadowToast.getTextOfLatestToast());
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        // Once a package with that name is in the shadow package manager, the same click starts an
        // intent for it with the spot's coordinates.
        shadowOf(app.getPackageManager()).installPackage(amap);
        a.findViewById(R.id.jumpmap_gaode).performClick();
        Intent navi = shadowOf(a).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", navi.getPackage());
        // The coordinates are compared as query-parameter strings, so their text form matters.
        assertEquals("39.916345", navi.getData().getQueryParameter("lat"));
        assertEquals("116.397155", navi.getData().getQueryParameter("lon"));

        installWeChat();
        a.findViewById(R.id.audio_share).performClick();
        // The share click only opens the share box, and the messaging option inside it sends.
        assertEquals(View.VISIBLE, a.findViewById(R.id.audio_sharebox).getVisibility());
        a.findViewById(R.id.audio_wechat_share).performClick();
        // The share launch comes after the click, so the test waits for it.
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        // The shared page URL carries the area id 1 as its id parameter.
        assertEquals("http://share.audio-tour.example?id=1", sent.getStringExtra("_wxwebpageobject_webpageUrl"));
        assertTrue(sent.getStringExtra("_wxobject_title").startsWith("故宫"));
    }

    /** WeChat installed, with the signature its SDK checks, so that a share reaches it as a started Intent. */
}
