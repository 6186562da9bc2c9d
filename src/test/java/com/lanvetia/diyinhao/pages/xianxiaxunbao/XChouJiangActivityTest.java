/*
 * Opens the draw page for treasure 1 as user 1, spins once, and checks that exactly one jiangJilu
 * row is written. The toast must name that row's prize as found in baoJiang. A second spin after
 * the tip is closed must toast a refusal, leave the tip hidden and add no row.
 */
package com.lanvetia.diyinhao.pages.xianxiaxunbao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** The offline draw, once per treasure after four tasks. */
public class XChouJiangActivityTest extends AppTestBase {

    //点抽奖: 转三秒后取结果
    private static void draw(XChouJiangActivity a) {
        a.findViewById(R.id.choujiang_btn).performClick();
        // Advances the main looper 3100 ms, just past the three-second spin, so the delayed result
        // runs inside this call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
    }

    @Test
    public void drawsOnePrizeAndNoSecond() {
        loginAs("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XChouJiangActivity.class);
        intent.putExtra("id", Integer.valueOf(1));
        XChouJiangActivity a = Robolectric.buildActivity(XChouJiangActivity.class, intent).setup().get();
        // Waits for both the prize list and the user id, which must be loaded before a draw is
        // tried.
        waitUntil(() -> a.chouJiang.getList() != null && a.chouJiang.getUserId() != null);
        assertEquals(3, a.chouJiang.getList().size());
        View tip = a.findViewById(R.id.choujiang_tip);
        draw(a);
        waitUntil(() -> tip.getVisibility() == View.VISIBLE);
        // One draw must leave exactly one jiangJilu row for user 1, and its jiangId is used to
        // look up the prize name the toast should show.
        List<JsonObject> draws = backend.store().where("jiangJilu", "userId", 1);
        assertEquals(1, draws.size());
        JsonObject prize = backend.store().find("baoJiang", "jiangId", draws.get(0).get("jiangId"));
        assertEquals("恭喜获得" + prize.get("jiangName").getAsString(), ShadowToast.getTextOfLatestToast());
        // Clicking the tip closes it, as the GONE check after the second draw confirms.
        tip.performClick();
        draw(a);
        waitUntil(() -> "您已抽过该奖".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, tip.getVisibility());
        assertEquals(1, backend.store().where("jiangJilu", "userId", 1).size());
    }
}
