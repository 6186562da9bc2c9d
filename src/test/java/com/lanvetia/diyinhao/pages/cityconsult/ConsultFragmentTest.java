/*
 * Exercises MainActivity's city-consult tab. Its ViewPager2 holds one ConsultFragment per list
 * (all, followed, by city), and each fragment is found by the "f" plus position tag that
 * ViewPager2's FragmentStateAdapter gives it. The helpers open the tab, switch to a page and wait
 * for its list's adapter, read each row's text, and simulate a drag-and-release that makes the
 * list load its next page. The tests page through the all-list after inserting nine extra
 * questions, follow and unfollow a question's author, and check that following while logged out
 * sends the user to login. Other test classes reuse started to drain and name launched activities.
 */
package com.lanvetia.diyinhao.pages.cityconsult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.MainActivity;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.pages.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.Store;

/** The consult tab's three lists, paging, following a question's author. */
public class ConsultFragmentTest extends AppTestBase {

    //打开城市咨询这一栏，第position页的列表
    public static MainActivity consultTab() {
        // Each call builds a fresh MainActivity. The pager is awaited only after the third tab
        // item is clicked.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.findViewById(R.id.tabbar_item3_box).performClick();
        waitUntil(() -> a.findViewById(R.id.viewpager222) != null);
        return a;
    }

    static RecyclerView page(MainActivity a, int position) {
        ViewPager2 pager = a.findViewById(R.id.viewpager222);
        // Passing false for smoothScroll switches the page at once instead of animating.
        pager.setCurrentItem(position, false);
        // A one-element array lets the lambda store the found list, because captured locals must
        // be effectively final.
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(() -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                // Several ConsultFragments can be attached at once, so matching the tag is what
                // selects this position's list rather than any consult list.
                if (f instanceof ConsultFragment && f.getView() != null && ("f" + position).equals(f.getTag())) {
                    list[0] = f.getView().findViewById(R.id.consult_recyc);
                }
            }
            // A list without an adapter isn't ready yet, so the wait also needs the adapter.
            return list[0] != null && list[0].getAdapter() != null;
        });
        return list[0];
    }

    /**
     * Walks every adapter position through holder, so the result follows the adapter's order and
     * full count, not only the rows on screen.
     */
    static List<String> texts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) holder(list, i).itemView.findViewById(R.id.consult_content)).getText().toString());
        }
        return out;
    }

    //手指把列表拖到最后一条再松开
    static void scrollToEnd(RecyclerView list) throws Exception {
        // Fetches the last row first, so the list sits at its end before the scroll state changes.
        holder(list, list.getAdapter().getItemCount() - 1);
        // setScrollState isn't public, so it is called by reflection. Going DRAGGING then IDLE is
        // the sequence a scroll listener sees when a finger lets go.
        Method state = RecyclerView.class.getDeclaredMethod("setScrollState", int.class);
        state.setAccessible(true);
        state.invoke(list, RecyclerView.SCROLL_STATE_DRAGGING);
        state.invoke(list, RecyclerView.SCROLL_STATE_IDLE);
    }

    static String text(RecyclerView list, int position) {
        return ((TextView) holder(list, position).itemView.findViewById(R.id.consult_content)).getText().toString();
    }

    @Test
    public void listsAllFollowedAndByCityWithPaging() throws Exception {
        // Holds the store's monitor, so the nine inserts happen as one step for any code that also
        // synchronizes on the store.
        synchronized (backend.store()) {
            // Nine extra rows push the all-list past one page. The first page then holds 15 rows,
            // and the drag adds one more, for 16.
            for (int i = 1; i <= 9; i++) {
                JsonObject row = new JsonObject();
                row.addProperty("userId", 40);
                row.addProperty("cityId", 5);
                row.addProperty("text", "宁波问题" + i);
                backend.store().insert("cityConsult", "consultId", row);
            }
        }
        loginAs("13800000001");
        MainActivity a = consultTab();
        RecyclerView all = page(a, 0);
        assertEquals(Arrays.asList("上海本帮菜求推荐。", "北京有哪些适合带老人逛的胡同？"), texts(page(a, 1)));
        assertEquals(Arrays.asList("长城选八达岭还是慕田峪？", "北京有哪些适合带老人逛的胡同？", "五一去故宫需要提前几天预约？"),
                texts(page(a, 2)));

        // 回到“全部”时重新取第一页（15条），拖到底再取下一页；先等之前的加载都回来
        waitForReplies();
        // Keeps the current adapter, so the wait below can tell that a new one was set, meaning
        // the first page was fetched again.
        RecyclerView.Adapter<?> before = all.getAdapter();
        page(a, 0);
        waitUntil(() -> all.getAdapter() != before);
        assertEquals(15, all.getAdapter().getItemCount());
        assertEquals("宁波问题9", text(all, 0));
        scrollToEnd(all);
        // A count of 16 shows that exactly one further row came with the next page.
        waitUntil(() -> all.getAdapter().getItemCount() == 16);
        assertEquals("五一去故宫需要提前几天预约？", text(all, 15));
        //有图的行复用给没图的问题时，图不留下
        RecyclerView.ViewHolder pictured = holder(all, 14);
        assertEquals(View.VISIBLE, pictured.itemView.findViewById(R.id.consult_image_box).getVisibility());
        ((RecyclerView.Adapter) all.getAdapter()).bindViewHolder(pictured, 15);
        assertEquals(View.GONE, pictured.itemView.findViewById(R.id.consult_image_box).getVisibility());
    }

    private static View row(RecyclerView list, int position, int id) {
        return holder(list, position).itemView.findViewById(id);
    }

    private static int follows(int userId, int concerUserId) {
        // Counts follow rows for exactly this follower and followed pair. Store.same compares each
        // row value with the given int.
        return backend.store().filter("follow", r -> Store.same(r.get("userId"), userId) && Store.same(r.get("concerUserId"), concerUserId)).size();
    }

    @Test
    public void followAndUnfollowAQuestionsAuthor() {
        loginAs("13800000001");
        MainActivity a = consultTab();
        RecyclerView all = page(a, 0);
        // A fixed pause before the first row's follow state is asserted.
        settle(500);
        assertEquals("西湖边骑行路线怎么走？", text(all, 0));
        assertEquals(View.VISIBLE, row(all, 0, R.id.consult_guanzhu).getVisibility());
        row(all, 0, R.id.consult_guanzhubox).performClick();
        waitUntil(() -> row(all, 0, R.id.consult_noguanzhu).getVisibility() == View.VISIBLE);
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        // One follow row from user 1 to user 36, the first question's author, after following, and
        // none after unfollowing.
        assertEquals(1, follows(1, 36));
        row(all, 0, R.id.consult_guanzhubox).performClick();
        waitUntil(() -> row(all, 0, R.id.consult_guanzhu).getVisibility() == View.VISIBLE);
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        assertEquals(0, follows(1, 36));
    }

    @Test
    public void followWhenLoggedOutOpensLogin() {
        MainActivity a = consultTab();
        RecyclerView all = page(a, 0);
        settle(500);
        row(all, 0, R.id.consult_guanzhubox).performClick();
        // Waits for the toast text instead of asserting at once, so the check passes whenever the
        // fragment reacts.
        waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(started(a).contains(LoginActivity.class.getName()));
        // The follow icon still shows, so no follow happened.
        assertEquals(View.VISIBLE, row(all, 0, R.id.consult_guanzhu).getVisibility());
    }

    //已启动的页面
    public static List<String> started(Activity a) {
        List<String> names = new ArrayList<>();
        // Pops queued intents until none remain, so calling this also empties the queue. Implicit
        // intents have no component, so they are recorded by their action.
        for (Intent i = shadowOf(a).getNextStartedActivity(); i != null; i = shadowOf(a).getNextStartedActivity()) {
            names.add(i.getComponent() == null ? i.getAction() : i.getComponent().getClassName());
        }
        return names;
    }
}
