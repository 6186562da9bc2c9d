/*
 * Checks the page that lists the signed-in user's own board posts. It seeds one extra post for
 * user 37 and opens the page as that user. It then checks the row count, the order and the older
 * row's pictures and gender icon. Finally it deletes the new post from its row and confirms the
 * store no longer has it. A second case opens the page as a user with no posts and waits for the
 * empty-state notice.
 */
package com.lanvetia.diyinhao.pages.mine.fabuliuyan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** My posts, and deleting one. */
public class FaBuLiuYanActivityTest extends AppTestBase {

    @Test
    public void myPostsListedAndOneDeleted() {
        JsonObject post = new JsonObject();
        post.addProperty("userId", 37);
        post.addProperty("text", "颐和园的荷花开了");
        // insert returns the stored object with its generated messageId, which is kept so the row
        // can be looked up again after the delete.
        int id = backend.store().insert("messageBoard", "messageId", post).get("messageId").getAsInt();
        loginAs("13800000037");
        FaBuLiuYanActivity a = Robolectric.buildActivity(FaBuLiuYanActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.fabuliuyan_recyc);
        waitUntil(() -> list.getAdapter() != null);
        // Two rows: the post just inserted, plus one older post by the same user that already
        // carries two pictures.
        assertEquals(2, list.getAdapter().getItemCount());
        // the newest first, then the older one with its pictures
        View older = holder(list, 1).itemView;
        assertTrue(visibleTexts(older).containsAll(List.of("小雨", "第一次来北京，故宫真的太震撼了！")));
        assertEquals(2, ((ViewGroup) older.findViewById(R.id.liuyan_nineimage)).getChildCount());
        assertEquals(R.drawable.woman, shadowOf(((ImageView) older.findViewById(R.id.liuyan_gender)).getDrawable()).getCreatedFromResId());
        View newest = holder(list, 0).itemView;
        assertTrue(visibleTexts(newest).contains("颐和园的荷花开了"));
        newest.findViewById(R.id.liuyan_shanchu).performClick();
        // The delete completes asynchronously, so the test polls until the adapter shrinks from 2
        // to 1 before it checks the store.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertNull(backend.store().find("messageBoard", "messageId", id));
    }

    @Test
    public void noPostsShowsTheNotice() {
        loginAs("13800000036");
        FaBuLiuYanActivity a = Robolectric.buildActivity(FaBuLiuYanActivity.class).setup().get();
        // Only the notice becoming visible is awaited; no list count is checked for the empty
        // case.
        waitUntil(() -> a.findViewById(R.id.fabuliuyan_notishi).isShown());
    }
}
