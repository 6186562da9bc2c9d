/*
 * Robolectric tests for MapActivity. open() grants location permissions, puts the device at a
 * fixed point, builds the activity and waits for the first spot markers. Helpers look markers up
 * on the AMap by title, look tabs up by their custom view text, and click a marker's info-window
 * button. The tests cover the tabs, auto guide, search, driving route, ads, share, and the prompts
 * for missing location or permission. The last two tests skip open(), so the activity starts
 * without a location fix or without permissions.
 */
package com.lanvetia.diyinhao.pages.tabbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.google.android.material.tabs.TabLayout;
import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.pages.daoyou.daoyouinfo.DaoYouInfoActivity;
import com.lanvetia.diyinhao.pages.map.ShangInfoActivity;
import com.lanvetia.diyinhao.pages.map.SubShangActivity;
import com.lanvetia.diyinhao.pages.xianxiaxunbao.XunIndexActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The map of nearby spots, its tabs, auto guide, search, route, ads, share, prompts. */
public class MapActivityTest extends AppTestBase {

    //故宫太和殿旁
    private static final double LAT = 39.9160, LNG = 116.3972;

    private static MapActivity open() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // placeDevice runs both before and after setup, so the fixed position is in place before
        // the activity starts and again once its setup has run; the marker wait follows the second
        // call.
        placeDevice(LAT, LNG);
        MapActivity a = Robolectric.buildActivity(MapActivity.class).setup().get();
        placeDevice(LAT, LNG);
        waitUntil(() -> !titles(a).isEmpty());
        return a;
    }

    //定位每秒一次: 过一秒再来一次定位
    private static void nextFix() {
        // idleFor advances the main looper clock by one second and runs every task due in that
        // time, then a new fix is placed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        placeDevice(LAT, LNG);
    }

    private static AMap map(MapActivity a) {
        return ((MapView) a.findViewById(R.id.map)).getMap();
    }

    /**
     * Collects the titles of markers currently on screen; a marker without a title adds null.
     */
    private static List<String> titles(MapActivity a) {
        List<String> out = new ArrayList<>();
        for (Marker m : map(a).getMapScreenMarkers()) {
            out.add(m.getTitle());
        }
        return out;
    }

    private static Marker marker(MapActivity a, String title) {
        for (Marker m : map(a).getMapScreenMarkers()) {
            if (title.equals(m.getTitle())) {
                return m;
            }
        }
        // The failure message lists the titles that are present, so a missing spot shows what
        // loaded instead.
        throw new AssertionError("no marker " + title + " in " + titles(a));
    }

    private static TabLayout.Tab tab(MapActivity a, String name) {
        TabLayout tabs = a.findViewById(R.id.map_tab);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Every tab must have a custom view with map_tab_text; a tab without one fails here
            // with a NullPointerException.
            TextView text = tabs.getTabAt(i).getCustomView().findViewById(R.id.map_tab_text);
            if (name.equals(text.getText().toString())) {
                return tabs.getTabAt(i);
            }
        }
        throw new AssertionError("no tab " + name);
    }

    /**
     * Clicks the marker to open its info window, then clicks the window's main button. It returns
     * the started intent, or null if the button acted in place, as playing audio does.
     */
    private static Intent tapInfoButton(MapActivity a, String title) {
        map(a).performMarkerClick(marker(a, title));
        a.findViewById(R.id.iw_bofang).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void nearbySpotsAreMarkersAndTheirAudioPlays() {
        String url = "http://203.0.113.10:9000/files/spot-1.mp3";
        // Registers a 60000 ms duration with no preparation delay for this source, so the shadow
        // media player can prepare and play the spot's audio.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        MapActivity a = open();
        assertTrue(titles(a).contains("故宫太和殿"));
        assertTrue(titles(a).contains("颐和园佛香阁"));
        assertTrue(!titles(a).contains("外滩观景台"));
        map(a).performMarkerClick(marker(a, "故宫太和殿"));
        TextView play = a.findViewById(R.id.iw_bofang);
        assertEquals("播放语音", play.getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.map_playbox).getVisibility());
        play.performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.map_playbox).getVisibility());
        assertEquals("故宫太和殿", ((TextView) a.findViewById(R.id.map_playjingdian)).getText().toString());
        // mediaPlayer is read directly from the activity, so it must stay visible to this package.
        assertTrue(a.mediaPlayer.isPlaying());
        //地图拖到上海: 换成那里的景点
        map(a).moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(31.2350, 121.4910), 15, 0, 0)));
        waitUntil(() -> titles(a).contains("外滩观景台"));
        assertTrue(!titles(a).contains("故宫太和殿"));
        a.findViewById(R.id.map_back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void guidesAndMerchantsTabsOpenTheirPages() {
        MapActivity a = open();
        TabLayout tabs = a.findViewById(R.id.map_tab);
        // The tab row is filled asynchronously; six tabs are expected before any lookup by name.
        waitUntil(() -> tabs.getTabCount() == 6);
        tab(a, "线下寻宝").view.performClick();
        assertEquals(XunIndexActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The treasure-hunt tab only starts another screen, so the selection stays on the first
        // tab.
        assertEquals(0, tabs.getSelectedTabPosition());
        tab(a, "找导游").view.performClick();
        // Guide markers are titled by guide id, so the guide is found as "2" and passed on as the
        // dyid string extra.
        waitUntil(() -> titles(a).contains("2"));
        Intent guide = tapInfoButton(a, "2");
        assertEquals("查看导游", ((TextView) a.findViewById(R.id.iw_bofang)).getText().toString());
        assertEquals(DaoYouInfoActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals("2", guide.getStringExtra("dyid"));
        DaoYouInfoActivity tour = Robolectric.buildActivity(DaoYouInfoActivity.class, guide).setup().get();
        TextView name = tour.findViewById(R.id.daoyou_name);
        waitUntil(() -> name.getText().length() > 0);
        assertEquals("李伟", name.getText().toString());

        tab(a, "美食").view.performClick();
        waitUntil(() -> titles(a).contains("四季民福烤鸭"));
        // The food tab shows only food merchants; the hotel that search finds later is filtered
        // out here.
        assertTrue(!titles(a).contains("王府井宾馆"));
        Intent shop = tapInfoButton(a, "四季民福烤鸭");
        assertEquals(ShangInfoActivity.class.getName(), shop.getComponent().getClassName());
        ShangInfoActivity info = Robolectric.buildActivity(ShangInfoActivity.class, shop).setup().get();
        TextView desc = info.findViewById(R.id.sinfo_desc);
        waitUntil(() -> desc.getText().length() > 0);
        assertEquals("四季民福烤鸭，欢迎光临。", desc.getText().toString());

        // The sub-marker button is visible once a merchant tab is active, and it opens the
        // merchant submission screen.
        View sub = a.findViewById(R.id.map_submarker_btn);
        assertEquals(View.VISIBLE, sub.getVisibility());
        sub.performClick();
        assertEquals(SubShangActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void autoGuideListsTheSpotsNearThePosition() {
        MapActivity a = open();
        assertEquals(View.GONE, a.findViewById(R.id.map_tips_box).getVisibility());
        a.findViewById(R.id.map_auto_btn).performClick();
        assertEquals("开", ((TextView) a.findViewById(R.id.map_auto_text)).getText().toString());
        assertEquals(View.GONE, a.findViewById(R.id.map_tabbox).getVisibility());
        //最近的景点在1公里内: 放大到16级
        waitUntil(() -> map(a).getCameraPosition().zoom == 16);
        // The tips list fills only after a later fix, so the clock is advanced and the position
        // placed again.
        nextFix();
        RecyclerView tips = a.findViewById(R.id.map_tips_recyc);
        waitUntil(() -> tips.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, a.findViewById(R.id.map_tips_box).getVisibility());
        // The first tip is the spot next to the fixed position.
        assertEquals("故宫太和殿", ((TextView) holder(tips, 0).itemView.findViewById(R.id.map_itemtips_text)).getText().toString());
        a.findViewById(R.id.map_auto_close).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.map_tips_box).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.map_tabbox).getVisibility());
    }

    @Test
    public void searchShowsResultsAndCentresOnTheChosenOne() {
        MapActivity a = open();
        assertEquals(View.GONE, a.findViewById(R.id.map_result_box).getVisibility());
        EditText input = a.findViewById(R.id.map_input);
        // Setting the text alone starts the search; no button is clicked.
        input.setText("王府井");
        RecyclerView results = a.findViewById(R.id.map_result_recyc);
        waitUntil(() -> results.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, a.findViewById(R.id.map_result_box).getVisibility());
        View row = holder(results, 0).itemView;
        assertEquals("住宿", ((TextView) row.findViewById(R.id.item_map_type)).getText().toString());
        assertEquals("王府井宾馆", ((TextView) row.findViewById(R.id.item_map_text)).getText().toString());
        row.performClick();
        assertEquals(View.GONE, a.findViewById(R.id.map_result_box).getVisibility());
        // The camera must centre on the chosen result to within 1e-6 degrees in each axis.
        assertEquals(39.914135, map(a).getCameraPosition().target.latitude, 1e-6);
        assertEquals(116.410886, map(a).getCameraPosition().target.longitude, 1e-6);
        waitUntil(() -> titles(a).contains("王府井宾馆") && titles(a).contains("前门客栈"));
    }

    @Test
    public void driveRouteToAMarkerAndCancel() {
        MapActivity a = open();
        View cancel = a.findViewById(R.id.map_caldaohang);
        assertEquals(View.GONE, cancel.getVisibility());
        map(a).performMarkerClick(marker(a, "颐和园佛香阁"));
        a.findViewById(R.id.iw_daohang).performClick();
        waitUntil(() -> cancel.getVisibility() == View.VISIBLE);
        // A route means exactly one polyline plus start and end markers, with the spot markers
        // removed until the route is cancelled.
        assertEquals(1, map(a).getPolylines().size());
        assertTrue(titles(a).contains("起点") && titles(a).contains("终点"));
        assertTrue(!titles(a).contains("故宫太和殿"));
        cancel.performClick();
        assertEquals(View.GONE, cancel.getVisibility());
        assertEquals(0, map(a).getPolylines().size());
        waitUntil(() -> titles(a).contains("故宫太和殿"));
    }

    @Test
    public void adBannerAndNoticeLine() {
        MapActivity a = open();
        View ad = a.findViewById(R.id.mapadbox);
        Banner banner = a.findViewById(R.id.map_banner);
        TextView notice = a.findViewById(R.id.map_notice_text);
        // All three must hold together: the ad box is visible, the banner has two pages and the
        // notice text has loaded.
        waitUntil(() -> ad.getVisibility() == View.VISIBLE && banner.getChildCount() == 2
                && notice.getText().toString().startsWith("故宫周一闭馆地铁末班车延长"));
        a.findViewById(R.id.map_adimg_close).performClick();
        assertEquals(View.GONE, ad.getVisibility());
    }

    @Test
    public void shareToWeChatReachesTheSdk() {
        MapActivity a = open();
        // Clearing logs first means only log lines written after the share click can satisfy the
        // check below.
        ShadowLog.clear();
        a.findViewById(R.id.map_share).performClick();
        //没有装微信: SDK 收到分享请求, 答 false
        waitUntil(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(item -> item.msg.startsWith("sendReq failed")));
        // Sharing must not start any activity; the request goes only to the SDK.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void locationOffShowsThePrompt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // With the GPS provider disabled but permissions granted, the activity shows the
        // location-services prompt instead of the map data.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        MapActivity a = Robolectric.buildActivity(MapActivity.class).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.dingweibox).getVisibility());
        a.findViewById(R.id.dingweibtn).performClick();
        ShadowActivity.IntentForResult settings = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.getAction());
        // The fix is placed before the settings result arrives, so the result handler finds a
        // position and markers load.
        placeDevice(LAT, LNG);
        shadowOf(a).receiveResult(settings.intent, Activity.RESULT_OK, null);
        assertEquals(View.GONE, a.findViewById(R.id.dingweibox).getVisibility());
        waitUntil(() -> titles(a).contains("故宫太和殿"));
    }

    @Test
    public void missingPermissionShowsThePrompt() {
        // No permission is granted in this test, so only the permission prompt should appear, even
        // though a position is set.
        placeDevice(LAT, LNG);
        MapActivity a = Robolectric.buildActivity(MapActivity.class).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.quanxianbox).getVisibility());
        a.findViewById(R.id.quanxianbtn).performClick();
        Intent settings = shadowOf(a).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent targets this app's own details page through a package: URI.
        assertEquals("package:" + a.getPackageName(), settings.getData().toString());
    }
}
