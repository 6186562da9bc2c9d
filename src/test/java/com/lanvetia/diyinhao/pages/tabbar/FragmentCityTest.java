/*
 * Tests the city tab of MainActivity for the located city 北京 and for a chosen one. It covers
 * notices, the visit counter, banner, ad carousel, service menu, feature entries, the features
 * carousel, the article tabs with nearby distances, and the live teaser. cityTab opens the tab,
 * waits for all asynchronously loaded parts and drains earlier starts. clickAndGet clicks and
 * removes the next started Intent, and page reads a ViewPager2 item through its inner
 * RecyclerView. visitsOf reads a city row's youwanCount from the backend store; it is both
 * cityTab's sign that the tab has loaded and a value under test.
 */
package com.lanvetia.diyinhao.pages.tabbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.MainActivity;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.bean.CityArticle;
import com.lanvetia.diyinhao.bean.CityArticleFujin;
import com.lanvetia.diyinhao.pages.article.ArticleActivity;
import com.lanvetia.diyinhao.pages.chart.PublicChartActivity;
import com.lanvetia.diyinhao.pages.city.CityArticleFragment;
import com.lanvetia.diyinhao.pages.city.FengQingFragment;
import com.lanvetia.diyinhao.pages.city.phone.CallActivity;
import com.lanvetia.diyinhao.pages.cityvideo.CityVideoActivity;
import com.lanvetia.diyinhao.pages.daoyou.DaoYouListActivity;
import com.lanvetia.diyinhao.pages.leavemessage.LeaveMessageActivity;
import com.lanvetia.diyinhao.pages.live.LiveListActivity;
import com.lanvetia.diyinhao.pages.login.LoginActivity;
import com.lanvetia.diyinhao.pages.lvxingshe.LvXingSheListActivity;
import com.lanvetia.diyinhao.pages.menumore.MenuMoreActivity;
import com.lanvetia.diyinhao.pages.message.MessageActivity;
import com.lanvetia.diyinhao.pages.search.SearchActivity;
import com.lanvetia.diyinhao.pages.selectcity.SelectCityActivity;
import com.lanvetia.diyinhao.pages.voice.JingQuActivity;
import com.lanvetia.diyinhao.pages.webview.WebViewActivity;
import com.lanvetia.diyinhao.pages.yuewan.YueWanActivity;
import com.lanvetia.diyinhao.utils.LocationUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The city tab (FragmentCity in MainActivity) for the located city. */
public class FragmentCityTest extends AppTestBase {

    /**
     * Holds the latest cityTab activity, so a test can cycle it through restart; each cityTab call
     * replaces it.
     */
    private ActivityController<MainActivity> controller;

    private static int visitsOf(String city) {
        // Looks up the city row by cityName; youwanCount rises when the tab records a visit for
        // that city.
        return backend.store().find("city", "cityName", city).get("youwanCount").getAsInt();
    }

    /** Opens the app on its city tab and waits until the city's visit, notices, banner and tabs arrived. */
    private MainActivity cityTab() {
        // Read before the activity is built, so the wait can detect the rise caused by this
        // opening.
        int seen = visitsOf("北京");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = controller.get();
        a.findViewById(R.id.tabbar_item2_box).performClick();
        // All four must hold: the counter has risen, the notice is non-empty, the banner has an
        // adapter and the title tabs exist; otherwise tests could read half-built views.
        waitUntil(() -> visitsOf("北京") > seen && a.findViewById(R.id.notice_text) != null
                && ((TextView) a.findViewById(R.id.notice_text)).length() > 0
                && ((ViewPager2) a.findViewById(R.id.city_banner)).getAdapter() != null
                && ((TabLayout) a.findViewById(R.id.city_tab_title)).getTabCount() > 0);
        // The empty body is deliberate: each call removes one queued Intent, so only the test's
        // own starts remain.
        while (shadowOf(a).getNextStartedActivity() != null) {
            // drops what the home tab started
        }
        return a;
    }

    private static Intent clickAndGet(Activity a, View v) {
        v.performClick();
        // Removes the Intent, so the next click sees only its own start; if nothing started, the
        // result is null and the caller's checks fail.
        return shadowOf(a).getNextStartedActivity();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The row of a ViewPager2 page or list item at a position. */
    private static View page(View pager, int position) {
        // A ViewPager2's first child is its inner RecyclerView; the cast fails for any other kind
        // of view.
        return holder((RecyclerView) ((ViewPager2) pager).getChildAt(0), position).itemView;
    }

    @Test
    public void showsTheLocatedCityAndSwitchesToTheChosenOne() {
        // Read before cityTab, which itself waits for the rise, so the check below expects exactly
        // one more visit.
        int count = visitsOf("北京");
        MainActivity a = cityTab();
        assertEquals("北京", text(a, R.id.city_cityname));
        // The city's notices are shown joined with no separator.
        assertEquals("故宫周一闭馆地铁末班车延长颐和园夜游开放天坛门票调整", text(a, R.id.notice_text));
        assertEquals(count + 1, visitsOf("北京"));
        ViewPager2 ads = a.findViewById(R.id.city_ad_banner);
        waitUntil(() -> ads.getAdapter() != null);
        // The adapter object is kept so that its replacement after the switch can be detected by
        // identity.
        Object beijingAds = ads.getAdapter();

        Intent pick = clickAndGet(a, a.findViewById(R.id.city_cityname));
        assertEquals(SelectCityActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("city", pick.getStringExtra("type"));
        SelectCityActivity select = Robolectric.buildActivity(SelectCityActivity.class, pick).setup().get();
        RecyclerView groups = select.findViewById(R.id.tab_recyc);
        waitUntil(() -> groups.getAdapter() != null);
        // the groups after 全国: 北京, 上海, 浙江
        RecyclerView shanghai = holder(groups, 1).itemView.findViewById(R.id.item_city_recyc);
        holder(shanghai, 0).itemView.performClick();
        assertTrue(select.isFinishing());

        waitForReplies();
        // Read before the restart, so the wait can require exactly one more 上海 visit from showing
        // the tab again.
        int shanghaiCount = visitsOf("上海");
        // The restart makes the tab load the chosen city again.
        controller.pause().stop().restart().resume();
        waitUntil(() -> text(a, R.id.city_cityname).equals("上海")
                && text(a, R.id.notice_text).equals("外滩灯光秀时间豫园灯会延期")
                && visitsOf("上海") == shanghaiCount + 1);
        // The bottom tab-bar label also follows the chosen city.
        assertEquals("上海", text(a, R.id.tabbar_item2_text));
        assertEquals("上海", new LocationUtil(a).getCityName());
        // the ad carousel follows: 上海's first ad opens its article 3
        waitUntil(() -> ads.getAdapter() != beijingAds);
        assertEquals(Integer.valueOf(3), clickAndGet(a, page(ads, 0)).getSerializableExtra("articleid"));
    }

    @Test
    public void bannerOpensTheVideoTheArticleAndTheLink() {
        MainActivity a = cityTab();
        View banner = a.findViewById(R.id.city_banner);
        // The banner slides are, in order, video id "1", article 1 of type free, and a web link.
        Intent video = clickAndGet(a, page(banner, 0));
        assertEquals(CityVideoActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("1", video.getStringExtra("id"));
        Intent article = clickAndGet(a, page(banner, 1));
        assertEquals(ArticleActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("free", article.getStringExtra("type"));
        assertEquals(Integer.valueOf(1), article.getSerializableExtra("articleid"));
        Intent link = clickAndGet(a, page(banner, 2));
        assertEquals(WebViewActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("https://m.ly.com/", link.getStringExtra("url"));
    }

    @Test
    public void adsOfTheCityOpenTheirArticleOrLink() {
        MainActivity a = cityTab();
        ViewPager2 ads = a.findViewById(R.id.city_ad_banner);
        waitUntil(() -> ads.getAdapter() != null);
        // 北京 has two ads: article 2 and a web link.
        assertEquals(2, ads.getAdapter().getItemCount());
        Intent article = clickAndGet(a, page(ads, 0));
        assertEquals(ArticleActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(Integer.valueOf(2), article.getSerializableExtra("articleid"));
        Intent link = clickAndGet(a, page(ads, 1));
        assertEquals(WebViewActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("https://m.ly.com/", link.getStringExtra("url"));
    }

    @Test
    public void serviceMenuEntriesOpenTheirScreens() {
        MainActivity a = cityTab();
        View first = page(a.findViewById(R.id.city_menu), 0);
        // The first menu page shows the citymenu_1 layout and hides citymenu_2; the second page
        // does the reverse.
        assertEquals(View.VISIBLE, first.findViewById(R.id.citymenu_1).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.citymenu_2).getVisibility());

        Intent guides = clickAndGet(a, first.findViewById(R.id.citymenu_daoyou));
        assertEquals(DaoYouListActivity.class.getName(), guides.getComponent().getClassName());
        // Each city service receives the current city through its cityname extra.
        assertEquals("北京", guides.getStringExtra("cityname"));
        Intent agencies = clickAndGet(a, first.findViewById(R.id.citymenu_lvxingshe));
        assertEquals(LvXingSheListActivity.class.getName(), agencies.getComponent().getClassName());
        assertEquals("北京", agencies.getStringExtra("cityname"));
        Intent phones = clickAndGet(a, first.findViewById(R.id.citymenu_jinjidianhua));
        assertEquals(CallActivity.class.getName(), phones.getComponent().getClassName());
        assertEquals("北京", phones.getStringExtra("cityname"));
        Intent hotels = clickAndGet(a, first.findViewById(R.id.citymenu_jiudian));
        assertEquals(WebViewActivity.class.getName(), hotels.getComponent().getClassName());
        assertEquals("https://m.mafengwo.cn/hotel/#/home", hotels.getStringExtra("url"));
        Intent more = clickAndGet(a, first.findViewById(R.id.citymenu_more));
        assertEquals(MenuMoreActivity.class.getName(), more.getComponent().getClassName());
        first.findViewById(R.id.citymenu_lingqujiangli).performClick();
        // The reward entry opens no screen; it only shows a toast.
        assertEquals("功能即将开放", ShadowToast.getTextOfLatestToast());

        View second = page(a.findViewById(R.id.city_menu), 1);
        assertEquals(View.GONE, second.findViewById(R.id.citymenu_1).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.citymenu_2).getVisibility());
    }

    @Test
    public void featureEntriesOpenTheirScreens() {
        MainActivity a = cityTab();
        assertEquals(SearchActivity.class.getName(), clickAndGet(a, a.findViewById(R.id.city_search_box)).getComponent().getClassName());
        assertEquals(MessageActivity.class.getName(), clickAndGet(a, a.findViewById(R.id.city_message)).getComponent().getClassName());
        assertEquals(LeaveMessageActivity.class.getName(), clickAndGet(a, a.findViewById(R.id.city_liuyanqiang)).getComponent().getClassName());
        assertEquals(YueWanActivity.class.getName(), clickAndGet(a, a.findViewById(R.id.city_lvxingyuewan)).getComponent().getClassName());
        Intent voice = clickAndGet(a, a.findViewById(R.id.city_yuyindaoyou));
        assertEquals(JingQuActivity.class.getName(), voice.getComponent().getClassName());
        assertEquals("北京", voice.getStringExtra("cityname"));
        // Tapping the voice entry also stores 北京 as the voice city.
        assertEquals("北京", new LocationUtil(a).getVoiceCityName());
        // the chat needs a login
        assertEquals(LoginActivity.class.getName(), clickAndGet(a, a.findViewById(R.id.city_niaowoliaotian)).getComponent().getClassName());
        // The login applies to the same activity, so the next tap opens the chat without reopening
        // the screen.
        loginAs("13800000003");
        assertEquals(PublicChartActivity.class.getName(), clickAndGet(a, a.findViewById(R.id.city_niaowoliaotian)).getComponent().getClassName());
    }

    @Test
    public void featuresCarouselOpensTheArticle() {
        MainActivity a = cityTab();
        TabLayout tabs = a.findViewById(R.id.city_fengqing_tab);
        // Waits until the features box is visible and has both of its tabs.
        waitUntil(() -> a.findViewById(R.id.city_fengqing_box).getVisibility() == View.VISIBLE && tabs.getTabCount() == 2);
        View first = page(a.findViewById(R.id.city_fengqing_viewpage), 0);
        // The page's fragment view may not be attached yet, so the wait is for its text view.
        waitUntil(() -> first.findViewById(R.id.fragment_fengqing_text) != null);
        assertEquals("京味儿胡同", ((TextView) first.findViewById(R.id.fragment_fengqing_text)).getText().toString());
        Intent article = clickAndGet(a, first.findViewById(R.id.fengqing_fragment_image));
        assertEquals(ArticleActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("free", article.getStringExtra("type"));
        assertEquals(Integer.valueOf(1), article.getSerializableExtra("articleid"));
    }

    /** The list a CityArticleFragment for that title id shows, once it has one. */
    private static RecyclerView articles(MainActivity a, String titleId) {
        // One-element array because the lambda cannot assign a local; it keeps the list of the
        // last matching fragment.
        RecyclerView[] found = new RecyclerView[1];
        waitUntil(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                // Each article tab's fragment is identified by its title id in param1.
                if (f instanceof CityArticleFragment && titleId.equals(f.getArguments().getString("param1"))
                        && f.getView() != null) {
                    found[0] = f.getView().findViewById(R.id.cityarticle_recyc);
                }
            }
            // Waits for at least one row, not an exact count, so callers must check the size
            // themselves.
            return found[0] != null && found[0].getAdapter() != null && found[0].getAdapter().getItemCount() > 0;
        });
        return found[0];
    }

    private static List<String> titles(RecyclerView list, int text) {
        List<String> out = new ArrayList<>();
        // Reads every row the adapter reports, so each one must yield a holder.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) holder(list, i).itemView.findViewById(text)).getText().toString());
        }
        return out;
    }

    @Test
    public void articleTabsListByTitleAndNearbyByDistance() {
        // Fine-location permission is granted before the device is placed, as in the consult
        // tests.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        placeDevice(39.9996, 116.2752); // at the Summer Palace
        MainActivity a = cityTab();
        TabLayout tabs = a.findViewById(R.id.city_tab_title);
        // The tabs are ordered nearby, sights, food.
        assertEquals("附近", tabs.getTabAt(0).getText().toString());
        assertEquals("景点", tabs.getTabAt(1).getText().toString());
        assertEquals("美食", tabs.getTabAt(2).getText().toString());

        RecyclerView near = articles(a, "999999");
        List<String> nearTitles = titles(near, R.id.waterpubfj_text);
        // The device is at the Summer Palace, so the nearest spot comes first.
        assertEquals("颐和园", nearTitles.get(0));
        assertEquals(5, nearTitles.size());
        // The distance is shown in km with two decimals; being at the spot gives 0.00.
        assertEquals("距你0.00km", ((TextView) holder(near, 0).itemView.findViewById(R.id.waterfj_julitext)).getText().toString());
        Intent nearby = clickAndGet(a, holder(near, 0).itemView);
        // Nearby rows open with type cityfujin and a CityArticleFujin bean, unlike the title tabs'
        // type city.
        assertEquals("cityfujin", nearby.getStringExtra("type"));
        assertEquals("颐和园", ((CityArticleFujin) nearby.getSerializableExtra("article")).getArtcleTitle());

        tabs.getTabAt(2).select();
        // The food tab's fragment is the one with title id "2".
        RecyclerView food = articles(a, "2");
        assertEquals(List.of("南锣鼓巷小吃", "簋街夜宵"), titles(food, R.id.waterpub_text));
        Intent article = clickAndGet(a, holder(food, 1).itemView);
        assertEquals(ArticleActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("city", article.getStringExtra("type"));
        assertEquals("簋街夜宵", ((CityArticle.CityArtcleContentDTO) article.getSerializableExtra("article")).getArtcleTitle());
    }

    @Test
    public void liveTeaserOpensTheLiveListAndHidesWhenOff() {
        MainActivity a = cityTab();
        View box = a.findViewById(R.id.live_city_box);
        waitUntil(() -> box.getVisibility() == View.VISIBLE);
        assertEquals(LiveListActivity.class.getName(), clickAndGet(a, box).getComponent().getClassName());

        JsonObject show = backend.store().rows("liveShow").get(0);
        // liveShow 0 switches the teaser off for the next opening; this row is not reset within
        // this test.
        show.addProperty("liveShow", 0);
        // A fresh MainActivity is needed to see the changed row, and it replaces the controller
        // field.
        MainActivity b = cityTab();
        waitUntil(() -> b.findViewById(R.id.live_city_box).getVisibility() == View.GONE);
    }
}
