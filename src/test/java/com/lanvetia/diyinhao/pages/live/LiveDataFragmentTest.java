/*
 * Plays two viewers of one room. enter logs in, opens LiveListActivity, taps the row at the given
 * position, builds LiveActivity from the started Intent, and waits until the first page's
 * LiveDataFragment has chat rows and the host name. The test reads the fragment's fields directly
 * and compares them with the backend's live row. imAs switches the IM identity before the admin
 * acts, because the member entered last.
 */
package com.lanvetia.diyinhao.pages.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.pages.chart.TouSuActivity;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

/** The chat overlay of 小红's room (list position 1, room 2), watched by her admin 小明 and by 小林. */
public class LiveDataFragmentTest extends AppTestBase {

    /**
     * A callback that ignores both outcomes, used for the login in imAs; the result is never
     * checked.
     */
    private static final V2TIMCallback NONE = new V2TIMCallback() {
        public void onSuccess() {
        }

        public void onError(int code, String desc) {
        }
    };

    //以该IM用户的身份操作（IM替身按最后登录的用户发送）
    private static void imAs(String uid) {
        // The login uses an empty user sig, and settle(0) runs the work already queued so the
        // switch takes effect before the next tap.
        V2TIMManager.getInstance().login(uid, "", NONE);
        settle(0);
    }

    //从直播列表进入第position个直播间，等到进群
    private static LiveDataFragment enter(String phone, int position) {
        loginAs(phone);
        LiveListActivity list = Robolectric.buildActivity(LiveListActivity.class).setup().get();
        RecyclerView recyc = list.findViewById(R.id.llist_recyc);
        // Waits until the list has a row at position, because the rows arrive after setup.
        waitUntil(() -> recyc.getAdapter().getItemCount() > position);
        holder(recyc, position).itemView.findViewById(R.id.live_l_box).performClick();
        LiveActivity a = Robolectric.buildActivity(LiveActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // Both the overlay and its first chat rows must exist. overlay returns null until the
        // child fragment has a view.
        waitUntil(() -> LiveListActivityTest.overlay(a, 0) != null && LiveListActivityTest.overlay(a, 0).livechatlist.getAdapter().getItemCount() > 0);
        LiveDataFragment f = LiveListActivityTest.overlay(a, 0);
        waitUntil(() -> "小红".equals(f.u_name.getText().toString()));
        return f;
    }

    private static TextView row(LiveDataFragment f, int position, int id) {
        return holder(f.livechatlist, position).itemView.findViewById(id);
    }

    @Test
    public void joinChatAndAdminMutesThenKicksAMember() {
        //小红没有开播，群也在
        JsonObject room = backend.store().find("live", "id", 2);
        // Store.num gives a double, so the later equality checks use a delta of 0.
        double watched = Store.num(room, "watchCount");
        LiveDataFragment admin = enter("13800000001", 1);
        assertEquals("1", admin.uid);
        waitUntil(() -> admin.is_man);
        // Each viewer who enters raises watchCount by one: the admin is the first, the member the
        // second.
        assertEquals(watched + 1, Store.num(room, "watchCount"), 0);

        LiveDataFragment member = enter("13800000040", 1);
        assertEquals("40", member.uid);
        assertFalse(member.is_man);
        assertEquals(watched + 2, Store.num(room, "watchCount"), 0);

        //进场消息：人次和热度，小林进入了直播间
        int seen = (int) watched + 2;
        waitUntil(() -> (seen + "人次观看").equals(admin.count.getText().toString()));
        assertEquals("热度:" + seen / 10, admin.u_hot.getText().toString());
        // The member's entry message is the last chat row on the admin's side.
        int entry = admin.livechatlist.getAdapter().getItemCount() - 1;
        assertEquals("小林", row(admin, entry, R.id.liveme_text1).getText().toString());
        assertEquals("进入了直播间", row(admin, entry, R.id.liveme_text2).getText().toString());

        //小林发言，小明收到
        assertEquals(View.VISIBLE, member.editText.getVisibility());
        assertEquals(View.VISIBLE, member.sendbtn.getVisibility());
        member.editText.setText("大家好");
        member.sendbtn.performClick();
        int said = entry + 1;
        // The admin's list must grow by exactly one, the spoken line at index said.
        waitUntil(() -> admin.livechatlist.getAdapter().getItemCount() == said + 1);
        assertEquals("大家好", row(member, member.livechatlist.getAdapter().getItemCount() - 1, R.id.liveme_text2).getText().toString());
        assertEquals("小林", row(admin, said, R.id.liveme_text1).getText().toString());
        assertEquals("大家好", row(admin, said, R.id.liveme_text2).getText().toString());

        //小明禁言小林
        imAs("1");
        // Tapping a name in the chat fills m_username and shows that user's moderation controls.
        row(admin, said, R.id.liveme_text1).performClick();
        assertEquals("小林", admin.m_username.getText().toString());
        // The input is empty, so sendbtn only shows a toast and sends nothing.
        admin.sendbtn.performClick();
        assertEquals("消息不能为空", ShadowToast.getTextOfLatestToast());
        // m_j mutes the member, and the wait is for the member's jinyan flag to change once the
        // mute arrives.
        admin.m_j.performClick();
        waitUntil(() -> member.jinyan);
        assertEquals("你在该直播间被禁言", ShadowToast.getTextOfLatestToast());
        // Clearing the toasts means the next check proves this send raised the refusal toast
        // again.
        ShadowToast.reset();
        member.editText.setText("还能说话吗");
        member.sendbtn.performClick();
        assertEquals("你在该直播间被禁言", ShadowToast.getTextOfLatestToast());
        settle(200);
        // A muted send adds nothing to the admin's list.
        assertEquals(said + 1, admin.livechatlist.getAdapter().getItemCount());

        //再踢出
        row(admin, said, R.id.liveme_text1).performClick();
        // m_t removes the member, whose activity finishes while the admin's stays open.
        admin.m_t.performClick();
        waitUntil(() -> member.getActivity().isFinishing());
        assertEquals("你已被踢出", ShadowToast.getTextOfLatestToast());
        assertFalse(admin.getActivity().isFinishing());
    }

    @Test
    public void sharesTheRoomAndReportsIt() throws Exception {
        installWeChat();
        // The room at position 3 is shared, and its id 4 appears in the link.
        LiveDataFragment f = enter("13800000039", 3);
        tapWord(f.getActivity(), "分享");
        waitUntil(() -> shadowOf(f.getActivity()).peekNextStartedActivity() != null);
        Intent wechat = shadowOf(f.getActivity()).getNextStartedActivity();
        assertEquals("com.tencent.mm", wechat.getComponent().getPackageName());
        assertEquals("http://share.live.example?id=4", wechat.getStringExtra("_wxwebpageobject_webpageUrl"));
        assertEquals("低音号啊哈直播间", wechat.getStringExtra("_wxobject_title"));

        // jubao starts TouSuActivity, and tapping "关闭" afterwards finishes the room's activity.
        f.jubao.performClick();
        Intent intent = shadowOf(f.getActivity()).getNextStartedActivity();
        assertEquals(TouSuActivity.class.getName(), intent.getComponent().getClassName());
        tapWord(f.getActivity(), "关闭");
        assertTrue(f.getActivity().isFinishing());
    }
}
