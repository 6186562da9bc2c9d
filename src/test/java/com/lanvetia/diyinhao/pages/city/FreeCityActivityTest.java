/*
 * Drives MainActivity's hot-city list into FreeCityActivity and checks that browsing a city, and
 * picking another one there, changes only the browsed city and never the located one. One test
 * runs three activities in order: MainActivity yields the launch intent, FreeCityActivity is built
 * from that intent, and SelectCityActivity is built from the intent the city-name click starts.
 * Visit counts are read straight from the backend store before and after each page shows, so every
 * page view must raise youwanCount.
 */
package com.lanvetia.diyinhao.pages.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.MainActivity;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.pages.selectcity.SelectCityActivity;
import com.lanvetia.diyinhao.utils.LocationUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;


/** Browsing another city from the home tab's hot cities, without changing the located city. */
public class FreeCityActivityTest extends AppTestBase {


    /**
     * Reads youwanCount from the city row whose cityName matches. Tests compare it before and
     * after, so only growth matters, not a fixed value.
     */
    private static int visitsOf(String city) {
        return backend.store().find("city", "cityName", city).get("youwanCount").getAsInt();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void hotCityOpensItsPageAndAnotherCityCanBeChosenThere() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView hot = main.get().findViewById(R.id.hotcity_list);
        waitUntil(() -> hot.getAdapter() != null);
        // Empties the started-activity queue, so that the next getNextStartedActivity returns the
        // hot-city click's intent and not one queued while the tab was being set up.
        while (shadowOf(main.get()).getNextStartedActivity() != null) {
            // drops what the home tab started
        }
        // TOP2 is 上海
        holder(hot, 1).itemView.performClick();
        Intent browse = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(FreeCityActivity.class.getName(), browse.getComponent().getClassName());
        assertEquals("上海", browse.getStringExtra("cityname"));

        // Both counts are captured before FreeCityActivity is built, so the later waits can tell
        // that its visits were recorded.
        int shanghai = visitsOf("上海");
        int hangzhou = visitsOf("杭州");
        ActivityController<FreeCityActivity> free = Robolectric.buildActivity(FreeCityActivity.class, browse).setup();
        FreeCityActivity a = free.get();
        // Waits for the notice and the raised count together, so the assertions below run only
        // once both have landed.
        waitUntil(() -> text(a, R.id.notice_text).equals("外滩灯光秀时间豫园灯会延期") && visitsOf("上海") > shanghai);
        assertEquals("上海", text(a, R.id.city_cityname));
        LocationUtil location = new LocationUtil(a);
        assertTrue(location.getIsFree());

        // another city, picked on this page, replaces the browsed one only
        a.findViewById(R.id.city_cityname).performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        SelectCityActivity select = Robolectric.buildActivity(SelectCityActivity.class, pick).setup().get();
        RecyclerView groups = select.findViewById(R.id.tab_recyc);
        waitUntil(() -> groups.getAdapter() != null);
        // Group position 2 holds a nested city list whose first entry must be 杭州, as the later
        // assertions require.
        RecyclerView zhejiang = holder(groups, 2).itemView.findViewById(R.id.item_city_recyc);
        holder(zhejiang, 0).itemView.performClick();
        waitForReplies();
        // The pick happens in another activity, so FreeCityActivity is stopped and resumed as when
        // the user returns to it, before its title is checked.
        free.pause().stop().restart().resume();
        waitUntil(() -> text(a, R.id.city_cityname).equals("杭州") && visitsOf("杭州") > hangzhou);
        assertEquals("杭州", location.getFreeCityName());
        // The located city stays 北京 while the free city moved to 杭州.
        assertEquals("北京", location.getCityName());

        a.findViewById(R.id.freecity_back).performClick();
        assertTrue(a.isFinishing());
        // Resuming MainActivity after the back click is where the free flag is expected to be
        // cleared.
        main.pause().stop().restart().resume();
        assertFalse(location.getIsFree());
    }
}
