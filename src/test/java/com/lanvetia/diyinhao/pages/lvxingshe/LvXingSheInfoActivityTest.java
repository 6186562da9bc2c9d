/*
 * Tests the travel agency profile screen, always reached the way a user reaches it. open builds
 * the city's agency list, clicks a row and launches the profile from the intent that click
 * started, then waits for the products list. The tests check the profile texts, and that products
 * open either the rich-text editor or a web page. They also check that calling dials the agency
 * and raises its consult count, that the favourite button toggles both its icon and the store row,
 * and that sharing builds a WeChat intent with the agency's link, title and description.
 */
package com.lanvetia.diyinhao.pages.lvxingshe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.pages.editor.EditorActivity;
import com.lanvetia.diyinhao.pages.lvxingshe.lvxingsheinfo.LvXingSheInfoActivity;
import com.lanvetia.diyinhao.pages.webview.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** An agency's profile and products, calling, favouring and sharing an agency. */
public class LvXingSheInfoActivityTest extends AppTestBase {

    //从城市的旅行社列表点开第row个
    private static LvXingSheInfoActivity open(String city, int row) {
        // The cityname extra picks which agencies the list loads.
        LvXingSheListActivity list = Robolectric.buildActivity(LvXingSheListActivity.class, new Intent().putExtra("cityname", city)).setup().get();
        RecyclerView rows = list.findViewById(R.id.lvxingshe_recyc);
        waitUntil(() -> rows.getAdapter() != null);
        // Rows follow the list's order; the asserts below rely on row 1 being agency 4 for 北京 and
        // agency 2 for 上海.
        holder(rows, row).itemView.performClick();
        // Relies on the row click having started exactly this profile intent;
        // getNextStartedActivity also removes it from the queue.
        LvXingSheInfoActivity a = Robolectric.buildActivity(LvXingSheInfoActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        RecyclerView products = a.findViewById(R.id.lvxingshe_chanpin_recyc);
        waitUntil(() -> products.getAdapter() != null);
        return a;
    }

    /**
     * Gives the resource id the favourite icon's drawable was created from, or 0 when no drawable
     * is set, so waits can compare it with the selected and unselected drawables.
     */
    private static int icon(LvXingSheInfoActivity a) {
        ImageView icon = a.findViewById(R.id.lvxingshe_shouchang_btn);
        return icon.getDrawable() == null ? 0 : shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void profileShowsInfoAndOpensProducts() {
        LvXingSheInfoActivity a = open("北京", 0);
        List<String> texts = visibleTexts(a.getWindow().getDecorView());
        // The message argument prints every visible text when one is missing.
        assertTrue(texts.toString(), texts.containsAll(List.of("京华旅行社", "已有15人咨询", "服务地点:北京", "上海  ", "京城深度游")));
        RecyclerView products = a.findViewById(R.id.lvxingshe_chanpin_recyc);
        // The two products take different routes: the first opens the editor with its HTML as the
        // text extra, the second opens the web view with its url extra.
        assertEquals(2, products.getAdapter().getItemCount());
        holder(products, 0).itemView.performClick();
        Intent editor = shadowOf(a).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("<p>故宫、长城、颐和园、天坛。</p>", editor.getStringExtra("text"));
        holder(products, 1).itemView.performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://203.0.113.10:9000/files/product-link-5.png", web.getStringExtra("url"));
        // the intro tab renders the HTML brief
        a.findViewById(R.id.lvxingshe_jieshao).performClick();
        TextView brief = a.findViewById(R.id.lvxingshe_desc_text);
        // trim drops the line breaks that rendering a paragraph tag leaves around the text.
        assertEquals("京华旅行社，北京胡同与皇城文化深度游。", brief.getText().toString().trim());
    }

    @Test
    public void callDialsAndCountsTheConsult() {
        // Fetched before the call so the wait can watch this row's consultTimes; one call must
        // bring it to 4.
        JsonObject agency = backend.store().find("travelAgency", "agencyId", 4);
        LvXingSheInfoActivity a = open("北京", 1);
        a.findViewById(R.id.lvxingshe_call_phone).performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-60000004", dial.getDataString());
        // The count changes through a background request, hence a wait instead of a direct assert.
        waitUntil(() -> agency.get("consultTimes").getAsInt() == 4);
    }

    @Test
    public void favourAndUnfavour() {
        loginAs("13800000036");
        LvXingSheInfoActivity a = open("上海", 1);
        // settle(300) lets the profile finish loading before the first tap, which must favour, as
        // the toast shows.
        settle(300);
        a.findViewById(R.id.lvxingshe_shouchang_btn).performClick();
        waitUntil(() -> icon(a) == R.drawable.liuyan_shoucang_se);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // Agency 2 is row 1 of 上海, the one opened above.
        assertEquals(2, backend.store().find("agencyCollect", "userId", 36).get("agencyId").getAsInt());
        a.findViewById(R.id.lvxingshe_shouchang_btn).performClick();
        waitUntil(() -> icon(a) == R.drawable.liuyan_shoucang_unse);
        // The second tap deletes the collect row, so find returns null.
        assertNull(backend.store().find("agencyCollect", "userId", 36));
    }

    @Test
    public void shareToWeChat() throws Exception {
        // WeChat is installed before opening, so sharing has a target app.
        installWeChat();
        LvXingSheInfoActivity a = open("上海", 1);
        a.findViewById(R.id.lvxingshe_share).performClick();
        // Tapping share only reveals the share box; the WeChat entry inside it sends.
        assertTrue(a.findViewById(R.id.lvxingshe_sharebox).isShown());
        a.findViewById(R.id.lvxingsheinfo_wechat_share).performClick();
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        // The WeChat SDK passes its message fields as intent extras, and the id in the link is
        // agency 2.
        assertEquals("http://share.travel.example?id=2", sent.getStringExtra("_wxwebpageobject_webpageUrl"));
        assertEquals("东方旅行社", sent.getStringExtra("_wxobject_title"));
        assertEquals("出境游与邮轮", sent.getStringExtra("_wxobject_description"));
    }
}
