/*
 * Fills the meet-up form through its own widgets: text fields, three wheels opened from their
 * boxes, a date dialog and a people count. One test adds a cover, a custom age range, a gender, a
 * remark and two plan lines, accepts the statement, and checks each column of the stored
 * aboutToPlay row. The other submits a form the page must refuse and checks each refusal toast in
 * turn, with no row stored and the page left open.
 */
package com.lanvetia.diyinhao.pages.yuewan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

/** Creating a meet-up with every field, and a form the screen refuses. */
public class AddYueWanActivityTest extends AppTestBase {

    private static void type(AddYueWanActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    //点开一个滚轮，点它的第index项
    private static void wheel(AddYueWanActivity a, int box, int wheel, int index) {
        // The box is clicked first to show its wheel, then item index is clicked inside the
        // wheel's first child group.
        a.findViewById(box).performClick();
        ((ViewGroup) ((ViewGroup) a.findViewById(wheel)).getChildAt(0)).getChildAt(index).performClick();
    }

    private static void pickDate(AddYueWanActivity a, LocalDate date) {
        a.findViewById(R.id.yadd_chufariqi_box).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from zero while LocalDate's run 1 to 12, hence the minus
        // one: a March date passes 3 as 2.
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs whatever the positive button posted, so the date is on the
        // form before the next field is typed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AddYueWanActivity fill(String title, LocalDate date) {
        AddYueWanActivity a = Robolectric.buildActivity(AddYueWanActivity.class).setup().get();
        type(a, R.id.yadd_title, title);
        type(a, R.id.yadd_chufadi, "宁波");
        type(a, R.id.yadd_mudidi, "舟山");
        // As the first test's row shows, index 2 of the travel-way wheel is stored as 火车, index 1
        // of days as 2, and index 1 of cost as AA制.
        wheel(a, R.id.yadd_chuxingfangshi_box, R.id.yadd_chuxingfangshi_wheelview, 2);
        wheel(a, R.id.yadd_tianshu_box, R.id.yadd_tianshu_wheelview, 1);
        wheel(a, R.id.yadd_feiyong_box, R.id.yadd_feiyong_wheelview, 1);
        pickDate(a, date);
        type(a, R.id.yadd_chuxingrenshu, "4");
        return a;
    }

    private static List<JsonObject> titled(String title) {
        return backend.store().where("aboutToPlay", "title", title);
    }

    @Test
    public void everyFieldGoesIntoTheNewMeetUp() {
        loginAs("13800000040");
        LocalDate date = LocalDate.now().plusDays(10);
        AddYueWanActivity a = fill("海岛两日", date);
        RecyclerView covers = a.findViewById(R.id.yadd_fengmian_recyc);
        waitUntil(() -> covers.getAdapter() != null);
        // Cover position 1 is stored as an imageUrl ending in play-bg-2.png.
        holder(covers, 1).itemView.performClick();
        a.findViewById(R.id.yadd_nianling_zidingyi).performClick();
        // The start and end age boxes both open yadd_start_wheelview; item 2 and then item 12 give
        // the stored range 20-30.
        a.findViewById(R.id.yadd_s_nianling).performClick();
        ((ViewGroup) ((ViewGroup) a.findViewById(R.id.yadd_start_wheelview)).getChildAt(0)).getChildAt(2).performClick();
        a.findViewById(R.id.yadd_e_nianling).performClick();
        ((ViewGroup) ((ViewGroup) a.findViewById(R.id.yadd_start_wheelview)).getChildAt(0)).getChildAt(12).performClick();
        RadioGroup gender = a.findViewById(R.id.yadd_xignbiegroup);
        // Checking the second radio button is stored as appliGender 1.
        gender.check(gender.getChildAt(1).getId());
        type(a, R.id.yadd_beizhu, "自带防晒");
        // Each add click makes the next plan row, so the two clicks make the rows numbered 1 and 2
        // that are filled next; the second is stored with sortValue 2.
        a.findViewById(R.id.yadd_jihua_add).performClick();
        a.findViewById(R.id.yadd_jihua_add).performClick();
        type(a, R.id.yadd_plan_text_1, "宁波出发坐船");
        type(a, R.id.yadd_plan_text_2, "看日出返程");

        // This first button only shows the statement box; its text loads afterwards, and only
        // yadd_allsub creates the meet-up.
        a.findViewById(R.id.yadd_addbtn).performClick();
        TextView protocol = a.findViewById(R.id.yadd_xieyi);
        assertEquals(View.VISIBLE, a.findViewById(R.id.yadd_xieyibox).getVisibility());
        waitUntil(() -> protocol.getText().toString().contains("约玩声明"));
        a.findViewById(R.id.yadd_allsub).performClick();
        waitUntil(a::isFinishing);
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());

        JsonObject row = titled("海岛两日").get(0);
        assertEquals(40, row.get("userId").getAsInt());
        assertEquals("宁波", row.get("departure").getAsString());
        assertEquals("舟山", row.get("destination").getAsString());
        assertEquals("火车", row.get("travelWayId").getAsString());
        assertEquals(2, row.get("days").getAsInt());
        assertEquals("AA制", row.get("travelCostId").getAsString());
        // travelDate is stored in the ISO form that LocalDate.toString gives.
        assertEquals(date.toString(), row.get("travelDate").getAsString());
        assertEquals(4, row.get("travelCount").getAsInt());
        assertEquals("20-30", row.get("appliAge").getAsString());
        assertEquals(1, row.get("appliGender").getAsInt());
        assertEquals("自带防晒", row.get("remark").getAsString());
        assertTrue(row.get("imageUrl").getAsString().endsWith("play-bg-2.png"));
        assertEquals("看日出返程", row.getAsJsonArray("planList").get(1).getAsJsonObject().get("content").getAsString());
        assertEquals(2, row.getAsJsonArray("planList").get(1).getAsJsonObject().get("sortValue").getAsInt());
    }

    @Test
    public void aPastDateOrAMissingTitleIsRefused() {
        loginAs("13800000040");
        // A blank title and yesterday's date let each rule fail one at a time: the title is
        // reported first, then the date once a title is typed.
        AddYueWanActivity a = fill("", LocalDate.now().minusDays(1));
        a.findViewById(R.id.yadd_allsub).performClick();
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        type(a, R.id.yadd_title, "昨天的约玩");
        a.findViewById(R.id.yadd_allsub).performClick();
        assertEquals("出发日期必须为明天及以后", ShadowToast.getTextOfLatestToast());
        pickDate(a, LocalDate.now().plusDays(3));
        // An eleven-digit count is refused as it is typed, and the next submit then reports the
        // count as empty.
        type(a, R.id.yadd_chuxingrenshu, "99999999999");
        assertEquals("人数过大", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.yadd_allsub).performClick();
        assertEquals("出行人数不能为空", ShadowToast.getTextOfLatestToast());
        // The pause gives any late write time to land before the store is checked for no matching
        // row.
        settle(300);
        assertEquals(0, titled("昨天的约玩").size());
        assertTrue(!a.isFinishing());
    }
}
