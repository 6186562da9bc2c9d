package com.lanvetia.diyinhao.pages.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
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
import com.lanvetia.diyinhao.pages.webview.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import backend.Store;

/** J1 to J10: reading, ad, comments, favourites, like, share, map, city and voice jumps of an article. */
public class ArticleActivityTest extends AppTestBase {

    private static JsonObject row(String table, String idField, int id) {
        return backend.store().find(table, idField, id);
    }

    //调用方从后台拿到的bean
    private static <T> T bean(JsonObject row, Class<T> type) {
        return new Gson().fromJson(row, type);
    }

    private static ArticleActivity open(String type, String key, Serializable article) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleActivity.class)
                .putExtra("type", type).putExtra(key, article);
        return Robolectric.buildActivity(ArticleActivity.class, intent).setup().get();
    }

    private static String text(ArticleActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int count(JsonObject row, String field) {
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
        int[] before = {count(index, "viewCount"), count(city, "viewCount"), count(fujin, "viewCount"), count(theme, "viewNum"), count(free, "viewCount")};

        ArticleActivity a = open("index", "article", bean(index, IndexArticle.class));
        assertEquals("豆汁儿初体验", text(a, R.id.article_title));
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
        waitUntil(() -> text(t, R.id.article_liulan).endsWith("次浏览"));

        JsonObject found = new JsonObject();
        found.add("title", index.get("artcleTitle"));
        found.add("content", index.get("artcleContent"));
        a = open("search", "article", bean(found, SousuoOne.PageDTO.ListDTO.class));
        assertEquals("豆汁儿初体验", text(a, R.id.article_title));
        assertTrue(text(a, R.id.article_richtext).contains("豆汁儿初体验"));

        ArticleActivity f = open("free", "articleid", 2);
        waitUntil(() -> "北京旅游季".equals(text(f, R.id.article_title)));
        waitUntil(() -> count(free, "viewCount") == before[4] + 1);
    }

    @Test
    public void adShowsAndItsTapOpensTheLinkOrArticle() {
        ArticleActivity a = open("theme", "article", bean(row("themeFeeling", "themeId", 3), Theme.class));
        waitUntil(() -> !text(a, R.id.article_ad_text).isEmpty());
        JsonObject ad = backend.store().find("homeAd", "adTitle", text(a, R.id.article_ad_text));
        a.findViewById(R.id.article_ad_box).performClick();
        Intent opened = shadowOf(a).getNextStartedActivity();
        if ("".equals(Store.str(ad, "linkUrl"))) {
            assertEquals("free", opened.getStringExtra("type"));
            ArticleActivity free = Robolectric.buildActivity(ArticleActivity.class, opened).setup().get();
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
}
