/*
 * Drives MainActivity through its five bottom tabs, its back handling and pull to refresh on the
 * home and city tabs, checking which fragment shows, which activity starts and what text the
 * screens load from the backend. The tab helper clicks a tab, runs the main looper so the fragment
 * change is done, and returns the one visible fragment in the container. The refresh test waits
 * for the first load to settle, changes a backend row, pulls, and then waits for the new text, so
 * the changed text can only come from a second request.
 */
package com.lanvetia.diyinhao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.lanvetia.diyinhao.pages.tabbar.FragmentCity;
import com.lanvetia.diyinhao.pages.tabbar.FragmentCityConsult;
import com.lanvetia.diyinhao.pages.tabbar.FragmentIndex;
import com.lanvetia.diyinhao.pages.tabbar.FragmentMine;
import com.lanvetia.diyinhao.pages.tabbar.MapActivity;
import com.lanvetia.diyinhao.utils.LocationUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The bottom tabs and back, pull to refresh on the home and city tabs. */
public class MainActivityTest extends AppTestBase {

    //点击底部一个标签，返回此时显示的那个页面
    private static Fragment tab(MainActivity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // A second visible fragment in the container fails the assertEquals, so a tab switch
            // that shows a fragment without hiding the last one is caught; if no fragment shows,
            // null is returned.
            if (f.getId() == R.id.fragmentContainer && f.isVisible()) {
                assertEquals(null, shown);
                shown = f;
            }
        }
        return shown;
    }

    @Test
    public void fiveTabsAndBackTwice() {
        // The city name is stored before the activity is built, so the city tab's label and its
        // header both read it.
        new LocationUtil(RuntimeEnvironment.getApplication()).setCityname("杭州");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(tab(a, R.id.tabbar_item1box) instanceof FragmentIndex);
        assertEquals("杭州", ((TextView) a.findViewById(R.id.tabbar_item2_text)).getText().toString());
        assertTrue(tab(a, R.id.tabbar_item2_box) instanceof FragmentCity);
        assertEquals("杭州", ((TextView) a.findViewById(R.id.city_cityname)).getText().toString());
        assertTrue(tab(a, R.id.tabbar_item3_box) instanceof FragmentCityConsult);
        // the map is a screen of its own; the consult tab stays
        assertTrue(tab(a, R.id.tabbar_item4_box) instanceof FragmentCityConsult);
        // The fourth tab leaves the consult fragment in place and instead starts MapActivity,
        // which is the next intent the shadow recorded.
        assertEquals(MapActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tab(a, R.id.tabbar_item5_box) instanceof FragmentMine);
        assertTrue(tab(a, R.id.tabbar_item1box) instanceof FragmentIndex);

        // Each getNextStartedActivity call takes one intent off the shadow's queue, so this
        // empties it; the back checks below then see only intents started by the back presses.
        while (shadowOf(a).getNextStartedActivity() != null) {
            // the location permission request of the tabs
        }
        // The first back press only shows a toast and starts nothing; the second starts the home
        // screen rather than finishing the activity.
        a.onBackPressed();
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        a.onBackPressed();
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(a.isFinishing());
    }

    @Test
    public void aRecreatedHomeShowsOneTabAtATime() {
        // After recreate the fragments come back from saved state, and the tab helper's
        // one-visible check catches a restored fragment left showing beside a new one.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        assertTrue(tab(a, R.id.tabbar_item1box) instanceof FragmentIndex);
        assertTrue(tab(a, R.id.tabbar_item2_box) instanceof FragmentCity);
    }

    @Test
    public void pullToRefreshReloadsHomeAndCity() {
        JsonObject title = backend.store().rows("hotCityTitle").get(0);
        JsonObject notice = backend.store().find("notice", "noticeId", 1);
        String oldSubtitle = title.get("subtitle").getAsString();
        String oldNotice = notice.get("noticeTitle").getAsString();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView youlan = a.findViewById(R.id.index_youlan);
        waitUntil(() -> youlan.getText().toString().equals(oldSubtitle));
        // All replies of the first load must be in before the row changes, or a late first reply
        // could carry the new subtitle.
        waitForReplies();
        title.addProperty("subtitle", "大家刚刚逛过的城市");
        pullToRefresh(a.findViewById(R.id.index_shuxin));
        waitUntil(() -> youlan.getText().toString().equals("大家刚刚逛过的城市"));
        // The spinner has to stop once the refreshed reply is shown.
        assertFalse(((SwipeRefreshLayout) a.findViewById(R.id.index_shuxin)).isRefreshing());

        tab(a, R.id.tabbar_item2_box);
        TextView text = a.findViewById(R.id.notice_text);
        waitUntil(() -> text.getText().toString().contains(oldNotice));
        waitForReplies();
        notice.addProperty("noticeTitle", "故宫周二闭馆");
        pullToRefresh(a.findViewById(R.id.city_shuaxin));
        waitUntil(() -> text.getText().toString().startsWith("故宫周二闭馆"));
        assertFalse(((SwipeRefreshLayout) a.findViewById(R.id.city_shuaxin)).isRefreshing());
    }
}
