/*
 * Robolectric tests of the online hunt home screen. Each test logs in, saves a hunt city and opens
 * SXunBaoHomeActivity through home(), which waits for its music. It then checks the hunts list,
 * the mute toggle, the round trip through the city picker, and where the start button and rows
 * lead. Which hunt opens, or whether an address dialog appears instead, depends on the logged-in
 * user and on the store's hunt rows for each city.
 */
package com.lanvetia.diyinhao.pages.onlinexunbao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.pages.selectcity.SelectCityActivity;
import com.lanvetia.diyinhao.utils.LocationUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import backend.Store;

/** The online hunt home with its music, changing its city, the address gate before a hunt. */
public class SXunBaoHomeActivityTest extends AppTestBase {

    @Before
    public void music() {
        // Each music URL in the store gets media info, 60000 ms long with no preparation delay, so
        // the shadow player knows the source it is handed and can play it.
        for (JsonObject m : backend.store().rows("xunbaoMusic")) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Store.str(m, "music")), new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
    }

    private static ActivityController<SXunBaoHomeActivity> home(String phone, String city) {
        loginAs(phone);
        // The city is saved before setup, so the page starts on it;
        // listsTheCitysHuntsWithMusicThatMutes checks that the city label shows it.
        new LocationUtil(RuntimeEnvironment.getApplication()).setXunBaoCityname(city);
        ActivityController<SXunBaoHomeActivity> c = Robolectric.buildActivity(SXunBaoHomeActivity.class).setup();
        //音乐在回调里开始：等它，免得回调落到下一个测试里
        waitUntil(() -> c.get().mediaPlayer.isPlaying());
        return c;
    }

    private static RecyclerView hunts(SXunBaoHomeActivity a, int count) {
        RecyclerView list = a.findViewById(R.id.xhome_recyc);
        // Waiting on the exact count lets callers index rows directly; inside the wait in
        // changesTheCity it is re-checked on each poll.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    private static String name(RecyclerView list, int position) {
        return ((TextView) holder(list, position).itemView.findViewById(R.id.xunbao_name)).getText().toString();
    }

    /**
     * Gives the resource the drawable was created from; the view must already hold a drawable.
     */
    private static int icon(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listsTheCitysHuntsWithMusicThatMutes() {
        SXunBaoHomeActivity a = home("13800000003", "北京").get();
        RecyclerView list = hunts(a, 2);
        assertEquals("北京", ((TextView) a.findViewById(R.id.xhome_ctext)).getText().toString());
        assertEquals("故宫知识寻宝", name(list, 0));
        assertEquals("长城知识寻宝", name(list, 1));
        assertEquals("20人参与过", ((TextView) holder(list, 1).itemView.findViewById(R.id.xunbao_num)).getText().toString());
        assertTrue(a.mediaPlayer.isPlaying());
        ImageView mb = a.findViewById(R.id.mb);
        assertEquals(R.drawable.xunbao_hyin, icon(mb));
        // Muting is checked at once, icon included; unmuting is awaited, since playback is only
        // expected to resume a while later.
        mb.performClick();
        assertFalse(a.mediaPlayer.isPlaying());
        assertEquals(R.drawable.jing, icon(mb));
        mb.performClick();
        waitUntil(() -> a.mediaPlayer.isPlaying());
        assertEquals(R.drawable.xunbao_hyin, icon(mb));
    }

    @Test
    public void changesTheCity() {
        ActivityController<SXunBaoHomeActivity> c = home("13800000003", "北京");
        SXunBaoHomeActivity a = c.get();
        hunts(a, 2);
        a.findViewById(R.id.xhome_ctext).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(SelectCityActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("xunbao", intent.getStringExtra("type"));
        // The home is paused and stopped as if covered by the picker, and is brought back with
        // restart, start and resume after the pick.
        c.pause().stop();

        // The picker is built with the exact intent the home sent, so its type extra is the one
        // under test.
        SelectCityActivity s = Robolectric.buildActivity(SelectCityActivity.class, intent).setup().get();
        RecyclerView provinces = s.findViewById(R.id.tab_recyc);
        waitUntil(() -> provinces.getAdapter() != null && provinces.getAdapter().getItemCount() > 0);
        // Each province row holds its own city list. The labelled break leaves both loops on the
        // first match, and a pick must finish the picker.
        pick:
        for (int i = 0; i < provinces.getAdapter().getItemCount(); i++) {
            RecyclerView cities = holder(provinces, i).itemView.findViewById(R.id.item_city_recyc);
            for (int j = 0; j < cities.getAdapter().getItemCount(); j++) {
                RecyclerView.ViewHolder city = holder(cities, j);
                if ("上海".equals(((TextView) city.itemView.findViewById(R.id.item_city_text)).getText().toString())) {
                    city.itemView.performClick();
                    break pick;
                }
            }
        }
        assertTrue(s.isFinishing());

        waitForReplies();
        c.restart().start().resume();
        // The wait needs both the new city's first hunt and playing music, since both reload after
        // the resume.
        waitUntil(() -> "外滩知识寻宝".equals(name(hunts(a, 2), 0)) && a.mediaPlayer.isPlaying());
        assertEquals("上海", ((TextView) a.findViewById(R.id.xhome_ctext)).getText().toString());
    }

    @Test
    public void startOpensTheCitysHuntOnceAnAddressIsSaved() {
        SXunBaoHomeActivity a = home("13800000003", "上海").get();
        a.findViewById(R.id.xhome_kaishi).performClick();
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(SXunBaoInfoActivity.class.getName(), intent.getComponent().getClassName());
        // In this city, start opens hunt 3 and passes the city name; the second list row opens
        // hunt 4.
        assertEquals(3, intent.getIntExtra("id", 0));
        assertEquals("上海", intent.getStringExtra("cityName"));

        RecyclerView list = hunts(a, 2);
        holder(list, 1).itemView.performClick();
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(4, shadowOf(a).getNextStartedActivity().getIntExtra("id", 0));

        //杭州还没有活动：开启北京的
        SXunBaoHomeActivity b = home("13800000003", "杭州").get();
        b.findViewById(R.id.xhome_kaishi).performClick();
        waitUntil(() -> shadowOf(b).peekNextStartedActivity() != null);
        assertEquals(1, shadowOf(b).getNextStartedActivity().getIntExtra("id", 0));

        //北京也没有活动：活动id为0
        backend.store().delete("xunbao", "id", 1);
        backend.store().delete("xunbao", "id", 2);
        SXunBaoHomeActivity d = home("13800000003", "杭州").get();
        d.findViewById(R.id.xhome_kaishi).performClick();
        waitUntil(() -> shadowOf(d).peekNextStartedActivity() != null);
        assertEquals("已开启北京寻宝", ShadowToast.getTextOfLatestToast());
        // Reading with a default of -1 shows that the extra is present and really 0, not missing.
        assertEquals(0, shadowOf(d).getNextStartedActivity().getIntExtra("id", -1));
    }

    @Test
    public void withoutAnAddressTheHuntAsksForOne() {
        // This user has no saved address, so a row click brings up a dialog whose positive button
        // leads to DiZhiActivity.
        SXunBaoHomeActivity a = home("13800000040", "北京").get();
        RecyclerView list = hunts(a, 2);
        holder(list, 0).itemView.performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(DiZhiActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
