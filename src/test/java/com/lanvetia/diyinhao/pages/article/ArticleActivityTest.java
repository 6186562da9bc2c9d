/*
 * Tests ArticleActivity for every article type. Each test builds a bean from a live backend store
 * row with Gson and passes it in the intent with a "type" extra. It then waits for the ad box as a
 * sign that loading has started. The assertions read screen text, icon resource ids and started
 * intents, and they check the store's counters and collect tables. The favourite, share and map
 * helpers toggle a control and check both the UI and the backend row count, so each click must be
 * followed by the matching wait or assertion.
 */
package com.lanvetia.diyinhao.pages.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.bean.CityArticle;
import com.lanvetia.diyinhao.bean.CityArticleFujin;
import com.lanvetia.diyinhao.bean.IndexArticle;
import com.lanvetia.diyinhao.bean.SousuoOne;
import com.lanvetia.diyinhao.bean.Theme;
import com.lanvetia.diyinhao.pages.city.FreeCityActivity;
import com.lanvetia.diyinhao.pages.login.LoginActivity;
import com.lanvetia.diyinhao.pages.voice.JingQuActivity;
import com.lanvetia.diyinhao.pages.webview.WebViewActivity;
import com.lanvetia.diyinhao.utils.LocationUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import backend.Store;

/** Reading, ad, comments, favourites, like, share, map, city and voice jumps of an article. */
public class ArticleActivityTest extends AppTestBase {

    private static JsonObject row(String table, String idField, int id) {
        // Returns the store's live row, so counters read from it later reflect backend updates.
        return backend.store().find(table, idField, id);
    }

    //调用方从后台拿到的bean
    private static <T> T bean(JsonObject row, Class<T> type) {
        // Row fields map onto the bean by Gson's field names; a field whose name differs stays at
        // its default.
        return new Gson().fromJson(row, type);
    }

    private static ArticleActivity open(String type, String key, Serializable article) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleActivity.class)
                .putExtra("type", type).putExtra(key, article);
        ArticleActivity a = Robolectric.buildActivity(ArticleActivity.class, intent).setup().get();
        // Every caller waits for the ad box before acting, so the screen's asynchronous loading
        // has at least reached the ad.
        waitUntil(() -> a.findViewById(R.id.article_ad_box).getVisibility() == View.VISIBLE);
        return a;
    }

    private static String text(ArticleActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int count(JsonObject row, String field) {
        // Reads the count while holding the store's lock, in step with any code that changes rows
        // under that same lock.
        synchronized (backend.store()) {
            return row.get(field).getAsInt();
        }
    }

    @Test
    public void readsEachTypeAndCountsTheView() {
        JsonObject index = row("homeArticle", "artcleId", 2);
        JsonObject city = row("cityArticle", "artcleId", 2);
        JsonObject fujin = row("cityArticle", "artcleId", 3);
        JsonObject theme = row("themeFeeling", "themeId", 2);
        JsonObject free = row("freeArticle", "artcleId", 2);
        // The counts are taken before any screen opens, since opening a screen adds one to the
        // backend counter.
        int[] before = {count(index, "viewCount"), count(city, "viewCount"), count(fujin, "viewCount"), count(theme, "viewNum"), count(free, "viewCount")};

        ArticleActivity a = open("index", "article", bean(index, IndexArticle.class));
        assertEquals("豆汁儿初体验", text(a, R.id.article_title));
        // The label shows the count carried in the bean, which is the value before this visit's
        // increment.
        assertEquals(before[0] + "次浏览", text(a, R.id.article_liulan));
        waitUntil(() -> count(index, "viewCount") == before[0] + 1);

        a = open("city", "article", bean(city, CityArticle.CityArtcleContentDTO.class));
        assertEquals("天坛公园", text(a, R.id.article_title));
        waitUntil(() -> count(city, "viewCount") == before[1] + 1);

        a = open("cityfujin", "article", bean(fujin, CityArticleFujin.class));
        assertEquals("颐和园", text(a, R.id.article_title));
        waitUntil(() -> count(fujin, "viewCount") == before[2] + 1);

        ArticleActivity t = open("theme", "article", bean(theme, Theme.class));
        assertEquals("古镇漫步", text(t, R.id.article_title));
        waitUntil(() -> count(theme, "viewNum") == before[3] + 1);
        // 浏览数另行查询，可能在加一之前或之后
        waitUntil(() -> text(t, R.id.article_liulan).equals(before[3] + "次浏览") || text(t, R.id.article_liulan).equals(before[3] + 1 + "次浏览"));

        // A search result carries only title and content, so one is built from the home article's
        // artcleTitle and artcleContent.
        JsonObject found = new JsonObject();
        found.add("title", index.get("artcleTitle"));
        found.add("content", index.get("artcleContent"));
        a = open("search", "article", bean(found, SousuoOne.PageDTO.ListDTO.class));
        assertEquals("豆汁儿初体验", text(a, R.id.article_title));
        assertTrue(text(a, R.id.article_richtext).contains("豆汁儿初体验"));

        // The free type passes only an id (an autoboxed Integer) under "articleid", so the title
        // arrives after a fetch and must be waited for.
        ArticleActivity f = open("free", "articleid", 2);
        waitUntil(() -> "北京旅游季".equals(text(f, R.id.article_title)));
        waitUntil(() -> count(free, "viewCount") == before[4] + 1);
    }

    @Test
    public void adShowsAndItsTapOpensTheLinkOrArticle() {
        ArticleActivity a = open("theme", "article", bean(row("themeFeeling", "themeId", 3), Theme.class));
        // Whichever ad the screen picked is found in the store by its shown title, and the
        // expected jump depends on that row.
        JsonObject ad = backend.store().find("homeAd", "adTitle", text(a, R.id.article_ad_text));
        a.findViewById(R.id.article_ad_box).performClick();
        Intent opened = shadowOf(a).getNextStartedActivity();
        // An ad with an empty linkUrl opens a free article by id; any other ad opens its link in
        // WebViewActivity.
        if ("".equals(Store.str(ad, "linkUrl"))) {
            assertEquals("free", opened.getStringExtra("type"));
            ArticleActivity free = open("free", "articleid", opened.getSerializableExtra("articleid"));
            waitUntil(() -> "欢迎来到北京".equals(text(free, R.id.article_title)));
        } else {
            assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals("https://travel.example/summer", opened.getStringExtra("url"));
        }
    }

    @Test
    public void commentsOfEachTypeShowWithTheirAuthors() {
        ArticleActivity index = open("index", "article", bean(row("homeArticle", "artcleId", 13), IndexArticle.class));
        ArticleActivity city = open("city", "article", bean(row("cityArticle", "artcleId", 1), CityArticle.CityArtcleContentDTO.class));
        ArticleActivity theme = open("theme", "article", bean(row("themeFeeling", "themeId", 1), Theme.class));
        assertEquals(Arrays.asList("小林", "珍宝馆要单独买票哦。"), firstComment(index));
        assertEquals(Arrays.asList("小林", "周一闭馆，别白跑。"), firstComment(city));
        assertEquals(Arrays.asList("阿杰", "求推荐杭州的赏花地。"), firstComment(theme));
        // Theme 1 has exactly two comments, so the list holds two rows.
        assertEquals(2, ((RecyclerView) theme.findViewById(R.id.article_pinglunlist)).getAdapter().getItemCount());
    }

    //评论列表第一条的昵称和内容
    private static List<String> firstComment(ArticleActivity a) {
        RecyclerView list = a.findViewById(R.id.article_pinglunlist);
        waitUntil(() -> list.getAdapter() != null);
        View row = holder(list, 0).itemView;
        return Arrays.asList(((TextView) row.findViewById(R.id.comment_username)).getText().toString(),
                ((TextView) row.findViewById(R.id.comment_text)).getText().toString());
    }

    private static int icon(ArticleActivity a, int id) {
        ImageView view = a.findViewById(id);
        // Returns 0 when no drawable is set, so a comparison with a resource id fails until an
        // image is set.
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    //点收藏再点取消：图标、提示（主题成功时不提示）和后台的收藏表跟着变
    private static void favourites(ArticleActivity a, String table, String field, int id, boolean toasts) {
        // Collect rows are counted for userId 3; favouriteAndUnfavouriteEachType logs in first, so
        // the clicks are stored for that account.
        int me = 3;
        // Clearing toasts means a theme favourite, which shows none, reads null rather than a
        // toast left from an earlier screen.
        ShadowToast.reset();
        // The favourite state loads asynchronously, so the empty icon must show before the first
        // click or the toggle would run backwards.
        waitUntil(() -> icon(a, R.id.article_shoucang) == R.drawable.liuyan_shoucang_unse);
        a.findViewById(R.id.article_shoucang).performClick();
        waitUntil(() -> icon(a, R.id.article_shoucang) == R.drawable.liuyan_shoucang_se);
        assertEquals(toasts ? "谢谢收藏" : null, ShadowToast.getTextOfLatestToast());
        // Exactly one collect row must exist; a duplicate insert would also fail here.
        assertEquals(1, linked(table, field, me, id));
        a.findViewById(R.id.article_shoucang).performClick();
        waitUntil(() -> icon(a, R.id.article_shoucang) == R.drawable.liuyan_shoucang_unse);
        assertEquals(toasts ? "已取消收藏" : null, ShadowToast.getTextOfLatestToast());
        assertEquals(0, linked(table, field, me, id));
    }

    private static int linked(String table, String field, int userId, int id) {
        // Store.same compares the JSON values against the ints, so rows match whatever the stored
        // number form is.
        return backend.store().filter(table, r -> Store.same(r.get("userId"), userId) && Store.same(r.get(field), id)).size();
    }

    @Test
    public void favouriteAndUnfavouriteEachType() {
        loginAs("13800000003");
        favourites(open("index", "article", bean(row("homeArticle", "artcleId", 6), IndexArticle.class)),
                "homeArticleCollect", "artcleId", 6, true);
        favourites(open("city", "article", bean(row("cityArticle", "artcleId", 7), CityArticle.CityArtcleContentDTO.class)),
                "cityArticleCollect", "artcleId", 7, true);
        favourites(open("cityfujin", "article", bean(row("cityArticle", "artcleId", 8), CityArticleFujin.class)),
                "cityArticleCollect", "artcleId", 8, true);
        favourites(open("theme", "article", bean(row("themeFeeling", "themeId", 6), Theme.class)),
                "themeFeelingCollect", "themeId", 6, false);
    }

    @Test
    public void favouriteWhenLoggedOutOpensLogin() {
        ArticleActivity a = open("index", "article", bean(row("homeArticle", "artcleId", 6), IndexArticle.class));
        a.findViewById(R.id.article_shoucang).performClick();
        // peek leaves the intent queued, so the next line can still take and check it.
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // When logged out, no collect row is written for userId 3.
        assertEquals(0, linked("homeArticleCollect", "artcleId", 3, 6));
    }

    @Test
    public void likeTogglesTheIcon() {
        ArticleActivity[] screens = {
                open("index", "article", bean(row("homeArticle", "artcleId", 2), IndexArticle.class)),
                open("city", "article", bean(row("cityArticle", "artcleId", 2), CityArticle.CityArtcleContentDTO.class)),
                open("cityfujin", "article", bean(row("cityArticle", "artcleId", 3), CityArticleFujin.class)),
                open("theme", "article", bean(row("themeFeeling", "themeId", 2), Theme.class))};
        for (ArticleActivity a : screens) {
            a.findViewById(R.id.article_dianzan).performClick();
            // The like icon is checked straight after each click with no wait, so the toggle must
            // change the icon synchronously.
            assertEquals(R.drawable.zanse, icon(a, R.id.article_dianzan));
            a.findViewById(R.id.article_dianzan).performClick();
            assertEquals(R.drawable.liuyan_zan_unse, icon(a, R.id.article_dianzan));
        }
    }

    private static void install(String packageName) {
        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        // Registering the package with the shadow package manager makes the app's installed-app
        // checks find it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
    }

    @Test
    public void shareToWeChatAndQQ() throws Exception {
        installWeChat();
        ArticleActivity a = open("city", "article", bean(row("cityArticle", "artcleId", 2), CityArticle.CityArtcleContentDTO.class));
        a.findViewById(R.id.article_fenxiang).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.article_sharebox).getVisibility());
        a.findViewById(R.id.article_wechat_share).performClick();
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        // The shared link carries the article's type and id in its query.
        assertEquals("http://share.example?type=city&id=2", sent.getStringExtra("_wxwebpageobject_webpageUrl"));
        assertTrue(sent.getStringExtra("_wxobject_title").startsWith("天坛公园"));
        // QQ没装：替身告诉监听者，页面不动
        a.findViewById(R.id.article_qq_share).performClick();
        // A fixed wait is used here because the test asserts that nothing happens: no start and no
        // finish after the QQ tap.
        settle(200);
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }

    @Test
    public void navigateOffersTheMapApps() {
        ArticleActivity none = open("index", "article", bean(row("homeArticle", "artcleId", 2), IndexArticle.class));
        // Home article 2 has no location, so the navigate button is hidden.
        assertEquals(View.GONE, none.findViewById(R.id.article_jumplocation).getVisibility());
        ArticleActivity a = open("index", "article", bean(row("homeArticle", "artcleId", 13), IndexArticle.class));
        View go = a.findViewById(R.id.article_jumplocation);
        assertEquals(View.VISIBLE, go.getVisibility());
        go.performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.article_jumpmapbox).getVisibility());
        a.findViewById(R.id.jumpmap_gaode).performClick();
        // With no map app installed, tapping one shows a toast and starts nothing.
        assertEquals("未安装此应用", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(a).getNextStartedActivity());

        install("com.autonavi.minimap");
        install("com.baidu.BaiduMap");
        install("com.tencent.map");
        a.findViewById(R.id.jumpmap_gaode).performClick();
        Intent amap = shadowOf(a).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", amap.getPackage());
        assertEquals("39.918058", amap.getData().getQueryParameter("lat"));
        assertEquals("116.397026", amap.getData().getQueryParameter("lon"));
        a.findViewById(R.id.jumpmap_baidu).performClick();
        Intent baidu = shadowOf(a).getNextStartedActivity();
        assertEquals("com.baidu.BaiduMap", baidu.getPackage());
        // Baidu gets the coordinates as latlng with an empty name and driving mode; Tencent gets
        // them as "lat,lon" in tocoord.
        assertEquals("latlng:39.918058,116.397026|name:", baidu.getData().getQueryParameter("destination"));
        assertEquals("driving", baidu.getData().getQueryParameter("mode"));
        a.findViewById(R.id.jumpmap_tengxun).performClick();
        assertEquals("39.918058,116.397026", shadowOf(a).getNextStartedActivity().getData().getQueryParameter("tocoord"));
    }

    //城市名在后台查到之前点不出城市，所以点到带上城市名为止
    private static Intent tapUntilCity(ArticleActivity a, int id) {
        // A one-element array lets the lambda hand the last intent back to the caller.
        Intent[] opened = new Intent[1];
        waitUntil(() -> {
            // Each retry clicks again, so every try yields a fresh intent until one carries the
            // city.
            a.findViewById(id).performClick();
            opened[0] = shadowOf(a).getNextStartedActivity();
            return opened[0].getStringExtra("cityname") != null;
        });
        return opened[0];
    }

    @Test
    public void jumpsToTheCityAndTheProvincesOtherHotCities() {
        ArticleActivity a = open("index", "article", bean(row("homeArticle", "artcleId", 15), IndexArticle.class));
        assertEquals("杭州", text(a, R.id.article_jumpcity_text));
        Intent city = tapUntilCity(a, R.id.article_jumpcity);
        assertEquals(FreeCityActivity.class.getName(), city.getComponent().getClassName());
        assertEquals("杭州", city.getStringExtra("cityname"));

        // The header names the article's province, and the list below it holds that province's
        // other hot cities.
        waitUntil(() -> "浙江还有以下热门城市".equals(text(a, R.id.article_outhercityname)));
        RecyclerView others = a.findViewById(R.id.article_shengfentuijian);
        assertEquals(2, others.getAdapter().getItemCount());
        holder(others, 1).itemView.performClick();
        // The second row of the list opens the city picker intent for Ningbo.
        assertEquals("宁波", shadowOf(a).getNextStartedActivity().getStringExtra("cityname"));

        ArticleActivity theme = open("theme", "article", bean(row("themeFeeling", "themeId", 5), Theme.class));
        // A theme article also resolves its city, here through the theme row.
        assertEquals("北京", tapUntilCity(theme, R.id.article_jumpcity).getStringExtra("cityname"));
    }

    @Test
    public void voiceGuideOpensForTheArticlesCity() {
        ArticleActivity a = open("index", "article", bean(row("homeArticle", "artcleId", 13), IndexArticle.class));
        assertEquals(View.VISIBLE, a.findViewById(R.id.article_jumpvoice).getVisibility());
        Intent voice = tapUntilCity(a, R.id.article_jumpvoice);
        assertEquals(JingQuActivity.class.getName(), voice.getComponent().getClassName());
        assertEquals("北京", voice.getStringExtra("cityname"));
        // Opening the voice guide also saves the city in LocationUtil as the voice city.
        assertEquals("北京", new LocationUtil(a).getVoiceCityName());
    }
}
