/*
 * Tests the consult tab in MainActivity. Its three tabs are all, followed and city, and the city
 * tab is named after the located city. Selecting the city tab again opens the picker with type
 * zixun. With location off, the tab shows a toast and falls back to 北京, and the followed-people
 * icon requires a login. consultTab builds MainActivity, keeps its controller for lifecycle
 * cycling, opens the tab and drains earlier starts. consults finds a ConsultFragment by its
 * "param1" argument and reads the first count rows. Location is set through locatedIn before
 * consultTab, because the tab reads it when it opens.
 */
package com.lanvetia.diyinhao.pages.tabbar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.MainActivity;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.pages.cityconsult.ConsultFragment;
import com.lanvetia.diyinhao.pages.cityconsult.guanzhulist.GuanChuListActivity;
import com.lanvetia.diyinhao.pages.login.LoginActivity;
import com.lanvetia.diyinhao.pages.selectcity.SelectCityActivity;
import com.lanvetia.diyinhao.utils.LocationUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The consult tab's three lists, its city, and the followed people. */
public class FragmentCityConsultTest extends AppTestBase {

    /**
     * Kept so a test can send the same activity through pause and restart after a pick.
     */
    private ActivityController<MainActivity> controller;

    private MainActivity consultTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = controller.get();
        a.findViewById(R.id.tabbar_item3_box).performClick();
        // The tab layout exists only once the consult fragment is shown, and it must have all
        // three tabs before tests index them.
        waitUntil(() -> a.findViewById(R.id.tablay) != null && ((TabLayout) a.findViewById(R.id.tablay)).getTabCount() == 3);
        // The empty body is deliberate: each call removes one queued Intent, so the queue ends
        // empty and later checks see only the test's own starts.
        while (shadowOf(a).getNextStartedActivity() != null) {
            // drops what the home tab started
        }
        return a;
    }

    private static void locatedIn(double lat, double lng) {
        // Fine-location permission is granted on the application shadow before the device is
        // placed at lat and lng.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        placeDevice(lat, lng);
    }

    /** The first consult texts the list of that kind shows, once it shows the expected count. */
    private static List<String> consults(MainActivity a, String kind, int count) {
        // One-element array because the lambda cannot assign a local; it keeps the list of the
        // last matching fragment.
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                // Fragments are told apart by param1 ("all", "guanzhu" or "city"), and getView is
                // null until the fragment is created.
                if (f instanceof ConsultFragment && kind.equals(f.getArguments().getString("param1")) && f.getView() != null) {
                    list[0] = f.getView().findViewById(R.id.consult_recyc);
                }
            }
            // Waiting for the exact count keeps an old or half-loaded list from passing; for
            // example, count 2 needs exactly two followed rows.
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == count;
        });
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            texts.add(((TextView) holder(list[0], i).itemView.findViewById(R.id.consult_content)).getText().toString());
        }
        return texts;
    }

    @Test
    public void listsAllFollowedAndTheLocatedCitysConsults() {
        // These coordinates lie in 上海, so the city tab's title becomes 上海.
        locatedIn(31.2304, 121.4737);
        loginAs("13800000001");
        MainActivity a = consultTab();
        TabLayout tabs = a.findViewById(R.id.tablay);
        waitUntil(() -> "上海".equals(String.valueOf(tabs.getTabAt(2).getText())));
        assertEquals("全部", tabs.getTabAt(0).getText().toString());
        assertEquals("关注", tabs.getTabAt(1).getText().toString());

        // The all list must hold exactly 7 consults before its first text is read.
        assertEquals("西湖边骑行路线怎么走？", consults(a, "all", 7).get(0));
        tabs.getTabAt(1).select();
        // 小明 follows 小红 and 旅行者
        assertEquals(List.of("上海本帮菜求推荐。", "北京有哪些适合带老人逛的胡同？"), consults(a, "guanzhu", 2));
        tabs.getTabAt(2).select();
        // The 上海 city list holds three consults, in this order.
        assertEquals(List.of("上海本帮菜求推荐。", "迪士尼工作日人多吗？", "外滩附近哪里停车方便？"), consults(a, "city", 3));
    }

    @Test
    public void tappingTheCityTabAgainPicksAnotherCity() {
        locatedIn(39.9042, 116.4074);
        MainActivity a = consultTab();
        TabLayout tabs = a.findViewById(R.id.tablay);
        tabs.getTabAt(2).select();
        assertEquals(3, consults(a, "city", 3).size());
        // the tab's own check of the located city ends first
        waitForReplies();
        // select on the tab that is already selected counts as a reselect, which is what opens the
        // picker.
        tabs.getTabAt(2).select();
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(SelectCityActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("zixun", pick.getStringExtra("type"));

        SelectCityActivity select = Robolectric.buildActivity(SelectCityActivity.class, pick).setup().get();
        RecyclerView groups = select.findViewById(R.id.tab_recyc);
        waitUntil(() -> groups.getAdapter() != null);
        // Without 全国, group 2 is 浙江, and its first city is 杭州.
        holder((RecyclerView) holder(groups, 2).itemView.findViewById(R.id.item_city_recyc), 0).itemView.performClick();
        assertEquals("杭州", new LocationUtil(a).getZiXunCityName());

        waitForReplies();
        // The restart makes the tab reread the zixun city, so the title becomes 杭州 and the list
        // shrinks to its single consult.
        controller.pause().stop().restart().resume();
        assertEquals("杭州", tabs.getTabAt(2).getText().toString());
        assertEquals(List.of("西湖边骑行路线怎么走？"), consults(a, "city", 1));
    }

    @Test
    public void withLocationOffTheCityTabSaysItShowsBeijing() {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Both GPS and network providers are disabled, so no location is available.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        MainActivity a = consultTab();
        TabLayout tabs = a.findViewById(R.id.tablay);
        tabs.getTabAt(2).select();
        // The toast appears as soon as the city tab is selected.
        assertEquals("你当前未开启定位,默认展示城市为北京", ShadowToast.getTextOfLatestToast());
        assertEquals("北京", tabs.getTabAt(2).getText().toString());
        // Row 2 is the third consult of 北京's city list.
        assertEquals("五一去故宫需要提前几天预约？", consults(a, "city", 3).get(2));
    }

    @Test
    public void followedPeopleNeedALogin() {
        MainActivity a = consultTab();
        a.findViewById(R.id.consult_guanzhu_icon).performClick();
        // Without a login, the icon opens LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        // Logging in without reopening the screen makes the next tap on the icon open the list.
        loginAs("13800000001");
        a.findViewById(R.id.consult_guanzhu_icon).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(GuanChuListActivity.class.getName(), intent.getComponent().getClassName());
        GuanChuListActivity people = Robolectric.buildActivity(GuanChuListActivity.class, intent).setup().get();
        RecyclerView list = people.findViewById(R.id.guanzhilist_recyc);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        // A set is used because the order of the followed people is not asserted.
        Set<String> names = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            names.add(((TextView) holder(list, i).itemView.findViewById(R.id.guanzhulist_text)).getText().toString());
        }
        assertEquals(Set.of("小红", "旅行者"), names);
    }
}
