/*
 * Checks the post detail the way a user reaches it: open builds the wall, finds the row whose
 * liuyan_content matches the given text, clicks it, and relaunches the exact Intent the wall
 * started, so the extras are what the wall really sends. The tests then read the header, the
 * picture grid and the comment RecyclerView, capture the Intents the detail starts for preview,
 * chat and share, and inspect the backend store for comments, likes and collects. Tests that write
 * something log in first; the read-only ones run without loginAs.
 */
package com.lanvetia.diyinhao.pages.leavemessage.leavemessageinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.pages.chart.PrivateChatActivity;
import com.lanvetia.diyinhao.pages.checkimage.PreImageActivity;
import com.lanvetia.diyinhao.pages.leavemessage.LeaveMessageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** The detail's share, picture, chat and like: one post with its comments. */
public class LiuYanInfoActivityTest extends AppTestBase {

    /** The detail as the wall opens it, from the row showing that text. */
    private static LiuYanInfoActivity open(String content) {
        // The wall loads its list asynchronously, so the adapter can still be null right after
        // setup, hence the wait below.
        LeaveMessageActivity wall = Robolectric.buildActivity(LeaveMessageActivity.class).setup().get();
        RecyclerView list = wall.findViewById(R.id.liuyan_recycleview);
        waitUntil(() -> list.getAdapter() != null);
        // Rows are scanned through holder(list, i). If no row's text matches, nothing is clicked
        // and the started-Intent lookup below finds nothing.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = holder(list, i).itemView;
            if (content.equals(((TextView) row.findViewById(R.id.liuyan_content)).getText().toString())) {
                row.performClick();
                break;
            }
        }
        // getNextStartedActivity consumes the recorded Intent, so the class check and the launch
        // below use that same single Intent.
        Intent intent = shadowOf(wall).getNextStartedActivity();
        assertEquals(LiuYanInfoActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LiuYanInfoActivity.class, intent).setup().get();
    }

    private static RecyclerView comments(LiuYanInfoActivity a) {
        return a.findViewById(R.id.liuyaninfo_pinglun_recyc);
    }

    /**
     * Returns 0 while the adapter is still null, so wait conditions can poll it before the
     * comments load.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * The id must name a TextView inside v's tree, because the result is cast.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** WeChat installed, with the signature its SDK checks, so that a share reaches it as a started Intent. */

    @Test
    public void detailShowsThePostAndItsComments() {
        LiuYanInfoActivity a = open("第一次来北京，故宫真的太震撼了！");
        // The header is read from the decor view, so the whole window is searched.
        assertEquals("小雨", text(a.getWindow().getDecorView(), R.id.liuyaninfo_username));
        // The two children in the grid are this post's two pictures, and the video play button
        // stays GONE for a picture post.
        assertEquals(2, ((ViewGroup) a.findViewById(R.id.liuyaninfo_nineimage)).getChildCount());
        assertEquals(View.GONE, a.findViewById(R.id.liuyaninfo_video_play).getVisibility());
        RecyclerView list = comments(a);
        // The comments load after the post itself, so both rows are waited for before any row is
        // read.
        waitUntil(() -> count(list) == 2);
        // newest first
        assertEquals("照片拍得真好。", text(holder(list, 0).itemView, R.id.liuyanpinglun_text));
        assertEquals("阿杰", text(holder(list, 0).itemView, R.id.liuyanpinglun_name));
        assertEquals("小明", text(holder(list, 1).itemView, R.id.liuyanpinglun_name));
    }

    @Test
    public void commentIsSentAndShown() {
        loginAs("13800000002");
        // This post starts with one stored comment, which is why the wait below is for a count of
        // 1.
        LiuYanInfoActivity a = open("外滩的风吹走了一周的疲惫。");
        RecyclerView list = comments(a);
        waitUntil(() -> count(list) == 1);
        EditText edit = a.findViewById(R.id.liuyaninfo_edit_pinglun);
        edit.setText("下次一起去");
        a.findViewById(R.id.liuyaninfo_sendbtn).performClick();
        // The new comment is added on top, so the count goes from 1 to 2 and row 0 holds it.
        waitUntil(() -> count(list) == 2);
        assertEquals("下次一起去", text(holder(list, 0).itemView, R.id.liuyanpinglun_text));
        assertEquals("小红", text(holder(list, 0).itemView, R.id.liuyanpinglun_name));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        // A successful send also clears the input box.
        assertEquals("", edit.getText().toString());
        JsonObject row = backend.store().where("messageBoardComment", "content", "下次一起去").get(0);
        // messageId 2 is this post's id, the same id the share link carries as id=2, and userId 2
        // is the logged-in user.
        assertEquals(2, row.get("messageId").getAsInt());
        assertEquals(2, row.get("userId").getAsInt());
    }

    @Test
    public void emptyCommentIsRefused() {
        loginAs("13800000002");
        LiuYanInfoActivity a = open("外滩的风吹走了一周的疲惫。");
        // The whole table is counted, not just this user's rows, so the comparison after the wait
        // catches any insert at all.
        int before = backend.store().rows("messageBoardComment").size();
        a.findViewById(R.id.liuyaninfo_sendbtn).performClick();
        assertEquals("评论不能为空", ShadowToast.getTextOfLatestToast());
        settle(300);
        assertEquals(before, backend.store().rows("messageBoardComment").size());
    }

    @Test
    public void shareSendsThePostsLinkToWeChat() throws Exception {
        installWeChat();
        LiuYanInfoActivity a = open("外滩的风吹走了一周的疲惫。");
        View box = a.findViewById(R.id.liuyaninfo_sharebox);
        // The forward button opens the share box that holds the WeChat and QQ targets.
        a.findViewById(R.id.liuyaninfo_zhuanfa).performClick();
        assertEquals(View.VISIBLE, box.getVisibility());
        a.findViewById(R.id.liuyaninfo_wechat_share).performClick();
        // The share is started asynchronously. peek polls without consuming the Intent, so the get
        // below still finds it.
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent sent = shadowOf(a).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        // These extras use the WeChat SDK's own keys. The link's id, 2, is the same post id that
        // commentIsSentAndShown sees in the store.
        assertEquals("http://share.example?id=2", sent.getStringExtra("_wxwebpageobject_webpageUrl"));
        assertEquals("这个留言真不错,你也来看看吧!", sent.getStringExtra("_wxobject_title"));
        // QQ is not installed: the page stays as it is
        a.findViewById(R.id.liuyaninfo_qq_share).performClick();
        settle(200);
        assertNull(shadowOf(a).getNextStartedActivity());
        // Clicking the box itself hides it again.
        box.performClick();
        assertEquals(View.GONE, box.getVisibility());
    }

    @Test
    public void pictureOpensThePreview() {
        LiuYanInfoActivity a = open("第一次来北京，故宫真的太震撼了！");
        ((ViewGroup) a.findViewById(R.id.liuyaninfo_nineimage)).getChildAt(1).performClick();
        // Tapping the second picture (index 1) passes that picture's full file URL in the "url"
        // extra.
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(PreImageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://203.0.113.10:9000/files/message-1-b.png", intent.getStringExtra("url"));
    }

    @Test
    public void privateChatOpensWithTheAuthorsName() {
        loginAs("13800000002");
        LiuYanInfoActivity a = open("外滩的风吹走了一周的疲惫。");
        a.findViewById(R.id.liuyaninfo_siliao).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(PrivateChatActivity.class.getName(), intent.getComponent().getClassName());
        // The chat Intent carries the author's id, 39, as a String, not the logged-in user's id.
        assertEquals("39", intent.getStringExtra("userid"));
        assertEquals("老周", intent.getStringExtra("username"));
    }

    @Test
    public void likeAndFavouriteFromTheDetail() {
        loginAs("13800000002");
        LiuYanInfoActivity a = open("外滩的风吹走了一周的疲惫。");
        // Both clicks go out before the wait, so the wait covers two separate requests that may
        // finish in either order.
        a.findViewById(R.id.liuyaninfo_dianzan_box).performClick();
        a.findViewById(R.id.liuyaninfo_shoucang_box).performClick();
        waitUntil(() -> backend.store().where("messageLike", "userId", 2).size() == 1
                && backend.store().where("messageBoardCollect", "userId", 2).size() == 1);
        // The icon change can come after the store write, so UI callbacks get time to run before
        // the drawables are read.
        settle(200);
        // getCreatedFromResId reports which drawable resource the ImageView was last given, which
        // shows the icons switched to liuyan_zan_se and liuyan_shoucang_se.
        assertEquals(R.drawable.liuyan_zan_se, shadowOf(((android.widget.ImageView) a.findViewById(R.id.liuyaninfo_dianzan_icon)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.liuyan_shoucang_se, shadowOf(((android.widget.ImageView) a.findViewById(R.id.liuyaninfo_shoucang_icon)).getDrawable()).getCreatedFromResId());
        assertEquals(2, backend.store().where("messageLike", "userId", 2).get(0).get("messageId").getAsInt());
    }
}
