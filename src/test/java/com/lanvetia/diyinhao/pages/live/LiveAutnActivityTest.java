/*
 * Fills the three form fields with fill, clicks liveauth_subbtn, and checks the toast, whether the
 * activity finishes, and the liveAuth table. A complete form gives one row for user 40 with status
 * "0"; an empty ID number is refused on the screen and no row is written.
 */
package com.lanvetia.diyinhao.pages.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

/** Applying for streamer authentication. */
public class LiveAutnActivityTest extends AppTestBase {

    private static void fill(LiveAutnActivity a, String name, String idNo, String phone) {
        ((EditText) a.findViewById(R.id.live_auth_name)).setText(name);
        ((EditText) a.findViewById(R.id.live_auth_num)).setText(idNo);
        ((EditText) a.findViewById(R.id.liveauth_phonenumber)).setText(phone);
    }

    @Test
    public void submitsTheApplication() {
        loginAs("13800000040");
        LiveAutnActivity a = Robolectric.buildActivity(LiveAutnActivity.class).setup().get();
        // As the assertions below show, the name is stored in businessLicense and the ID number in
        // frontIdCard, so the store's field names differ from the form labels.
        fill(a, "林小", "330106199901010055", "13800000040");
        a.findViewById(R.id.liveauth_subbtn).performClick();
        waitUntil(a::isFinishing);
        assertEquals("提交成功,请等待审核", ShadowToast.getTextOfLatestToast());
        JsonObject row = backend.store().find("liveAuth", "userId", 40);
        // Store.str reads each field as text, which is why status is compared with the String "0".
        assertEquals("0", Store.str(row, "status"));
        assertEquals("林小", Store.str(row, "businessLicense"));
        assertEquals("330106199901010055", Store.str(row, "frontIdCard"));
        assertEquals("13800000040", Store.str(row, "mobile"));
    }

    @Test
    public void refusesAMissingIdNumber() {
        loginAs("13800000040");
        LiveAutnActivity a = Robolectric.buildActivity(LiveAutnActivity.class).setup().get();
        fill(a, "林小", "", "13800000040");
        a.findViewById(R.id.liveauth_subbtn).performClick();
        assertEquals("身份证号码不能为空", ShadowToast.getTextOfLatestToast());
        // Pending work gets 300 ms so that any request the refusal failed to stop would have
        // landed before the checks that none did.
        settle(300);
        assertFalse(a.isFinishing());
        assertNull(backend.store().find("liveAuth", "userId", 40));
    }
}
