/*
 * Exercises the meet-up detail screen under Robolectric. The helper open builds the activity from
 * the same kind of intent the list sends and waits until the title has loaded, and text reads a
 * TextView by id. The helper applyThroughTheProtocol taps the apply button, waits for the
 * agreement text and confirms it. The tests check the shown fields, the organizer link and the
 * result of applying while logged in and logged out, including the row written to the backend
 * store. They also check the intent handed to WeChat when sharing.
 */
package com.lanvetia.diyinhao.pages.yuewan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;
import backend.Store;
import com.lanvetia.diyinhao.pages.login.LoginActivity;
import com.lanvetia.diyinhao.pages.user.UserInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Viewing a meet-up and applying to join (logged out: login), the organizer's profile; sharing it. */
public class YueWanInfoActivityTest extends AppTestBase {

    //约玩列表点一行时的Intent
    private static YueWanInfoActivity open(int id) {
        // Puts the meet-up id in the int extra "id", the same form the list row sends.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YueWanInfoActivity.class).putExtra("id", id);
        YueWanInfoActivity a = Robolectric.buildActivity(YueWanInfoActivity.class, intent).setup().get();
        TextView title = a.findViewById(R.id.yinfo_title);
        // The details arrive asynchronously and an empty title means they are not shown yet, so
        // waiting here keeps every test from reading blank fields.
        waitUntil(() -> title.getText().length() > 0);
        return a;
    }

    private static String text(YueWanInfoActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void applyThroughTheProtocol(YueWanInfoActivity a) {
        a.findViewById(R.id.yinfo_addplan).performClick();
        // The apply button first shows the agreement box rather than sending anything.
        assertEquals(View.VISIBLE, a.findViewById(R.id.yinfo_xieyibox).getVisibility());
        // The agreement text is filled in later, so the helper waits until it contains 约玩声明 before
        // confirming.
        waitUntil(() -> text(a, R.id.yinfo_xieyi).contains("约玩声明"));
        // This confirm click sends the application, or starts login when nobody is logged in, as
        // the two tests below show.
        a.findViewById(R.id.yinfo_allsub).performClick();
    }

    @Test
    public void showsTheMeetUpAndApplyingWaitsForTheOrganizer() {
        loginAs("13800000040");
        YueWanInfoActivity a = open(3);
        assertEquals("西湖骑行两日", text(a, R.id.yinfo_title));
        assertEquals("未开始", text(a, R.id.yinfo_status_text));
        // The head count is split over two views: the fixed text with the required number 4, and
        // the current number 1 in yinfo_xianyou.
        assertEquals("共需要4人 现有", text(a, R.id.yuewaninfo_renshu));
        assertEquals("1人", text(a, R.id.yinfo_xianyou));
        assertEquals("2天", text(a, R.id.yinfo_zhouqi));
        assertEquals("杭州", text(a, R.id.yingo_chufadi));
        assertEquals("2025-06-21", text(a, R.id.yinfo_chufatiqi));
        assertEquals("旅行者", text(a, R.id.yinfo_nickname));
        assertEquals("18-35", text(a, R.id.yinfo_nianling));
        assertEquals("不限", text(a, R.id.yinfo_xingbie));
        RecyclerView plans = a.findViewById(R.id.yinfo_recyc);
        // Row 1 of the plan list holds the second day's plan.
        List<String> plan = visibleTexts(holder(plans, 1).itemView);
        assertTrue(plan.contains("第2天") && plan.contains("龙井村喝茶"));
        assertEquals("申请加入", text(a, R.id.yinfo_addplantext));
        a.findViewById(R.id.yinfo_useryouxiang).performClick();
        Intent organizer = shadowOf(a).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), organizer.getComponent().getClassName());
        // The organizer's user id goes as the String extra "userinfo", unlike the meet-up id,
        // which is an int.
        assertEquals("3", organizer.getStringExtra("userinfo"));

        applyThroughTheProtocol(a);
        // Applying is asynchronous, and the label changing to 已申请 marks that the reply has
        // arrived.
        waitUntil(() -> text(a, R.id.yinfo_addplantext).equals("已申请"));
        assertEquals("已申请,等待发起者审批", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.findViewById(R.id.yinfo_xieyibox).getVisibility());
        // Reads the store directly and takes the first playUser row for meet-up 3 and user 40, the
        // id this test expects loginAs("13800000040") to give. get(0) throws if no such row was
        // written.
        JsonObject applied = backend.store().filter("playUser", m -> Store.same(m.get("playId"), 3) && Store.same(m.get("userId"), 40)).get(0);
        assertEquals(1, applied.get("status").getAsInt());
    }

    @Test
    public void applyingLoggedOutOpensLogin() {
        YueWanInfoActivity a = open(3);
        applyThroughTheProtocol(a);
        // peekNextStartedActivity looks without consuming, so the getNextStartedActivity below
        // still gets the login intent.
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The label stays 申请加入, so the screen does not show the meet-up as applied.
        assertEquals("申请加入", text(a, R.id.yinfo_addplantext));
    }

    @Test
    public void sharingHandsTheMeetUpLinkToWeChat() throws Exception {
        // WeChat is installed before the screen opens, so it is there to receive the share when
        // the button is tapped.
        installWeChat();

        YueWanInfoActivity a = open(3);
        a.findViewById(R.id.yinfo_share).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.yinfo_sharebox).getVisibility());
        a.findViewById(R.id.yinfo_wechat_share).performClick();
        // The share intent is started on the application rather than the activity, so both the
        // wait and the check use the application's shadow.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        // The extras carry the share URL built from meet-up id 3 and the meet-up's title.
        assertEquals("http://share.app.example?id=3", sent.getStringExtra("_wxwebpageobject_webpageUrl"));
        assertEquals("西湖骑行两日", sent.getStringExtra("_wxobject_title"));
    }
}
