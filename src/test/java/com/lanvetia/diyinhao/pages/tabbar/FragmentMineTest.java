/*
 * Robolectric tests for the mine tab of MainActivity: the profile card, follow and fan counts,
 * menu routing and log-out. mineTab() builds the activity, switches to the fifth tab, waits for
 * its views and empties the started-activity queue. After that, opened() sees only what the next
 * click starts. Each test logs in as a different seeded user first, or stays logged out, and
 * checks which views and routes that identity gets.
 */
package com.lanvetia.diyinhao.pages.tabbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.MainActivity;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.pages.authcenter.AuthCenterActivity;
import com.lanvetia.diyinhao.pages.authed.daoyou.DaoYouSelectActivity;
import com.lanvetia.diyinhao.pages.authed.lvxingshe.LvSelectActivity;
import com.lanvetia.diyinhao.pages.live.LiveCenterActivity;
import com.lanvetia.diyinhao.pages.login.LoginActivity;
import com.lanvetia.diyinhao.pages.message.MessageActivity;
import com.lanvetia.diyinhao.pages.mine.SettingActivity;
import com.lanvetia.diyinhao.pages.mine.fabuliuyan.FaBuLiuYanActivity;
import com.lanvetia.diyinhao.pages.mine.guanzhufensi.FenSiActivity;
import com.lanvetia.diyinhao.pages.mine.guanzhufensi.GuanZhuActivity;
import com.lanvetia.diyinhao.pages.mine.huodong.HuoDongActivity;
import com.lanvetia.diyinhao.pages.mine.jinzhongzi.JinZhongZiActivity;
import com.lanvetia.diyinhao.pages.mine.shoucangdaoyou.ShouCangDaoYouActivity;
import com.lanvetia.diyinhao.pages.mine.shoucangliuyan.ShouCangLiuYanActivity;
import com.lanvetia.diyinhao.pages.mine.shoucanglvxingshe.SCLvXingSheActivity;
import com.lanvetia.diyinhao.pages.mine.userinfo.UserPofileActivity;
import com.lanvetia.diyinhao.pages.mine.yijianfanhui.YiJianActivity;
import com.lanvetia.diyinhao.pages.mine.yuewan.MineYueWanActivity;
import com.lanvetia.diyinhao.pages.shoucang.article.ShouCangArticleActivity;
import com.lanvetia.diyinhao.pages.shoucang.jingdian.YuYinShouCangActivity;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

/** The mine tab's profile card, counts, menu and log-out. */
public class FragmentMineTest extends AppTestBase {

    /**
     * Kept in a field so a test can pause and resume the same activity after changing the login,
     * instead of building a new one.
     */
    private ActivityController<MainActivity> controller;

    private MainActivity mineTab() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = controller.get();
        // The mine fragment is shown only after this click, so waitUntil holds until its log-out
        // view exists.
        a.findViewById(R.id.tabbar_item5_box).performClick();
        waitUntil(() -> a.findViewById(R.id.mine_logout) != null);
        // Without emptying the queue, opened() would first read intents started by the home tab
        // during setup.
        while (shadowOf(a).getNextStartedActivity() != null) {
            // drops what the home tab started
        }
        return a;
    }

    private static String opened(MainActivity a, int id) {
        a.findViewById(id).performClick();
        // Assumes the click started an activity; if it did not, getNextStartedActivity returns
        // null and this line throws a NullPointerException.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    private static String text(MainActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void profileCardFollowsTheIdentity() {
        loginAs("13800000002");
        MainActivity a = mineTab();
        // The username arrives after the profile loads, so the visibility checks below wait for it
        // to match the logged-in user.
        waitUntil(() -> text(a, R.id.mine_username).equals("小红"));
        assertEquals(View.GONE, a.findViewById(R.id.mine_no_login).getVisibility());
        assertEquals("您不是金种子用户,点击查看成为金种子", text(a, R.id.mine_jinzhongzi_text));
        // a travel agency
        assertEquals(View.VISIBLE, a.findViewById(R.id.mine_lvxingshe).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.mine_daoyou).getVisibility());
        assertEquals(LvSelectActivity.class.getName(), opened(a, R.id.mine_lvxingshe));
        assertEquals(UserPofileActivity.class.getName(), opened(a, R.id.mine_userinfo));

        // a guide and gold seed, after logging in again
        loginAs("13800000001");
        // pause().resume() on the same controller runs the tab's resume path, which is how the new
        // login reaches the card without rebuilding the activity.
        controller.pause().resume();
        waitUntil(() -> text(a, R.id.mine_username).equals("小明"));
        assertEquals("你是金种子用户,点击查看金种子详情", text(a, R.id.mine_jinzhongzi_text));
        assertEquals(View.VISIBLE, a.findViewById(R.id.mine_daoyou).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.mine_lvxingshe).getVisibility());
        assertEquals(DaoYouSelectActivity.class.getName(), opened(a, R.id.mine_daoyou));
    }

    @Test
    public void followAndFanCountsOpenTheirLists() {
        JsonObject follow = new JsonObject();
        follow.addProperty("userId", 1);
        follow.addProperty("concerUserId", 31);
        // The inserted follow row is added before login and is one of the three follows counted
        // below.
        backend.store().insert("follow", "id", follow);
        loginAs("13800000001");
        MainActivity a = mineTab();
        // 小明 follows 小红, 旅行者 and 李导; 小红 and 旅行者 follow him
        waitUntil(() -> text(a, R.id.mine_guanzhu_num).equals("3") && text(a, R.id.mine_fensi_num).equals("2"));
        assertEquals(GuanZhuActivity.class.getName(), opened(a, R.id.mine_guanzhu_box));
        assertEquals(FenSiActivity.class.getName(), opened(a, R.id.mine_fensi_box));
    }

    @Test
    public void menuEntriesOpenTheirScreens() {
        loginAs("13800000003");
        MainActivity a = mineTab();
        // Waits for pending replies so every menu entry is bound before it is clicked.
        waitForReplies();
        // LinkedHashMap keeps the entries in insertion order, so clicks and any failure happen in
        // the same order on every run.
        Map<Integer, Class<?>> entries = new LinkedHashMap<>();
        entries.put(R.id.mine_yuewan, MineYueWanActivity.class);
        entries.put(R.id.mine_liuyan, ShouCangLiuYanActivity.class);
        entries.put(R.id.mine_jingdian, ShouCangArticleActivity.class);
        entries.put(R.id.mine_yuyin, YuYinShouCangActivity.class);
        entries.put(R.id.mine_daoyouicon, ShouCangDaoYouActivity.class);
        entries.put(R.id.mine_lvxingsheicon, SCLvXingSheActivity.class);
        entries.put(R.id.mine_myliuyan, FaBuLiuYanActivity.class);
        entries.put(R.id.mine_yijianfankui, YiJianActivity.class);
        entries.put(R.id.mine_renzhengzhongxin, AuthCenterActivity.class);
        entries.put(R.id.mine_huodong, HuoDongActivity.class);
        entries.put(R.id.mine_jinzhongzi_box, JinZhongZiActivity.class);
        entries.put(R.id.mine_setting_icon, SettingActivity.class);
        entries.put(R.id.mine_message, MessageActivity.class);
        entries.put(R.id.live_box, LiveCenterActivity.class);
        for (Map.Entry<Integer, Class<?>> e : entries.entrySet()) {
            assertEquals(e.getValue().getName(), opened(a, e.getKey()));
        }
    }

    @Test
    public void loggedOutTheMenuAsksForALogin() {
        MainActivity a = mineTab();
        assertEquals(View.VISIBLE, a.findViewById(R.id.mine_no_login).getVisibility());
        for (int id : new int[]{R.id.mine_yuewan, R.id.mine_liuyan, R.id.mine_jingdian, R.id.mine_yuyin, R.id.mine_daoyouicon,
                R.id.mine_lvxingsheicon, R.id.mine_myliuyan, R.id.mine_yijianfankui, R.id.mine_renzhengzhongxin,
                R.id.mine_guanzhu_box, R.id.mine_fensi_box}) {
            // Resetting before each click makes the latest toast the one this click produced, not
            // one left from the previous id.
            ShadowToast.reset();
            a.findViewById(id).performClick();
            assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
            // A null here shows that the click only toasted and started no screen.
            assertNull(shadowOf(a).getNextStartedActivity());
        }
        // Unlike the other entries, the live box and the logged-out card route straight to
        // LoginActivity.
        assertEquals(LoginActivity.class.getName(), opened(a, R.id.live_box));
        assertEquals(LoginActivity.class.getName(), opened(a, R.id.mine_no_login));
    }

    @Test
    public void logOutClearsTheLoginAndShowsTheLoggedOutCard() {
        loginAs("13800000001");
        MainActivity a = mineTab();
        waitUntil(() -> text(a, R.id.mine_username).equals("小明"));
        assertTrue(visibleTexts(a.findViewById(R.id.mine_scroll_box)).contains("小明"));
        a.findViewById(R.id.mine_logout).performClick();
        // Log-out leaves an empty token rather than some other value, and the card, the logout
        // button and the guide entry switch back to logged-out state without a rebuild.
        assertEquals("", new TokenUtilss(a).getToken());
        assertEquals(View.VISIBLE, a.findViewById(R.id.mine_no_login).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.mine_logout).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.mine_daoyou).getVisibility());
        assertFalse(visibleTexts(a.findViewById(R.id.mine_scroll_box)).contains("小明"));
        // The same activity now treats menu clicks as logged out and shows the login toast.
        a.findViewById(R.id.mine_yuewan).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }
}
