/*
 * Drives the meet-up list screen under Robolectric against the test backend, whose store is seeded
 * before the activity is built so the extra rows are there when the lists load. The helper tab
 * selects a tab, lets the main looper run, finds that tab's fragment and waits for its list's
 * adapter. The helper title reads the title view of one bound row. The tests then count rows, page
 * further and click through to the detail and create screens.
 */
package com.lanvetia.diyinhao.pages.yuewan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.pages.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** Browsing meet-ups by tab with paging; creating needs a login. */
public class YueWanActivityTest extends AppTestBase {

    //第几个标签页的列表，等它载入
    private static RecyclerView tab(YueWanActivity a, int position) {
        ((TabLayout) a.findViewById(R.id.yuewan_tablayout)).getTabAt(position).select();
        // Idles the main looper for a simulated second so the tab change and the page's fragment
        // creation have run before the fragment is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Finds the page's fragment under the tag "f" followed by the tab position, so this relies
        // on the pager adding its fragments under that tag.
        Fragment f = a.getSupportFragmentManager().findFragmentByTag("f" + position);
        RecyclerView list = f.getView().findViewById(R.id.yuewan_fragment_recyc);
        // The adapter may be attached later than the view, so the helper waits for it before
        // handing the list back.
        waitUntil(() -> list.getAdapter() != null);
        return list;
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) holder(list, position).itemView.findViewById(R.id.yuewan_item_yuewantitile)).getText().toString();
    }

    @Test
    public void tabsListMeetUpsAndTheLastRowLoadsTheNextPage() {
        // Adds fifteen copies of seed row 3 titled 湖边徒步0 to 湖边徒步14. With the seed rows the all tab
        // then holds 23 rows: 20 on the first page and 3 on the second.
        for (int i = 0; i < 15; i++) {
            JsonObject row = backend.store().find("aboutToPlay", "id", 3).deepCopy();
            row.addProperty("title", "湖边徒步" + i);
            backend.store().insert("aboutToPlay", "id", row);
        }
        YueWanActivity a = Robolectric.buildActivity(YueWanActivity.class).setup().get();
        RecyclerView all = tab(a, 0);
        assertEquals(20, all.getAdapter().getItemCount());
        // The last copy inserted is shown first, so the list runs newest first.
        assertEquals("湖边徒步14", title(all, 0));
        // scrolled to the last row: the second page follows
        holder(all, 19);
        // A one-pixel scroll and an immediate stop make the list's scroll callbacks run while the
        // last row of page one is bound.
        all.smoothScrollBy(0, 1);
        all.stopScroll();
        // The count goes from 20 to 23: the second page brings only the three oldest rows, ending
        // with 周末爬长城 at index 22.
        waitUntil(() -> all.getAdapter().getItemCount() == 23);
        assertEquals("周末爬长城", title(all, 22));
        assertEquals("需要5人 现有3人", ((TextView) holder(all, 22).itemView.findViewById(R.id.yuewan_item_renshu)).getText().toString());

        RecyclerView ready = tab(a, 1);
        // Tab 1 lists meet-ups not yet started, and the fifteen copies of row 3 help fill its
        // first page of 20.
        assertEquals(20, ready.getAdapter().getItemCount());
        assertEquals("未开始", ((TextView) holder(ready, 0).itemView.findViewById(R.id.yuewan_item_zhuangtai)).getText().toString());
        RecyclerView running = tab(a, 2);
        assertEquals(3, running.getAdapter().getItemCount());
        assertEquals("青海湖环湖", title(running, 0));
        assertEquals("进行中", ((TextView) holder(running, 0).itemView.findViewById(R.id.yuewan_item_zhuangtai)).getText().toString());

        // a row opens the meet-up
        holder(running, 1).itemView.performClick();
        // getNextStartedActivity also removes the intent from the shadow's queue, so later checks
        // see only newer starts.
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(YueWanInfoActivity.class.getName(), open.getComponent().getClassName());
        // Row 1 of the running tab is meet-up 5. The id travels as an int extra, and 0 is read if
        // the extra is missing.
        assertEquals(5, open.getIntExtra("id", 0));
    }

    @Test
    public void creatingWhenLoggedOutOpensLogin() {
        YueWanActivity a = Robolectric.buildActivity(YueWanActivity.class).setup().get();
        a.findViewById(R.id.yuewan_add).performClick();
        // The same activity instance is used before and after loginAs, so the add button checks
        // the login state on every click rather than once at creation.
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        loginAs("13800000040");
        a.findViewById(R.id.yuewan_add).performClick();
        assertEquals(AddYueWanActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
