/*
 * Exercises the home screen's article tabs in one continuous test. It checks the three tabs, then
 * the recommended list, which holds starred rows from both `homeArticle` and `cityArticle`. That
 * list gains a second batch at the end and is reset by the refresh button. Next comes a title's
 * list, which pages ten at a time until the table runs out. Last, it opens an article. `shownList`
 * finds the list of whichever pager page is current, and `scrollToEndAndTouch` is the gesture that
 * asks for the next page.
 */
package com.lanvetia.diyinhao.pages.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.MainActivity;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.bean.IndexArticle;
import com.lanvetia.diyinhao.pages.article.ArticleActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The home article tabs, the recommended list, a title's list with paging, opening an article. */
public class IndexArticleFragmentTest extends AppTestBase {

    //当前页的文章列表
    private static RecyclerView shownList(MainActivity a) {
        // `ViewPager2` keeps its pages in an internal `RecyclerView` at child 0. The holder at the
        // current item's position is the visible page, and each page carries its own
        // `index_recyc`.
        ViewPager2 pager = a.findViewById(R.id.index_viewpager);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        return pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.findViewById(R.id.index_recyc);
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) holder(list, position).itemView.findViewById(R.id.waterpub_text)).getText().toString();
    }

    //滑到底，再碰一下屏幕
    private static void scrollToEndAndTouch(MainActivity a) {
        // Two idles surround the scroll. The first lets the layout settle after replies, and the
        // second lets the scroll position take effect before the touch. A single `ACTION_DOWN` at
        // (100, 200) stands in for the finger.
        NestedScrollView scroll = a.findViewById(R.id.index_srcoll);
        // the rows' pictures in first, as they change the rows' heights
        waitForReplies();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The target offset is the height of the scroll view's only child, which is the bottom of
        // the content.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        long t = SystemClock.uptimeMillis();
        a.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 200, 0));
    }

    /**
     * For the recommended list, `batch` is capped at 10. With 7 starred rows, for example, the
     * first load shows 7 rows and the second load makes it 14.
     */
    @Test
    public void recommendedThenTitleListPagesAndOpensAnArticle() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        TabLayout tabs = a.findViewById(R.id.index_tablayout);
        waitUntil(() -> tabs.getTabCount() == 3);
        assertEquals("推荐", tabs.getTabAt(0).getText().toString());
        assertEquals("美食", tabs.getTabAt(1).getText().toString());

        // 推荐: starred articles of the home and the cities
        List<String> starred = new ArrayList<>();
        for (String table : new String[]{"homeArticle", "cityArticle"}) {
            for (JsonObject row : backend.store().where(table, "isStar", "1")) {
                starred.add(row.get("artcleTitle").getAsString());
            }
        }
        waitUntil(() -> shownList(a).getAdapter() != null);
        RecyclerView recommended = shownList(a);
        int batch = Math.min(10, starred.size());
        assertEquals(batch, recommended.getAdapter().getItemCount());
        assertTrue(starred.contains(title(recommended, 0)));
        // more of them at the end, until the user asks for a fresh list
        scrollToEndAndTouch(a);
        // The count exactly doubles, so the second batch is drawn from the same starred set and is
        // not reduced to rows not yet shown.
        waitUntil(() -> recommended.getAdapter().getItemCount() == 2 * batch);
        assertTrue(starred.contains(title(recommended, 2 * batch - 1)));
        View fresh = a.findViewById(R.id.index_load);
        assertEquals(View.VISIBLE, fresh.getVisibility());
        fresh.performClick();
        // After the refresh the list is back to a single batch and the refresh button is hidden
        // again.
        waitUntil(() -> recommended.getAdapter().getItemCount() == batch);
        assertEquals(View.GONE, fresh.getVisibility());
        // The scroll is reset before switching tabs, so the food list starts at the top.
        a.findViewById(R.id.index_srcoll).scrollTo(0, 0);

        // 美食: ten a page, the last page partly filled
        tabs.getTabAt(1).view.performClick();
        // Half a second is idled for the tab switch and the page change to finish before the
        // current page's list is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        waitUntil(() -> shownList(a).getAdapter() != null);
        RecyclerView food = shownList(a);
        assertEquals(10, food.getAdapter().getItemCount());
        int total = backend.store().where("homeArticle", "titleId", 1).size();
        scrollToEndAndTouch(a);
        // One more page brings the list to the table's full count. With 13 `titleId` 1 rows, for
        // example, the list goes from 10 to 13.
        waitUntil(() -> food.getAdapter().getItemCount() == total);
        assertEquals("城隍庙小吃", title(food, total - 1));
        // A third scroll past the last page must add nothing. After 500 ms the count is still
        // `total`.
        scrollToEndAndTouch(a);
        settle(500);
        assertEquals(total, food.getAdapter().getItemCount());

        holder(food, 0).itemView.performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("index", intent.getStringExtra("type"));
        assertEquals("北京烤鸭哪家强", ((IndexArticle) intent.getSerializableExtra("article")).getArtcleTitle());
    }
}
