/*
 * Exercises a treasure's task screen, opened with a treasure id, the city name and a device point
 * fixed at LAT/LNG. Small helpers read the task list, a row's status label, the number of stars
 * showing xing_ok, and any TextView's text, so each test can compare screen state with rows in the
 * backend store. The tests cover a photo check-in that adds a star, refusals when far away or
 * already done, and the draw that opens after four tasks once an address exists. They also cover
 * the prize list and the city-site button.
 */
package com.lanvetia.diyinhao.pages.xianxiaxunbao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.pages.city.FreeCityActivity;
import com.lanvetia.diyinhao.pages.onlinexunbao.DiZhiActivity;
import com.lanvetia.diyinhao.utils.LocationUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

/** A treasure's tasks and check-in, stars and the draw, its prizes, the city site. */
public class RenWuActivityTest extends AppTestBase {

    //御花园任务点
    private static final double LAT = 39.9214, LNG = 116.3970;

    //XunIndexActivity 的“查看任务”
    private static ActivityController<RenWuActivity> open(int baoId) {
        // The id is boxed as an Integer so the extra is stored as an int, and lat and lng go in as
        // doubles; setup takes the activity through create, start and resume.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RenWuActivity.class);
        intent.putExtra("id", Integer.valueOf(baoId));
        intent.putExtra("cityName", "北京");
        intent.putExtra("lng", LNG);
        intent.putExtra("lat", LAT);
        return Robolectric.buildActivity(RenWuActivity.class, intent).setup();
    }

    /**
     * Returns the task list only once its adapter is set, so later holder and status calls never
     * meet a list without one.
     */
    private static RecyclerView tasks(Activity a) {
        RecyclerView list = a.findViewById(R.id.renwu_recyc);
        waitUntil(() -> list.getAdapter() != null);
        return list;
    }

    /**
     * Reads row i's status label, which the tests compare with 未参与 and 已参与.
     */
    private static String status(RecyclerView list, int i) {
        return ((TextView) holder(list, i).itemView.findViewById(R.id.renwu_status_text)).getText().toString();
    }

    /**
     * Counts the four star ImageViews whose drawable was created from xing_ok, so the result is
     * always 0 to 4; any other drawable counts as not earned.
     */
    private static int stars(Activity a) {
        int n = 0;
        for (int id : new int[]{R.id.renwu_xing1, R.id.renwu_xing2, R.id.renwu_xing3, R.id.renwu_xing4}) {
            if (shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId() == R.drawable.xing_ok) {
                n++;
            }
        }
        return n;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void checkInNearATaskAddsAStar() {
        loginAs("13800000003");
        // Camera and storage are granted before the activity starts, since the first image click
        // below is expected to start the picker intent straight away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The device sits on the task point itself, so the check-in later in this test is in
        // range, unlike the farther task clicked in the next test.
        placeDevice(LAT, LNG);
        ActivityController<RenWuActivity> controller = open(1);
        RenWuActivity a = controller.get();
        RecyclerView list = tasks(a);
        // In both states the count label and the star total add up to four: 2 and 2 here, 1 and 3
        // after the check-in.
        waitUntil(() -> text(a, R.id.renwu_count).equals("2"));
        assertEquals(2, stars(a));
        assertTrue(a.findViewById(R.id.renwu_count).isShown());
        // The draw button stays hidden while tasks remain.
        assertEquals(View.GONE, a.findViewById(R.id.renwu_x_choujiang).getVisibility());
        assertEquals("御花园", ((TextView) holder(list, 2).itemView.findViewById(R.id.renwu_text)).getText().toString());
        assertEquals("未参与", status(list, 2));
        // Position 2 carries task id 3, which reaches SubRenWuActivity as the rid extra.
        holder(list, 2).itemView.performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(SubRenWuActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("rid", 0));

        SubRenWuActivity sub = Robolectric.buildActivity(SubRenWuActivity.class, intent).setup().get();
        assertEquals("御花园", text(sub, R.id.subrenwu_title));
        sub.findViewById(R.id.subrenwu_image).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(sub).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/31");
        // A three-byte stream is registered for this uri so that reading the picked image
        // succeeds; its content plays no part in the checks.
        shadowOf(sub.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        // Delivers the picker result as if that uri were chosen; jilu.getImages is non-null only
        // after it is handled, which is what the next wait watches.
        shadowOf(sub).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        waitUntil(() -> sub.jilu.getImages() != null);
        sub.findViewById(R.id.subrenwu_sub).performClick();
        waitUntil(sub::isFinishing);
        assertEquals("打卡成功", ShadowToast.getTextOfLatestToast());
        // The stored row for user 3 and task 3 must hold the same images value the page kept and
        // the latitude the page was opened with; a missing row returns null and fails here.
        JsonObject row = checkIn(3, 3);
        assertEquals(sub.jilu.getImages(), row.get("images").getAsString());
        assertEquals(String.valueOf(LAT), row.get("posiLat").getAsString());
        //回到任务页
        waitForReplies();
        // Cycling pause, stop, restart, start and resume stands in for coming back from the
        // sub-task page, and the new count and status are expected only after it.
        controller.pause().stop().restart().start().resume();
        waitUntil(() -> text(a, R.id.renwu_count).equals("1") && status(tasks(a), 2).equals("已参与"));
        assertEquals(3, stars(a));
    }

    /**
     * Scans the user's xbaoJilu rows for the first one naming taskId, or returns null when the
     * user has none for that task.
     */
    private static JsonObject checkIn(int userId, int taskId) {
        for (JsonObject row : backend.store().where("xbaoJilu", "userId", userId)) {
            if (row.get("xrenwuId").getAsInt() == taskId) {
                return row;
            }
        }
        return null;
    }

    @Test
    public void checkInIsRefusedFarFromTheTaskAndWhenDone() {
        loginAs("13800000003");
        RenWuActivity a = open(1).get();
        RecyclerView list = tasks(a);
        //神武门离御花园约150米
        holder(list, 3).itemView.performClick();
        assertEquals("只能在任务点附近进行打卡", ShadowToast.getTextOfLatestToast());
        // Row 0's status is only right once loading ends, so the wait comes first; the refusal
        // that follows is for a done task, not for distance.
        waitUntil(() -> status(list, 0).equals("已参与"));
        holder(list, 0).itemView.performClick();
        assertEquals("已完成该任务", ShadowToast.getTextOfLatestToast());
        // Neither refused click may have started an activity.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void fourTasksEarnTheDrawBehindTheAddressGate() {
        loginAs("13800000001");
        // User 1 already has all four tasks, so the count is hidden, four stars show and the draw
        // button becomes visible.
        RenWuActivity a = open(1).get();
        View draw = a.findViewById(R.id.renwu_x_choujiang);
        waitUntil(() -> draw.getVisibility() == View.VISIBLE);
        assertEquals("您已获得抽奖资格", text(a, R.id.renwu_x_tbox1));
        assertTrue(!a.findViewById(R.id.renwu_count).isShown());
        assertEquals(4, stars(a));
        //没有收件地址: 先去填写
        draw.performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog gate = (AlertDialog) ShadowDialog.getLatestDialog();
        // The gate offers a neutral button besides the positive one, and the positive one leads to
        // DiZhiActivity.
        assertEquals(View.VISIBLE, gate.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());
        gate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(DiZhiActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        JsonObject address = new JsonObject();
        address.addProperty("userId", 1);
        address.addProperty("user_name", "小明");
        address.addProperty("phone", "13800000001");
        address.addProperty("address", "北京市东城区景山前街4号");
        // With an address row for user 1 now in the store, the second click passes the gate and
        // opens XChouJiangActivity with treasure id 1.
        backend.store().insert("xunbaoAddress", "id", address);
        draw.performClick();
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(XChouJiangActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("id", 0));
    }

    @Test
    public void prizesOfTheTreasure() {
        loginAs("13800000003");
        // Treasure 2's prize button opens JiangListActivity, which must list three prizes in the
        // order asserted for the first two.
        RenWuActivity a = open(2).get();
        a.findViewById(R.id.renwu_checkjiang).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(JiangListActivity.class.getName(), intent.getComponent().getClassName());
        JiangListActivity prizes = Robolectric.buildActivity(JiangListActivity.class, intent).setup().get();
        RecyclerView list = prizes.findViewById(R.id.phone_recyc);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("胡同明信片", ((TextView) holder(list, 0).itemView.findViewById(R.id.jphone_name)).getText().toString());
        assertEquals("老北京糖葫芦券", ((TextView) holder(list, 1).itemView.findViewById(R.id.jphone_name)).getText().toString());
    }

    @Test
    public void opensTheCitySite() {
        loginAs("13800000003");
        // The free flag is set before opening; the city button must then open FreeCityActivity for
        // 北京 and leave the flag false, read back through a new LocationUtil.
        new LocationUtil(RuntimeEnvironment.getApplication()).setIsFree(true);
        RenWuActivity a = open(1).get();
        assertEquals("点击进入北京城市站,查看更多精彩", text(a, R.id.renwu_btn_text));
        a.findViewById(R.id.renwu_btn).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(FreeCityActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("北京", intent.getStringExtra("cityname"));
        assertTrue(!new LocationUtil(a).getIsFree());
    }
}
