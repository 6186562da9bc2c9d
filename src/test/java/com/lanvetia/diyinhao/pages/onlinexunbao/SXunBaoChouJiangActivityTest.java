/*
 * Robolectric tests of the prize-draw screen opened for hunt 1. A user with an unused ticket draws
 * and sees a prize, a user without one sees no result, and leaving the screen early must not
 * crash. The main looper is advanced by hand past the spin, and the ticket row from
 * backend.store() shows what the draw recorded.
 */
package com.lanvetia.diyinhao.pages.onlinexunbao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import backend.Store;

/** 小明 draws with his unused ticket (chouChance 2) of 故宫知识寻宝. */
public class SXunBaoChouJiangActivityTest extends AppTestBase {

    @Test
    public void drawsAndShowsThePrizeWon() {
        JsonObject ticket = backend.store().find("chouChance", "id", 2);
        loginAs("13800000001");
        SXunBaoChouJiangActivity a = Robolectric.buildActivity(SXunBaoChouJiangActivity.class, new Intent().putExtra("id", 1)).setup().get();
        // The button is pressed only once the activity holds ticket id 2 in choujiang_id, so the
        // click does not race the reply that loads the ticket.
        waitUntil(() -> "2".equals(a.choujiang_id));
        a.findViewById(R.id.choujiang_btn).performClick();
        //转3秒后出结果
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        View tip = a.findViewById(R.id.choujiang_tip);
        waitUntil(() -> tip.getVisibility() == View.VISIBLE && ((ImageView) a.findViewById(R.id.choujiang_okimg)).getDrawable() != null);
        // The prize is found through the jiangpin_id the draw wrote onto the same ticket row, and
        // it must belong to hunt 1.
        JsonObject prize = backend.store().find("jiangPin", "id", ticket.get("jiangpin_id"));
        assertNotNull(prize);
        assertEquals(1, (int) Store.num(prize, "xunbao_id"));

        a.findViewById(R.id.choujiang_back).performClick();
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(SXunBaoHomeActivity.class.getName(), home.getComponent().getClassName());
        // Masking checks that CLEAR_TOP is set, whatever other flags the intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void withoutATicketTheDrawShowsNoPrize() {
        loginAs("13800000040");
        SXunBaoChouJiangActivity a = Robolectric.buildActivity(SXunBaoChouJiangActivity.class, new Intent().putExtra("id", 1)).setup().get();
        waitForReplies();
        a.findViewById(R.id.choujiang_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        waitForReplies();
        assertEquals(View.GONE, a.findViewById(R.id.choujiang_tip).getVisibility());
    }

    @Test
    public void leavingBeforeTheRepliesOrDuringTheSpinDoesNotCrash() {
        JsonObject ticket = backend.store().find("chouChance", "id", 2);
        loginAs("13800000001");
        //横幅和奖品回来之前就离开
        Robolectric.buildActivity(SXunBaoChouJiangActivity.class, new Intent().putExtra("id", 1)).setup().pause().stop().destroy();
        waitForReplies();

        ActivityController<SXunBaoChouJiangActivity> c = Robolectric.buildActivity(SXunBaoChouJiangActivity.class, new Intent().putExtra("id", 1)).setup();
        waitUntil(() -> "2".equals(c.get().choujiang_id));
        waitForReplies();
        c.get().findViewById(R.id.choujiang_btn).performClick();
        // The second screen is destroyed mid-spin, yet the ticket still ends up with a prize id,
        // so the draw completes without the screen.
        c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        waitForReplies();
        assertTrue(ticket.has("jiangpin_id"));
    }
}
