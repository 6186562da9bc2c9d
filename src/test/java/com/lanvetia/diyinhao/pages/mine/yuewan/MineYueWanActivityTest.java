/*
 * Checks the two tabs of the my-meet-ups page, posted (position 0) and joined (position 1). The
 * paging test seeds 21 meet-ups owned by user 40, each with user 39 as a member. It expects a
 * first page of 20, a 21st row loaded after scrolling to the end, and that row opening the right
 * detail activity with its id. The leaving test removes user 1 from one joined meet-up and checks
 * both the list and the playUser table. tab() selects a tab and returns that fragment's list once
 * its adapter is set.
 */
package com.lanvetia.diyinhao.pages.mine.yuewan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.pages.yuewan.MineYueWanInfoActivity;
import com.lanvetia.diyinhao.pages.yuewan.YueWanInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Store;

/** My meet-ups, posted and joined, with paging; leaving one I joined. */
public class MineYueWanActivityTest extends AppTestBase {

    private static RecyclerView tab(MineYueWanActivity a, int position) {
        ((TabLayout) a.findViewById(R.id.myue_tablayout)).getTabAt(position).select();
        // Advancing the main looper by a second lets the tab switch and the fragment attach finish
        // before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The fragment tag is "f" followed by the position, for example "f1" for the joined tab.
        Fragment f = a.getSupportFragmentManager().findFragmentByTag("f" + position);
        RecyclerView list = f.getView().findViewById(R.id.yuewan_fragment_recyc);
        waitUntil(() -> list.getAdapter() != null);
        return list;
    }

    //滚到最后一行停下
    private static void scrollToEnd(RecyclerView list) {
        // The last position is count minus 1, which is 19 on a first page of 20.
        holder(list, list.getAdapter().getItemCount() - 1);
        // A one-pixel smooth scroll, stopped at once, leaves the list at rest after a scroll; the
        // waits that follow expect this to fetch the next page.
        list.smoothScrollBy(0, 1);
        list.stopScroll();
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) holder(list, position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void postedAndJoinedListsPageThroughTheirOwnMeetUps() {
        // 21 meet-ups posted by 小林 (40), each joined by 老周 (39)
        List<JsonObject> plays = new ArrayList<>();
        for (int i = 0; i < 21; i++) {
            // Each seeded meet-up is a deep copy of meet-up 3 with only owner and title replaced,
            // so the stored meet-up 3 is left untouched.
            JsonObject play = backend.store().find("aboutToPlay", "id", 3).deepCopy();
            play.addProperty("userId", 40);
            play.addProperty("title", "小林的约玩" + i);
            plays.add(backend.store().insert("aboutToPlay", "id", play));
            JsonObject member = new JsonObject();
            // play.get("id") is read after insert, so this relies on insert giving the passed
            // object its new id.
            member.add("playId", play.get("id"));
            member.addProperty("userId", 39);
            member.addProperty("status", 2);
            backend.store().insert("playUser", "id", member);
        }
        loginAs("13800000040");
        MineYueWanActivity mine = Robolectric.buildActivity(MineYueWanActivity.class).setup().get();
        RecyclerView posted = tab(mine, 0);
        // The first page holds 20 of the 21 rows.
        assertEquals(20, posted.getAdapter().getItemCount());
        scrollToEnd(posted);
        waitUntil(() -> posted.getAdapter().getItemCount() == 21);
        // The 21st row is title index 0, the first one inserted, so the list puts newer meet-ups
        // first.
        assertEquals("小林的约玩0", text(posted, 20, R.id.yuewan_item_yuewantitile));
        holder(posted, 20).itemView.performClick();
        Intent own = shadowOf(mine).getNextStartedActivity();
        assertEquals(MineYueWanInfoActivity.class.getName(), own.getComponent().getClassName());
        // A posted meet-up opens MineYueWanInfoActivity with its id as an int extra.
        assertEquals(plays.get(0).get("id").getAsInt(), own.getIntExtra("id", 0));

        // A different user is logged in before the second activity is built; the same seeded
        // meet-ups must now appear under that user's joined tab.
        loginAs("13800000039");
        MineYueWanActivity other = Robolectric.buildActivity(MineYueWanActivity.class).setup().get();
        RecyclerView joined = tab(other, 1);
        assertEquals(20, joined.getAdapter().getItemCount());
        scrollToEnd(joined);
        // page 2 comes from the joined list too
        waitUntil(() -> joined.getAdapter().getItemCount() == 21);
        assertEquals("小林的约玩0", text(joined, 20, R.id.yuewancanyu_item_yuewantitile));
        holder(joined, 20).itemView.performClick();
        Intent theirs = shadowOf(other).getNextStartedActivity();
        // A joined meet-up opens YueWanInfoActivity instead of the owner's detail screen.
        assertEquals(YueWanInfoActivity.class.getName(), theirs.getComponent().getClassName());
        assertEquals(plays.get(0).get("id").getAsInt(), theirs.getIntExtra("id", 0));
    }

    @Test
    public void leavingAJoinedMeetUpDropsItsRow() {
        // 小明 (1) is a member of 外滩夜景漫步 (2) and has applied to 西湖骑行两日 (3)
        JsonObject membership = backend.store().filter("playUser", m -> Store.same(m.get("playId"), 2) && Store.same(m.get("userId"), 1)).get(0);
        loginAs("13800000001");
        MineYueWanActivity mine = Robolectric.buildActivity(MineYueWanActivity.class).setup().get();
        RecyclerView joined = tab(mine, 1);
        // Two rows: meet-up 3, which was only applied to, at position 0, and meet-up 2, the
        // membership, at position 1.
        assertEquals(2, joined.getAdapter().getItemCount());
        assertEquals("外滩夜景漫步", text(joined, 1, R.id.yuewancanyu_item_yuewantitile));
        holder(joined, 1).itemView.findViewById(R.id.yuewancanyu_out).performClick();
        waitUntil(() -> joined.getAdapter().getItemCount() == 1);
        assertEquals("已退出该约玩", ShadowToast.getTextOfLatestToast());
        // After leaving, the remaining row moves to position 0.
        assertEquals("西湖骑行两日", text(joined, 0, R.id.yuewancanyu_item_yuewantitile));
        // The playUser row itself is deleted, not only hidden: find by its id returns null.
        assertEquals(null, backend.store().find("playUser", "id", membership.get("id")));
    }
}
