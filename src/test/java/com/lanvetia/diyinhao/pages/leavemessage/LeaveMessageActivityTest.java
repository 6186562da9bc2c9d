/*
 * Covers the message wall screen against the test backend. The helpers open the wall and wait for
 * rows, find a row by its text, fling the list to its end and read the icon resource a view was
 * built from. They also capture the next started activity and insert posts straight into
 * `messageBoard`. The tests cover paging of the all and follow tabs and pull-to-refresh. They also
 * cover like, favourite and block, each checked both on screen and in the stored rows. Finally
 * they cover the row links to chat, profile, report and meet-up, the post chooser and the picture
 * preview. Several tests depend on seed facts, such as the author of "周末想去朱家角，求攻略。" being user 40
 * and that post having id 6.
 */
package com.lanvetia.diyinhao.pages.leavemessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.jzvd.JzvdStd;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.pages.chart.PrivateChatActivity;
import com.lanvetia.diyinhao.pages.leavemessage.jubao.JuBaoActivity;
import com.lanvetia.diyinhao.pages.login.LoginActivity;
import com.lanvetia.diyinhao.pages.user.UserInfoActivity;
import com.lanvetia.diyinhao.pages.yuewan.MineYueWanInfoActivity;
import com.lanvetia.diyinhao.pages.yuewan.YueWanInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** On the message wall: the list, its rows' actions and the post chooser. */
public class LeaveMessageActivityTest extends AppTestBase {

    private static LeaveMessageActivity open() {
        // The wall is only returned once its list has at least one row, so callers can look up
        // rows immediately.
        LeaveMessageActivity a = Robolectric.buildActivity(LeaveMessageActivity.class).setup().get();
        waitUntil(() -> count(list(a)) > 0);
        return a;
    }

    private static RecyclerView list(LeaveMessageActivity a) {
        return a.findViewById(R.id.liuyan_recycleview);
    }

    private static int count(RecyclerView list) {
        // A list with no adapter yet counts as 0, so `open` can poll before the first reply
        // arrives.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The row showing that post's text, or null. */
    private static View row(LeaveMessageActivity a, String content) {
        // Only positions below the adapter's count are searched. Each row is matched on the exact
        // `liuyan_content` text, and the first match wins.
        RecyclerView list = list(a);
        for (int i = 0; i < count(list); i++) {
            View row = holder(list, i).itemView;
            if (content.equals(text(row, R.id.liuyan_content))) {
                return row;
            }
        }
        return null;
    }

    /** Flings the list, laid out at its size on the screen, down to its bottom. */
    private static void scrollToEnd(RecyclerView list) {
        // The list is laid out before scrolling, and the distance of 100000 is far beyond any
        // content here. The three-second idle lets the smooth scroll run to the bottom.
        list.requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.smoothScrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private static int icon(ImageView view) {
        // Compares icon states by the drawable resource the view's picture was created from, not
        // by the pixels.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static Intent next(LeaveMessageActivity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * The new post has no meet-up link (`yueWan` false). The store assigns its `messageId`, and
     * the inserted row is returned.
     */
    private static JsonObject post(int userId, String text) {
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        row.addProperty("text", text);
        row.addProperty("yueWan", false);
        return backend.store().insert("messageBoard", "messageId", row);
    }

    /**
     * The six new posts come first because the wall shows the newest post on top. With the seed's
     * posts the wall then holds 12 in all, so the first page has 10 and the end of the list brings
     * in the last 2.
     */
    @Test
    public void wallShowsPostsAndQuoteAndLoadsTheNextPageAtTheEnd() {
        for (int i = 0; i < 6; i++) {
            post(40, "翻页测试" + i);
        }
        LeaveMessageActivity a = open();
        RecyclerView list = list(a);
        assertEquals(10, count(list));
        View first = holder(list, 0).itemView;
        assertEquals("翻页测试5", text(first, R.id.liuyan_content));
        assertEquals("小林", text(first, R.id.liuyan_username));
        TextView quote = a.findViewById(R.id.liuyan_yijuhua_content);
        waitUntil(() -> quote.getText().length() > 0);
        // scrolled to the end: the next page follows
        scrollToEnd(list);
        waitUntil(() -> count(list) == 12);
        // Position 11 is the last of the 12 posts, the oldest seed post.
        assertEquals("第一次来北京，故宫真的太震撼了！", text(holder(list, 11).itemView, R.id.liuyan_content));
        // the video post plays its own video in its own row
        JzvdStd video = row(a, "弄堂里的早餐铺子，记录一下。").findViewById(R.id.liuyan_video_play);
        // Only a row with a video shows the player. The plain row checked next keeps it hidden.
        assertEquals(View.VISIBLE, video.getVisibility());
        assertEquals("http://203.0.113.10:9000/files/message-3.mp4", video.jzDataSource.getCurrentUrl());
        assertEquals(View.GONE, row(a, "翻页测试0").findViewById(R.id.liuyan_video_play).getVisibility());
    }

    /**
     * Nine posts by user 2 are added, so the newest followed post, "小红的留言8", is on top.
     */
    @Test
    public void followTabShowsOnlyFollowedAuthorsPageByPage() {
        for (int i = 0; i < 9; i++) {
            post(2, "小红的留言" + i);
        }
        loginAs("13800000001");
        LeaveMessageActivity a = open();
        TabLayout tabs = a.findViewById(R.id.liuyan_tablayout);
        tabs.getTabAt(1).select();
        RecyclerView list = list(a);
        // 小明 follows 小红 (user 2) and 旅行者 (user 3): 11 posts, 10 a page (the wall's first page also ends with 10)
        waitUntil(() -> count(list) == 10 && "西湖边骑行，有人一起吗？".equals(text(holder(list, 9).itemView, R.id.liuyan_content)));
        assertEquals("小红的留言8", text(holder(list, 0).itemView, R.id.liuyan_content));
        scrollToEnd(list);
        // The second page holds just the one remaining followed post, making 11 in all.
        waitUntil(() -> count(list) == 11);
        assertEquals("弄堂里的早餐铺子，记录一下。", text(holder(list, 10).itemView, R.id.liuyan_content));
    }

    @Test
    public void pullToRefreshShowsNewPosts() {
        // The post is inserted after the wall has loaded. It stays absent until the refresh
        // gesture reloads the list.
        LeaveMessageActivity a = open();
        post(39, "刚刚发的留言");
        assertNull(row(a, "刚刚发的留言"));
        pullToRefresh(a.findViewById(R.id.liuyan_shuaxin));
        waitUntil(() -> row(a, "刚刚发的留言") != null);
    }

    @Test
    public void likeAndUnlikeAPost() {
        loginAs("13800000002");
        LeaveMessageActivity a = open();
        View row = row(a, "周末想去朱家角，求攻略。");
        ImageView icon = row.findViewById(R.id.liuyan_dianzan_icon);
        row.findViewById(R.id.liuyan_dianzan_box).performClick();
        waitUntil(() -> icon(icon) == R.drawable.liuyan_zan_se);
        List<JsonObject> likes = backend.store().where("messageLike", "userId", 2);
        assertEquals(1, likes.size());
        assertEquals(6, likes.get(0).get("messageId").getAsInt());
        row.findViewById(R.id.liuyan_dianzan_box).performClick();
        waitUntil(() -> icon(icon) == R.drawable.liuyan_zan_unse);
        assertTrue(backend.store().where("messageLike", "userId", 2).isEmpty());
    }

    @Test
    public void favouriteAndUnfavouriteAPost() {
        loginAs("13800000002");
        LeaveMessageActivity a = open();
        View row = row(a, "周末想去朱家角，求攻略。");
        ImageView icon = row.findViewById(R.id.liuyan_shoucang_icon);
        row.findViewById(R.id.liuyanshoucang_box).performClick();
        waitUntil(() -> icon(icon) == R.drawable.liuyan_shoucang_se);
        List<JsonObject> favourites = backend.store().where("messageBoardCollect", "userId", 2);
        assertEquals(1, favourites.size());
        assertEquals(6, favourites.get(0).get("messageId").getAsInt());
        row.findViewById(R.id.liuyanshoucang_box).performClick();
        waitUntil(() -> icon(icon) == R.drawable.liuyan_shoucang_unse);
        assertTrue(backend.store().where("messageBoardCollect", "userId", 2).isEmpty());
    }

    @Test
    public void blockingAnAuthorHidesTheirPosts() {
        loginAs("13800000002");
        LeaveMessageActivity a = open();
        // Blocking stores a `messageShield` row from the viewer to the author, user 40.
        row(a, "周末想去朱家角，求攻略。").findViewById(R.id.liuyan_pingbi).performClick();
        waitUntil(() -> "已屏蔽该用户,以后将不展示此用户的信息".equals(ShadowToast.getTextOfLatestToast()));
        List<JsonObject> shields = backend.store().where("messageShield", "userId", 2);
        assertEquals(1, shields.size());
        assertEquals(40, shields.get(0).get("shieldUserId").getAsInt());
        // A freshly opened wall leaves out user 40's posts but still shows a post by another
        // author.
        LeaveMessageActivity again = open();
        assertNull(row(again, "周末想去朱家角，求攻略。"));
        assertNotNull(row(again, "外滩的风吹走了一周的疲惫。"));
    }

    @Test
    public void privateChatNeedsLoginThenOpensWithTheAuthor() {
        LeaveMessageActivity a = open();
        // Without a login the tap goes to `LoginActivity`. After `loginAs`, the same row's tap
        // opens the chat instead.
        row(a, "周末想去朱家角，求攻略。").findViewById(R.id.liuyan_siliao).performClick();
        assertEquals(LoginActivity.class.getName(), next(a).getComponent().getClassName());
        loginAs("13800000002");
        row(a, "周末想去朱家角，求攻略。").findViewById(R.id.liuyan_siliao).performClick();
        Intent chat = next(a);
        assertEquals(PrivateChatActivity.class.getName(), chat.getComponent().getClassName());
        // The author's id and name are passed as string extras.
        assertEquals("40", chat.getStringExtra("userid"));
        assertEquals("小林", chat.getStringExtra("username"));
    }

    @Test
    public void avatarOpensTheAuthorsProfile() {
        LeaveMessageActivity a = open();
        row(a, "周末想去朱家角，求攻略。").findViewById(R.id.liuyan_avater).performClick();
        Intent intent = next(a);
        assertEquals(UserInfoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("40", intent.getStringExtra("userinfo"));
        // The profile is built from the captured intent, and the test waits until the author's
        // name has loaded into it.
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        TextView name = profile.findViewById(R.id.userinfo_username);
        waitUntil(() -> "小林".equals(name.getText().toString()));
    }

    @Test
    public void reportOpensTheReportScreenForThePost() {
        LeaveMessageActivity a = open();
        row(a, "周末想去朱家角，求攻略。").findViewById(R.id.liuyan_jubao).performClick();
        Intent intent = next(a);
        assertEquals(JuBaoActivity.class.getName(), intent.getComponent().getClassName());
        // The report screen gets the post's id as a string, "6".
        assertEquals("6", intent.getStringExtra("id"));
    }

    @Test
    public void linkedMeetUpOpensItsPage() {
        // 旅行者's post links their meet-up 3; others see it, the organizer gets their own page
        loginAs("13800000002");
        LeaveMessageActivity a = open();
        // Only the post with a meet-up link shows the `liuyan_yuewanbox`. The plain post next to
        // it keeps the box hidden.
        View row = row(a, "西湖边骑行，有人一起吗？");
        assertEquals(View.VISIBLE, row.findViewById(R.id.liuyan_yuewanbox).getVisibility());
        assertEquals(View.GONE, row(a, "外滩的风吹走了一周的疲惫。").findViewById(R.id.liuyan_yuewanbox).getVisibility());
        // The tap is made only once the screen's `userid` is set. The page it opens differs
        // between the organizer and other users.
        waitUntil(() -> a.userid != null);
        row.findViewById(R.id.liuyan_yuewanbox).performClick();
        Intent intent = next(a);
        assertEquals(YueWanInfoActivity.class.getName(), intent.getComponent().getClassName());
        // Other users get `YueWanInfoActivity` with the meet-up id 3. When user 3 opens a new
        // wall, the same box opens `MineYueWanInfoActivity`.
        assertEquals(3, intent.getIntExtra("id", 0));
        loginAs("13800000003");
        LeaveMessageActivity mine = open();
        waitUntil(() -> mine.userid != null);
        row(mine, "西湖边骑行，有人一起吗？").findViewById(R.id.liuyan_yuewanbox).performClick();
        assertEquals(MineYueWanInfoActivity.class.getName(), next(mine).getComponent().getClassName());
    }

    @Test
    public void postChooserOpensThePostScreenWhenLoggedIn() {
        LeaveMessageActivity a = open();
        // The chooser starts hidden. Tapping the "发布" word opens it.
        View chooser = a.findViewById(R.id.subsele_box);
        assertEquals(View.GONE, chooser.getVisibility());
        tapWord(a, "发布");
        assertEquals(View.VISIBLE, chooser.getVisibility());
        //字随图标藏起
        settle(0);
        // After the main loop runs, the "发布" word is no longer found on screen.
        assertNull(wordOnScreen(a.getWindow().getDecorView(), "发布"));
        // Choosing a picture post always hides the chooser. A logged-out user is sent to
        // `LoginActivity` instead of the post screen.
        a.findViewById(R.id.sub_text_pic).performClick();
        assertEquals(View.GONE, chooser.getVisibility());
        assertEquals(LoginActivity.class.getName(), next(a).getComponent().getClassName());
        loginAs("13800000002");
        // Once logged in, the chooser is opened again through `liuyan_addmessage`. The picture
        // option then starts `SubMessageActivity` with `subType` "1".
        a.findViewById(R.id.liuyan_addmessage).performClick();
        a.findViewById(R.id.sub_text_pic).performClick();
        Intent intent = next(a);
        assertEquals(SubMessageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("subType"));
    }

    @Test
    public void tappingAPicturePreviewsItUntilTappedAgain() {
        LeaveMessageActivity a = open();
        // This seed post has two pictures, so the grid has two cells and the second one is tapped.
        ViewGroup grid = row(a, "第一次来北京，故宫真的太震撼了！").findViewById(R.id.liuyan_nineimage);
        assertEquals(2, grid.getChildCount());
        View preview = a.findViewById(R.id.image_pre);
        assertEquals(View.GONE, preview.getVisibility());
        grid.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, preview.getVisibility());
        assertTrue(a.findViewById(R.id.image_src).isShown());
        // Tapping the overlay itself closes the preview and hides its `image_src`.
        preview.performClick();
        assertEquals(View.GONE, preview.getVisibility());
        assertFalse(a.findViewById(R.id.image_src).isShown());
    }
}
