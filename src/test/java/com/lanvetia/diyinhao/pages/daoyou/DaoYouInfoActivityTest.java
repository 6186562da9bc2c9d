/*
 * Robolectric tests of the guide profile screen. Each test builds DaoYouInfoActivity from an
 * intent: either the one the guide list starts, or one that carries only a guide id. It waits for
 * the products list to fill, then clicks through and checks the intents the screen starts. The
 * call and favour tests read rows straight from backend.store(), so they depend on its stored rows
 * such as tour 2.
 */
package com.lanvetia.diyinhao.pages.daoyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.pages.daoyou.daoyouinfo.DaoYouInfoActivity;
import com.lanvetia.diyinhao.pages.editor.EditorActivity;
import com.lanvetia.diyinhao.pages.webview.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A guide's profile and products, calling, favouring and sharing a guide. */
public class DaoYouInfoActivityTest extends AppTestBase {

    /**
     * Returns only after the products list has an adapter, so callers can read rows at once. A
     * guide that is not found never gets one, which is why the missing-guide case builds its
     * activity directly.
     */
    private static DaoYouInfoActivity open(Intent intent) {
        DaoYouInfoActivity a = Robolectric.buildActivity(DaoYouInfoActivity.class, intent).setup().get();
        RecyclerView products = a.findViewById(R.id.daoyou_chanpin_recyc);
        waitUntil(() -> products.getAdapter() != null);
        return a;
    }

    //地图上导游标记的"查看导游"只带导游id
    private static DaoYouInfoActivity fromMap(String tourId) {
        return open(new Intent().putExtra("dyid", tourId));
    }

    /**
     * A button with no image yet reads as 0, which never equals either favour icon, so shadowOf is
     * not given a null drawable.
     */
    private static int icon(DaoYouInfoActivity a) {
        ImageView icon = a.findViewById(R.id.daoyou_shouchang_btn);
        return icon.getDrawable() == null ? 0 : shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void profileFromTheListShowsInfoAndOpensProducts() {
        DaoYouListActivity list = Robolectric.buildActivity(DaoYouListActivity.class, new Intent().putExtra("cityname", "北京")).setup().get();
        RecyclerView rows = list.findViewById(R.id.daoyou_recyc);
        waitUntil(() -> rows.getAdapter() != null);
        holder(rows, 0).itemView.performClick();
        // The profile opens with the exact intent the list started for its first row, so the
        // extras under test are the ones the list really sends.
        DaoYouInfoActivity a = open(shadowOf(list).getNextStartedActivity());
        List<String> texts = visibleTexts(a.getWindow().getDecorView());
        // The whole visible-text list is the failure message. The second city keeps its two
        // trailing spaces, so the match is on exact text.
        assertTrue(texts.toString(), texts.containsAll(List.of("张明", "已有12人咨询", "服务地点:北京", "上海  ", "性别:男", "年龄:28", "故宫、长城专业讲解")));
        // only the products on view
        RecyclerView products = a.findViewById(R.id.daoyou_chanpin_recyc);
        assertEquals(2, products.getAdapter().getItemCount());
        // The two product rows lead to different screens. The first opens the editor with its HTML
        // as the text extra; the second opens the web view with a file link as the url extra.
        holder(products, 0).itemView.performClick();
        Intent editor = shadowOf(a).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("<p>故宫中轴线半日讲解，含珍宝馆。</p>", editor.getStringExtra("text"));
        holder(products, 1).itemView.performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://203.0.113.10:9000/files/product-link-2.png", web.getStringExtra("url"));
        // the intro tab
        a.findViewById(R.id.daoyou_jieshao).performClick();
        assertEquals("持证导游，熟悉北京皇家园林和胡同文化，擅长亲子游讲解。", ((TextView) a.findViewById(R.id.daoyou_desc_text)).getText().toString());
        // Switching to the intro tab shows the description and hides the products list, checked on
        // the same list reference.
        assertEquals(View.GONE, products.getVisibility());
    }

    @Test
    public void profileFromAMapMarker() {
        DaoYouInfoActivity a = fromMap("2");
        assertEquals("李伟", ((TextView) a.findViewById(R.id.daoyou_name)).getText().toString());
        RecyclerView products = a.findViewById(R.id.daoyou_chanpin_recyc);
        assertEquals("颐和园讲解", visibleTexts(holder(products, 0).itemView).get(0));

        //标记上的导游已不在
        DaoYouInfoActivity gone = Robolectric.buildActivity(DaoYouInfoActivity.class, new Intent().putExtra("dyid", "99")).setup().get();
        // Pending replies are let in first, so a list still without an adapter means the missing
        // guide loaded no products.
        waitForReplies();
        assertNull(((RecyclerView) gone.findViewById(R.id.daoyou_chanpin_recyc)).getAdapter());
    }

    @Test
    public void callDialsAndCountsTheConsult() {
        // The stored row is fetched before the click and polled afterwards, so the test relies on
        // the backend raising consultTimes on that same object to 31.
        JsonObject tour = backend.store().find("tour", "tourId", 2);
        DaoYouInfoActivity a = fromMap("2");
        a.findViewById(R.id.daoyou_call_phone).performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000031", dial.getDataString());
        waitUntil(() -> tour.get("consultTimes").getAsInt() == 31);
    }

    @Test
    public void favourAndUnfavour() {
        loginAs("13800000036");
        DaoYouInfoActivity a = fromMap("2");
        settle(300);
        // The first click favours: the icon turns to the selected one, a toast confirms, and the
        // store gains a tourCollect row for userId 36 with tourId 2. The second click undoes all
        // of it.
        a.findViewById(R.id.daoyou_shouchang_btn).performClick();
        waitUntil(() -> icon(a) == R.drawable.liuyan_shoucang_se);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        JsonObject row = backend.store().find("tourCollect", "userId", 36);
        assertEquals(2, row.get("tourId").getAsInt());
        a.findViewById(R.id.daoyou_shouchang_btn).performClick();
        waitUntil(() -> icon(a) == R.drawable.liuyan_shoucang_unse);
        assertNull(backend.store().find("tourCollect", "userId", 36));
    }

    @Test
    public void shareToWeChat() throws Exception {
        installWeChat();
        DaoYouInfoActivity a = fromMap("2");
        a.findViewById(R.id.daoyou_share).performClick();
        assertTrue(a.findViewById(R.id.daoyou_sharebox).isShown());
        a.findViewById(R.id.daoyouinfo_wechat_share).performClick();
        // The share intent starts only after a delay. peekNextStartedActivity leaves it queued, so
        // getNextStartedActivity below still gets it.
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent sent = shadowOf(a).getNextStartedActivity();
        // The extras carry the page link with the guide id, the guide's name with a suffix as the
        // title, and a short description.
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        assertEquals("http://share.daoyou.example?id=2", sent.getStringExtra("_wxwebpageobject_webpageUrl"));
        assertEquals("李伟导游", sent.getStringExtra("_wxobject_title"));
        assertEquals("十年北京导游经验", sent.getStringExtra("_wxobject_description"));
    }
}
