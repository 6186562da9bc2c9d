/*
 * Robolectric tests for the home tab of MainActivity. Each test builds a fresh activity through
 * home(), clicks a view, and reads the Intent it started through tap() or next(). Each test then
 * checks the target class name and extras, either against fixed values or against rows read from
 * backend.store(). Anything the tab loads later is awaited with waitUntil before asserting. Login
 * state and stored city are set before home(), because the tab reads them while the activity is
 * being set up.
 */
package com.lanvetia.diyinhao.pages.tabbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.MainActivity;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.bean.JingQuList;
import com.lanvetia.diyinhao.bean.Theme;
import com.lanvetia.diyinhao.pages.article.ArticleActivity;
import com.lanvetia.diyinhao.pages.chart.PublicChartActivity;
import com.lanvetia.diyinhao.pages.city.FreeCityActivity;
import com.lanvetia.diyinhao.pages.indexdaoyou.IndexDaoyouActivity;
import com.lanvetia.diyinhao.pages.indexlvxingshe.IndexLvXingSheActivity;
import com.lanvetia.diyinhao.pages.leavemessage.LeaveMessageActivity;
import com.lanvetia.diyinhao.pages.live.LiveListActivity;
import com.lanvetia.diyinhao.pages.login.LoginActivity;
import com.lanvetia.diyinhao.pages.menumore.MenuMoreActivity;
import com.lanvetia.diyinhao.pages.message.MessageActivity;
import com.lanvetia.diyinhao.pages.onlinexunbao.SXunBaoHomeActivity;
import com.lanvetia.diyinhao.pages.search.SearchActivity;
import com.lanvetia.diyinhao.pages.selectcity.SelectCityActivity;
import com.lanvetia.diyinhao.pages.theme.MoreThemeActivity;
import com.lanvetia.diyinhao.pages.theme.ThemeListActivity;
import com.lanvetia.diyinhao.pages.voice.AudioPlayerActivity;
import com.lanvetia.diyinhao.pages.voice.JingQuActivity;
import com.lanvetia.diyinhao.pages.webview.WebViewActivity;
import com.lanvetia.diyinhao.pages.yinxiang.YinXiangActivity;
import com.lanvetia.diyinhao.pages.yuewan.YueWanActivity;
import com.lanvetia.diyinhao.utils.LocationUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/** The home tab of MainActivity. */
public class FragmentIndexTest extends AppTestBase {

    /**
     * setup() drives the activity through create, start and resume, so the fragment views exist
     * and the tab's loading has begun when this returns.
     */
    private static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    //点一下，返回打开的页面（跳过定位权限请求）
    private static Intent tap(Activity a, int id) {
        // findViewById returns null for an id the layout lacks, and that would fail here with a
        // NullPointerException rather than an assertion.
        a.findViewById(id).performClick();
        return next(a);
    }

    /**
     * Pops started intents off the shadow activity's queue, discarding any with no component, and
     * returns the first explicit one. It returns null once the queue is empty, so callers that
     * pass the result on to screen() fail with a NullPointerException when nothing was started.
     */
    private static Intent next(Activity a) {
        Intent intent;
        do {
            intent = shadowOf(a).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent;
    }

    /**
     * Returns the fully qualified class name, so callers compare it with Class.getName() and not
     * getSimpleName().
     */
    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /**
     * ViewPager2 keeps its pages in an inner RecyclerView as child 0, and holder() needs that view
     * to reach a page's item view.
     */
    private static RecyclerView pages(ViewPager2 pager) {
        return (RecyclerView) pager.getChildAt(0);
    }

    @Test
    public void bannerShowsTheHomeBanners() {
        MainActivity a = home();
        ViewGroup banner = a.findViewById(R.id.index_banner);
        // The expected child count comes from the stored banner rows, so adding a row to the
        // fixture needs no change here.
        int rows = backend.store().rows("homeBanner").size();
        waitUntil(() -> banner.getChildCount() == rows);
        waitUntil(() -> ((ImageView) banner.getChildAt(0)).getDrawable() != null);
        assertEquals(View.VISIBLE, banner.getChildAt(0).getVisibility());
        // Only the first banner page is visible, so this requires at least two banner rows; with
        // one, getChildAt(1) is null.
        assertEquals(View.GONE, banner.getChildAt(1).getVisibility());
    }

    @Test
    public void adsOpenTheirArticleOrLink() {
        MainActivity a = home();
        ViewPager2 ads = a.findViewById(R.id.index_ad_banner);
        waitUntil(() -> ads.getAdapter() != null);
        assertEquals(View.VISIBLE, a.findViewById(R.id.index_ad_box).getVisibility());
        assertEquals(2, ads.getAdapter().getItemCount());
        holder(pages(ads), 0).itemView.performClick();
        Intent article = next(a);
        assertEquals(ArticleActivity.class.getName(), screen(article));
        assertEquals("free", article.getStringExtra("type"));
        // The article id travels as a Serializable Integer, so it is compared as an Integer object
        // and not as an int.
        assertEquals(Integer.valueOf(1), article.getSerializableExtra("articleid"));
        holder(pages(ads), 1).itemView.performClick();
        Intent link = next(a);
        assertEquals(WebViewActivity.class.getName(), screen(link));
        assertEquals("https://m.tujia.com/", link.getStringExtra("url"));
    }

    @Test
    public void liveTeaserShowsCoversAndOpensTheLiveList() {
        MainActivity a = home();
        View box = a.findViewById(R.id.live_index_box);
        ImageView third = a.findViewById(R.id.livefeng3);
        // Both conditions are needed: the box becomes visible and the third cover image has loaded
        // before the tap.
        waitUntil(() -> box.getVisibility() == View.VISIBLE && third.getDrawable() != null);
        Intent intent = tap(a, R.id.live_index_box);
        assertEquals(LiveListActivity.class.getName(), screen(intent));
        // The captured intent is replayed into a real LiveListActivity, so the check covers the
        // extras the list page actually needs.
        LiveListActivity list = Robolectric.buildActivity(LiveListActivity.class, intent).setup().get();
        waitUntil(() -> visibleTexts(list.getWindow().getDecorView()).contains("故宫云游"));
    }

    @Test
    public void homeMenuOpensTheLinksOfItsEntries() {
        loginAs("13800000003");
        new LocationUtil(RuntimeEnvironment.getApplication()).setCityname("杭州");
        MainActivity a = home();
        // The fifth menu entry gaining a listener is the signal that the menu data has arrived and
        // been bound.
        waitUntil(() -> a.findViewById(R.id.index_minsu).hasOnClickListeners());
        int[] ids = {R.id.index_zuche, R.id.index_jiaotongpiaowu, R.id.index_jiudian, R.id.index_jingqupiaowu, R.id.index_minsu};
        String[] names = {"租车", "交通票务", "酒店", "景区票务", "民宿"};
        // ids and names are parallel arrays: entry i is tapped and its url must equal linkUrl of
        // the homeMenu row whose menuText is names[i].
        for (int i = 0; i < ids.length; i++) {
            Intent intent = tap(a, ids[i]);
            assertEquals(WebViewActivity.class.getName(), screen(intent));
            assertEquals(backend.store().find("homeMenu", "menuText", names[i]).get("linkUrl").getAsString(),
                    intent.getStringExtra("url"));
        }
        assertEquals(MenuMoreActivity.class.getName(), screen(tap(a, R.id.index_baoxianyewu)));
        assertEquals(MenuMoreActivity.class.getName(), screen(tap(a, R.id.index_more)));
        assertEquals(SXunBaoHomeActivity.class.getName(), screen(tap(a, R.id.index_jiangli)));
        assertEquals("杭州", new LocationUtil(a).getXunBaoCityName());
    }

    @Test
    public void loggedOutUserIsSentToLogin() {
        // No loginAs call here, so the same entries that open screens in the logged-in tests route
        // to LoginActivity instead.
        MainActivity a = home();
        waitUntil(() -> a.findViewById(R.id.index_jiangli).hasOnClickListeners());
        assertEquals(LoginActivity.class.getName(), screen(tap(a, R.id.index_jiangli)));
        assertEquals(LoginActivity.class.getName(), screen(tap(a, R.id.niaowoliaotian_box)));
    }

    @Test
    public void featureEntriesOpenTheirScreens() {
        loginAs("13800000003");
        MainActivity a = home();
        assertEquals(MessageActivity.class.getName(), screen(tap(a, R.id.index_message)));
        assertEquals(SearchActivity.class.getName(), screen(tap(a, R.id.index_search_button)));
        Intent city = tap(a, R.id.index_cityname_text);
        assertEquals(SelectCityActivity.class.getName(), screen(city));
        assertEquals("index", city.getStringExtra("type"));
        Intent voice = tap(a, R.id.yuyindaoyou_box);
        assertEquals(JingQuActivity.class.getName(), screen(voice));
        // No city was stored in this test, so the voice entry passes the value shown here and also
        // writes it back through LocationUtil.
        assertEquals("全国", voice.getStringExtra("cityname"));
        assertEquals("全国", new LocationUtil(a).getVoiceCityName());
        assertEquals(LeaveMessageActivity.class.getName(), screen(tap(a, R.id.liuyanqiang_box)));
        // The same box that sends a logged-out user to LoginActivity opens the chat screen once
        // logged in.
        assertEquals(PublicChartActivity.class.getName(), screen(tap(a, R.id.niaowoliaotian_box)));
        assertEquals(YueWanActivity.class.getName(), screen(tap(a, R.id.index_lvxingyuewan_box)));
        assertEquals(YinXiangActivity.class.getName(), screen(tap(a, R.id.chengshiyinxiang_box)));
        assertEquals(IndexDaoyouActivity.class.getName(), screen(tap(a, R.id.index_jinpaidaoyou)));
        assertEquals(IndexLvXingSheActivity.class.getName(), screen(tap(a, R.id.index_lvxingshe)));
    }

    @Test
    public void hotCitiesRankedAndOpenTheCity() {
        MainActivity a = home();
        RecyclerView list = a.findViewById(R.id.hotcity_list);
        TextView youlan = a.findViewById(R.id.index_youlan);
        waitUntil(() -> list.getAdapter() != null && youlan.getText().length() > 0);
        assertEquals("大家都在逛的城市", youlan.getText().toString());
        // ranked by visits
        List<JsonObject> hot = backend.store().where("city", "isHot", "1");
        hot.sort(Comparator.comparingInt((JsonObject c) -> c.get("youwanCount").getAsInt()).reversed());
        assertEquals(hot.size(), list.getAdapter().getItemCount());
        String name = hot.get(1).get("cityName").getAsString();
        View row = holder(list, 1).itemView;
        assertTrue(visibleTexts(row).containsAll(Arrays.asList("TOP2", name, hot.get(1).get("youwanCount").getAsInt() + "人浏览过")));
        row.performClick();
        Intent intent = next(a);
        assertEquals(FreeCityActivity.class.getName(), screen(intent));
        assertEquals(name, intent.getStringExtra("cityname"));
        Activity city = Robolectric.buildActivity(FreeCityActivity.class, intent).setup().get();
        // getText returns a CharSequence, so contentEquals compares content without needing
        // toString.
        waitUntil(() -> name.contentEquals(((TextView) city.findViewById(R.id.city_cityname)).getText()));
    }

    @Test
    public void themesOpenTheirListOrArticle() {
        MainActivity a = home();
        RecyclerView list = a.findViewById(R.id.theme_scroll);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getItemCount());
        View first = holder(list, 0).itemView;
        assertTrue(visibleTexts(first).contains("春日赏花"));
        first.performClick();
        Intent intent = next(a);
        assertEquals(ThemeListActivity.class.getName(), screen(intent));
        // Defaults to 0 when the extra is absent, so the assertion also proves themeid was put
        // into the intent.
        assertEquals(1, intent.getIntExtra("themeid", 0));
        holder(list, 1).itemView.performClick();
        intent = next(a);
        assertEquals(ArticleActivity.class.getName(), screen(intent));
        assertEquals("theme", intent.getStringExtra("type"));
        // The second theme opens an article instead of a list and carries the whole Theme as a
        // Serializable extra.
        assertEquals("古镇漫步", ((Theme) intent.getSerializableExtra("article")).getThemeTitle());
        assertEquals(MoreThemeActivity.class.getName(), screen(tap(a, R.id.index_moretheme)));
    }

    @Test
    public void locatedCityIsOfferedAndTaken() {
        // The permission and the device position are both set before home(), so the tab can locate
        // the device during setup and offer the city.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        placeDevice(31.23, 121.47);
        MainActivity a = home();
        View box = a.findViewById(R.id.tabcity_box);
        waitUntil(() -> box.getVisibility() == View.VISIBLE);
        assertEquals("上海", ((TextView) a.findViewById(R.id.tabcity_cityname)).getText().toString());
        // Accepting the offer hides the prompt and writes the city to three places: LocationUtil,
        // the header text and the second tab bar label.
        a.findViewById(R.id.tabcity_tabbtn).performClick();
        assertEquals(View.GONE, box.getVisibility());
        assertEquals("上海", new LocationUtil(a).getCityName());
        assertEquals("上海", ((TextView) a.findViewById(R.id.index_cityname_text)).getText().toString());
        assertEquals("上海", ((TextView) a.findViewById(R.id.tabbar_item2_text)).getText().toString());
    }

    @Test
    public void nowPlayingMiniPlayerReopensThePlayer() {
        JingQuList area = new Gson().fromJson(backend.store().rows("scenicArea").get(0), JingQuList.class);
        Intent play = new Intent(RuntimeEnvironment.getApplication(), AudioPlayerActivity.class)
                .putExtra("jingqu", area).putExtra("isre", true);
        AudioPlayerActivity player = Robolectric.buildActivity(AudioPlayerActivity.class, play).setup().get();
        // 后台播放
        player.findViewById(R.id.back_play).performClick();
        // Tapping back_play finishes the player, while the MainActivity built afterwards still
        // shows the floating mini player.
        assertTrue(player.isFinishing());

        MainActivity a = home();
        View mini = a.findViewById(R.id.index_bgmusic_xuanfu);
        assertEquals(View.VISIBLE, mini.getVisibility());
        Intent intent = tap(a, R.id.index_bgmusic_xuanfu);
        assertEquals(AudioPlayerActivity.class.getName(), screen(intent));
        assertEquals(area.getSecenicName(), ((JingQuList) intent.getSerializableExtra("jingqu")).getSecenicName());
        // The default passed here is true, so the test passes only if the mini player explicitly
        // puts false.
        assertFalse(intent.getBooleanExtra("isre", true));
    }
}
