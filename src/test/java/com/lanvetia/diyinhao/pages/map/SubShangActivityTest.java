/*
 * Submits a new merchant from a form placed at the device's location. The entry must land in the
 * store's businessAuth table with status "0", and the business table must stay without it. A
 * second test checks that an empty name is refused, the screen stays open and no businessAuth row
 * is written.
 */
package com.lanvetia.diyinhao.pages.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A merchant submitted from the map's button, kept by the stand-in for review. */
public class SubShangActivityTest extends AppTestBase {

    @Test
    public void submitsAMerchantAtThePositionForReview() {
        // The form reads this location; the longitude label shows 116.403, because formatting
        // drops the trailing zero of 116.4030.
        placeDevice(39.9250, 116.4030);
        SubShangActivity a = Robolectric.buildActivity(SubShangActivity.class).setup().get();
        assertEquals("经度:116.403", ((TextView) a.findViewById(R.id.subshang_jing)).getText().toString());
        ((EditText) a.findViewById(R.id.subshang_name)).setText("南锣茶馆");
        ((EditText) a.findViewById(R.id.subshang_mobile)).setText("010-64000001");
        ((EditText) a.findViewById(R.id.subshang_desc)).setText("胡同里的老茶馆");
        TextView type = a.findViewById(R.id.subshang_type);
        // The type field gets its click listener only after the types load, so clicking earlier
        // would do nothing.
        waitUntil(type::hasOnClickListeners);
        type.performClick();
        AlertDialog types = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicking position 0 of the dialog's list picks the first type, 美食.
        types.getListView().performItemClick(null, 0, 0);
        assertEquals("美食", type.getText().toString());
        a.findViewById(R.id.subshang_sub).performClick();
        // Finishing is the sign that the submission was accepted.
        waitUntil(a::isFinishing);
        assertEquals("已提交,审核通过后将显示在地图上", ShadowToast.getTextOfLatestToast());
        JsonObject row = backend.store().find("businessAuth", "name", "南锣茶馆");
        assertEquals("美食", row.get("typeName").getAsString());
        assertEquals("010-64000001", row.get("mobile").getAsString());
        // The latitude is stored exactly as placed, so the tolerance is tight.
        assertEquals(39.9250, row.get("latitude").getAsDouble(), 1e-9);
        // The status is stored as the string "0", and it is compared as text.
        assertEquals("0", row.get("status").getAsString());
        //审核前不上地图
        assertTrue(backend.store().where("business", "name", "南锣茶馆").isEmpty());
    }

    @Test
    public void emptyNameIsRefused() {
        SubShangActivity a = Robolectric.buildActivity(SubShangActivity.class).setup().get();
        a.findViewById(R.id.subshang_sub).performClick();
        assertEquals("请填写商家名称", ShadowToast.getTextOfLatestToast());
        // settle(300) gives any asynchronous submit or finish time to show before the checks.
        settle(300);
        assertTrue(!a.isFinishing());
        // No businessAuth row at all shows the refusal happened before any request.
        assertTrue(backend.store().rows("businessAuth").isEmpty());
    }
}
