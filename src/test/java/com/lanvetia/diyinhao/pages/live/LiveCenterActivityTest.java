/*
 * Opens the live centre for a given user and checks which status box it shows, the admin list and
 * removing an admin, the user search that leads to ManagerResultActivity, and where going live
 * leads. open always logs in before building the activity, so everything is done as that user.
 * admin scans one owner's liveAdmin rows for a given admin user id, so the tests can check the
 * backend after each change.
 */
package com.lanvetia.diyinhao.pages.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

/** My streaming state and admins, the admin search, going live from the live centre. */
public class LiveCenterActivityTest extends AppTestBase {

    private static LiveCenterActivity open(String phone) {
        loginAs(phone);
        return Robolectric.buildActivity(LiveCenterActivity.class).setup().get();
    }

    /**
     * Store.same compares the stored adminUserId with the int. The method returns null when no row
     * matches, and the removal test relies on that.
     */
    private static JsonObject admin(int userId, int adminUserId) {
        for (JsonObject a : backend.store().where("liveAdmin", "userId", userId)) {
            if (Store.same(a.get("adminUserId"), adminUserId)) {
                return a;
            }
        }
        return null;
    }

    @Test
    public void showsTheBoxOfEachStreamingState() {
        //已认证 小明, 认证中 旅行者, 已禁播 阿杰, 未认证 老周
        String[] phones = {"13800000001", "13800000003", "13800000036", "13800000039"};
        // boxes[i] is the single box expected for phones[i]. For example, the third phone must
        // show only live_fengjinbox.
        int[] boxes = {R.id.live_yirenzheng, R.id.live_renzhengzhong_box, R.id.live_fengjinbox, R.id.live_wei_box};
        // all holds the same ids but is always walked in full, while boxes is indexed by user.
        int[] all = {R.id.live_yirenzheng, R.id.live_renzhengzhong_box, R.id.live_fengjinbox, R.id.live_wei_box};
        for (int i = 0; i < phones.length; i++) {
            LiveCenterActivity a = open(phones[i]);
            int box = boxes[i];
            //只显示该状态的框
            waitUntil(() -> {
                for (int other : all) {
                    if ((a.findViewById(other).getVisibility() == View.VISIBLE) != (other == box)) {
                        return false;
                    }
                }
                return true;
            });
        }
    }

    @Test
    public void listsMyAdminsAndRemovesOne() {
        LiveCenterActivity a = open("13800000001");
        RecyclerView list = a.findViewById(R.id.livecenter_manager_recyc);
        // User 1 is expected to have two admins.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        //onCreate和onResume各请求一次列表：等第二次的回答
        settle(300);
        assertEquals("旅行者", ((TextView) holder(list, 0).itemView.findViewById(R.id.item2_username)).getText().toString());
        assertEquals("李导", ((TextView) holder(list, 1).itemView.findViewById(R.id.item2_username)).getText().toString());
        // Removing row 1 deletes admin 31, as admin(1, 31) confirms, while admin 3 from row 0
        // stays.
        holder(list, 1).itemView.findViewById(R.id.item2_addmanager).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertNull(admin(1, 31));
        assertNotNull(admin(1, 3));
    }

    @Test
    public void searchesUsersAndAddsOneAsAdmin() {
        LiveCenterActivity a = open("13800000001");
        // An empty search only shows a toast and starts nothing.
        a.findViewById(R.id.livecenter_btn).performClick();
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        ((EditText) a.findViewById(R.id.livecenter_input)).setText("赵");
        a.findViewById(R.id.livecenter_btn).performClick();
        // The search text is passed unchanged in the "text" extra, and the result screen is
        // launched from that same Intent.
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(ManagerResultActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("赵", intent.getStringExtra("text"));
        ManagerResultActivity r = Robolectric.buildActivity(ManagerResultActivity.class, intent).setup().get();
        RecyclerView list = r.findViewById(R.id.m_result_recyc);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder row = holder(list, 0);
        assertEquals("赵导", ((TextView) row.itemView.findViewById(R.id.item_username)).getText().toString());
        row.itemView.findViewById(R.id.item_addmanager).performClick();
        // The add request does not complete at once. The success toast marks that it finished, and
        // only then is owner 1's admin 33 looked up.
        waitUntil(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(admin(1, 33));
    }

    @Test
    public void withoutAVideoGoLiveOpensTheRoomSettings() {
        // The recording, camera and storage permissions are granted before the click. The next
        // test repeats the same grant.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LiveCenterActivity a = open("13800000039");
        // User 39 has no submitted video, so the click opens LiveSttingActivity with a prompt
        // toast instead of StartLiveActivity.
        a.findViewById(R.id.livecenter_openlive).performClick();
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(LiveSttingActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("请先提交视频", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withAVideoGoLiveOpensStartLive() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // User 1 has a video, so the same click starts StartLiveActivity.
        LiveCenterActivity a = open("13800000001");
        a.findViewById(R.id.livecenter_openlive).performClick();
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(StartLiveActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
