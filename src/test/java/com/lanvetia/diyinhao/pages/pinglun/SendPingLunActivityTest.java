/*
 * Tests posting comments through SendPingLunActivity and the cases where posting is refused.
 * compose opens ArticleActivity for an article, clicks its comment box and builds the comment page
 * from the intent that click started. direct builds the comment page from extras alone. commentsOn
 * runs one full post per article type and checks the stored comment and the target's comment
 * counter. The second test covers a logged-out user, empty text and a blocked phrase, none of
 * which may write a comment.
 */
package com.lanvetia.diyinhao.pages.pinglun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.bean.CityArticle;
import com.lanvetia.diyinhao.bean.IndexArticle;
import com.lanvetia.diyinhao.bean.Theme;
import com.lanvetia.diyinhao.pages.article.ArticleActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.List;

import backend.Store;

/** Commenting on an article from its screen, and the comments refused. */
public class SendPingLunActivityTest extends AppTestBase {

    //在文章页点评论框，打开评论页
    private static SendPingLunActivity compose(String type, Serializable article) {
        // The article page gets the same type and serialized article extras the app passes, so the
        // comment page receives whatever that page forwards.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleActivity.class)
                .putExtra("type", type).putExtra("article", article);
        ArticleActivity a = Robolectric.buildActivity(ArticleActivity.class, intent).setup().get();
        // The visible ad box is taken as the sign that the article page has finished loading.
        waitUntil(() -> a.findViewById(R.id.article_ad_box).getVisibility() == View.VISIBLE);
        a.findViewById(R.id.article_input_pinglun).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SendPingLunActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SendPingLunActivity.class, next).setup().get();
    }

    private static SendPingLunActivity direct(String type, String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendPingLunActivity.class)
                .putExtra("type", type).putExtra("articleid", id).putExtra("isstar", "0");
        return Robolectric.buildActivity(SendPingLunActivity.class, intent).setup().get();
    }

    private static void send(SendPingLunActivity p, String text) {
        ((EditText) p.findViewById(R.id.pingluntext)).setText(text);
        p.findViewById(R.id.pinglun_send).performClick();
    }

    /**
     * Matches rows by the string value of the field, which is why a numeric column such as userId
     * can be checked with "3".
     */
    private static List<JsonObject> written(String table, String field, String text) {
        return backend.store().filter(table, row -> text.equals(Store.str(row, field)));
    }

    //发表后：页面关闭，评论存下，目标的评论数加一
    private static void commentsOn(String type, Serializable article, String table, String textField, String key, int id,
                                   String target, String targetId, String counter) {
        // The counter is read before posting and the same row is checked again afterwards for an
        // increase of exactly one.
        JsonObject row = backend.store().find(target, targetId, id);
        int before = (int) Store.num(row, counter);
        // The text includes the type, so the three posts write distinct texts and each count of
        // one refers only to its own post.
        String text = "测试评论" + type;
        SendPingLunActivity p = compose(type, article);
        send(p, text);
        waitUntil(p::isFinishing);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> rows = written(table, textField, text);
        assertEquals(1, rows.size());
        assertEquals(id, (int) Store.num(rows.get(0), key));
        assertEquals(3, (int) Store.num(rows.get(0), "userId"));
        assertEquals(before + 1, (int) Store.num(row, counter));
    }

    @Test
    public void commentOnEachArticleType() {
        loginAs("13800000003");
        Gson gson = new Gson();
        // Table and column names differ per type and are used as stored: articles use artcleId,
        // atrcleId, conmentText and commentCount, while themes use themeId, feelId, commentText
        // and commentNum.
        commentsOn("index", gson.fromJson(backend.store().find("homeArticle", "artcleId", 5), IndexArticle.class),
                "homeArticleComment", "conmentText", "atrcleId", 5, "homeArticle", "artcleId", "commentCount");
        commentsOn("city", gson.fromJson(backend.store().find("cityArticle", "artcleId", 5), CityArticle.CityArtcleContentDTO.class),
                "cityArticleComment", "conmentText", "atrcleId", 5, "cityArticle", "artcleId", "commentCount");
        commentsOn("theme", gson.fromJson(backend.store().find("themeFeeling", "themeId", 7), Theme.class),
                "themeFeelingComment", "commentText", "feelId", 7, "themeFeeling", "themeId", "commentNum");
    }

    @Test
    public void refusedWhenLoggedOutEmptyOrBlocked() {
        // No login has happened yet, so sending must be refused with a login prompt.
        SendPingLunActivity p = direct("index", "5");
        send(p, "路过看看");
        waitUntil(() -> "请登录".equals(ShadowToast.getTextOfLatestToast()));

        loginAs("13800000003");
        p = direct("index", "5");
        // An empty comment is dropped; after the wait, the page is still open.
        send(p, "");
        settle(800);
        assertFalse(p.isFinishing());
        send(p, "这里可以代开发票");
        waitUntil(() -> "包含敏感词汇,请检查".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(p.isFinishing());
        assertTrue(written("homeArticleComment", "conmentText", "这里可以代开发票").isEmpty());
        // No row by user 3 exists in the table, which also shows the empty attempt wrote nothing.
        assertTrue(written("homeArticleComment", "userId", "3").isEmpty());
    }
}
