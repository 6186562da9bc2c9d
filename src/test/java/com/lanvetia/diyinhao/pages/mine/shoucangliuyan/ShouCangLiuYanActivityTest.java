/*
 * Drives the favourite-posts page as user 3, whose only favourite is a two-picture post by user
 * 37. card() logs in, builds the activity and returns that row's view, and it stores the activity
 * in a so that started() can read the intents it launches. Every test calls card() first. The
 * tests cover the listing and the empty notice, toggling like and favourite back and forth with
 * the store checked after each step, and blocking the author. They also cover starting chat,
 * profile and report, and opening the detail and a picture preview.
 */
package com.lanvetia.diyinhao.pages.mine.shoucangliuyan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.pages.chart.PrivateChatActivity;
import com.lanvetia.diyinhao.pages.checkimage.PreImageActivity;
import com.lanvetia.diyinhao.pages.leavemessage.jubao.JuBaoActivity;
import com.lanvetia.diyinhao.pages.leavemessage.leavemessageinfo.LiuYanInfo2Activity;
import com.lanvetia.diyinhao.pages.user.UserInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** My favourite posts, and what can be done with them. */
public class ShouCangLiuYanActivityTest extends AppTestBase {

    /**
     * Set only by card(); started() reads from it, so it is null until card() has run, and each
     * new card() call replaces it.
     */
    private ShouCangLiuYanActivity a;

    //用户3只收藏了小雨(37)那条带两张图的留言
    private View card() {
        // Logging in before the activity is built makes the page load user 3's favourites.
        loginAs("13800000003");
        a = Robolectric.buildActivity(ShouCangLiuYanActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.shoucangliuyan_recyc);
        waitUntil(() -> list.getAdapter() != null);
        // The returned view is the single row, position 0, which the tests click on and inspect.
        return holder(list, 0).itemView;
    }

    /**
     * Returns the drawable resource id an ImageView's image was created from, read through the
     * Robolectric shadow, so icons can be compared against R.drawable ids to tell the selected
     * state from the unselected one.
     */
    private static int icon(View card, int id) {
        return shadowOf(((ImageView) card.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private Intent started() {
        // getNextStartedActivity removes the intent it returns, so successive calls yield launches
        // in the order they happened.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void myFavouritesListed() {
        View card = card();
        // Exactly one favourite for user 3.
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.shoucangliuyan_recyc)).getAdapter().getItemCount());
        assertTrue(visibleTexts(card).containsAll(List.of("小雨", "第一次来北京，故宫真的太震撼了！")));
        assertEquals(R.drawable.woman, icon(card, R.id.liuyan_gender));
        assertEquals(2, ((ViewGroup) card.findViewById(R.id.liuyan_nineimage)).getChildCount());
        // The favourite icon starts in its selected state, because every row on this page is a
        // favourite.
        assertEquals(R.drawable.liuyan_shoucang_se, icon(card, R.id.liuyan_shoucang_icon));
        // The notice stays hidden while the list has rows.
        assertEquals(View.GONE, a.findViewById(R.id.shoucangliuyan_notishi).getVisibility());
        // someone without favourites sees the notice
        loginAs("13800000036");
        ShouCangLiuYanActivity none = Robolectric.buildActivity(ShouCangLiuYanActivity.class).setup().get();
        waitUntil(() -> none.findViewById(R.id.shoucangliuyan_notishi).isShown());
    }

    @Test
    public void likeUnlikeUncollectRecollect() {
        View card = card();
        card.findViewById(R.id.liuyan_dianzan_box).performClick();
        // The like is sent asynchronously, and the icon switching to the selected drawable marks
        // the round trip as done.
        waitUntil(() -> icon(card, R.id.liuyan_dianzan_icon) == R.drawable.liuyan_zan_se);
        assertNotNull(backend.store().find("messageLike", "userId", 3));
        card.findViewById(R.id.liuyan_dianzan_box).performClick();
        waitUntil(() -> icon(card, R.id.liuyan_dianzan_icon) == R.drawable.liuyan_zan_unse);
        // A messageLike row for user 3 remains, pointing at message 2, not at this card's post
        // (message 1), so only the like just added was removed.
        assertEquals(2, backend.store().find("messageLike", "userId", 3).get("messageId").getAsInt());
        card.findViewById(R.id.liuyanshoucang_box).performClick();
        waitUntil(() -> icon(card, R.id.liuyan_shoucang_icon) == R.drawable.liuyan_shoucang_unse);
        // Un-favouriting removes user 3's only messageBoardCollect row, so find returns null.
        assertNull(backend.store().find("messageBoardCollect", "userId", 3));
        card.findViewById(R.id.liuyanshoucang_box).performClick();
        waitUntil(() -> icon(card, R.id.liuyan_shoucang_icon) == R.drawable.liuyan_shoucang_se);
        // Re-favouriting stores a row for message 1 again, the post on this card.
        assertEquals(1, backend.store().find("messageBoardCollect", "userId", 3).get("messageId").getAsInt());
    }

    @Test
    public void blockTheAuthor() {
        View card = card();
        card.findViewById(R.id.liuyan_pingbi).performClick();
        // Blocking leaves no visible change on the card, so the test waits for the confirmation
        // toast instead.
        waitUntil(() -> "已屏蔽该用户,以后将不展示此用户的信息".equals(ShadowToast.getTextOfLatestToast()));
        // The messageShield row records the blocker as userId (3) and the post's author as
        // shieldUserId (37).
        assertEquals(37, backend.store().find("messageShield", "userId", 3).get("shieldUserId").getAsInt());
    }

    @Test
    public void chatProfileAndReport() {
        View card = card();
        card.findViewById(R.id.liuyan_siliao).performClick();
        Intent chat = started();
        assertEquals(PrivateChatActivity.class.getName(), chat.getComponent().getClassName());
        // The author's id reaches the chat screen as the string "37".
        assertEquals("37", chat.getStringExtra("userid"));
        assertEquals("小雨", chat.getStringExtra("username"));
        card.findViewById(R.id.liuyan_avater).performClick();
        Intent profile = started();
        // The profile intent is not inspected field by field; it is fed to a real
        // UserInfoActivity, which must load and show the author's nickname from it.
        UserInfoActivity user = Robolectric.buildActivity(UserInfoActivity.class, profile).setup().get();
        TextView name = user.findViewById(R.id.userinfo_username);
        waitUntil(() -> "小雨".contentEquals(name.getText()));
        card.findViewById(R.id.liuyan_jubao).performClick();
        Intent report = started();
        assertEquals(JuBaoActivity.class.getName(), report.getComponent().getClassName());
        // The report screen receives the post's id, "1", as a string extra under "id".
        assertEquals("1", report.getStringExtra("id"));
    }

    @Test
    public void detailAndPicturePreview() {
        View card = card();
        card.performClick();
        // The detail page is built from the intent the card click started, and it must show the
        // post's content at once, without a wait.
        LiuYanInfo2Activity detail = Robolectric.buildActivity(LiuYanInfo2Activity.class, started()).setup().get();
        assertEquals("第一次来北京，故宫真的太震撼了！", ((TextView) detail.findViewById(R.id.liuyaninfo_content)).getText().toString());
        ((ViewGroup) card.findViewById(R.id.liuyan_nineimage)).getChildAt(1).performClick();
        // Clicking the second picture (child index 1) starts a preview whose "url" extra is that
        // picture's file URL.
        Intent preview = started();
        assertEquals("http://203.0.113.10:9000/files/message-1-b.png", preview.getStringExtra("url"));
        PreImageActivity image = Robolectric.buildActivity(PreImageActivity.class, preview).setup().get();
        // The preview's back control finishes it.
        image.findViewById(R.id.preview_image_pre).performClick();
        assertTrue(image.isFinishing());
    }
}
