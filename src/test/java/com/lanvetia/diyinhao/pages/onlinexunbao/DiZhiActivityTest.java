/*
 * Tests the prize shipping-address form against the backend's xunbaoAddress table for user 40.
 * open logs in, launches DiZhiActivity and settles so any saved address has loaded before the test
 * touches the fields. The first test saves an address, reopens the form to see it prefilled, edits
 * it, and checks the row found by userId now holds the new address. The second test checks that an
 * empty address is refused and nothing is stored.
 */
package com.lanvetia.diyinhao.pages.onlinexunbao;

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

/** The prize shipping address. */
public class DiZhiActivityTest extends AppTestBase {

    private static DiZhiActivity open(String phone) {
        loginAs(phone);
        DiZhiActivity a = Robolectric.buildActivity(DiZhiActivity.class).setup().get();
        // Gives the load of an existing address time to finish, so a late prefill cannot overwrite
        // text the test types.
        settle(300);
        return a;
    }

    private static EditText field(DiZhiActivity a, int id) {
        return a.findViewById(id);
    }

    @Test
    public void entersThenEditsTheAddress() {
        DiZhiActivity a = open("13800000040");
        field(a, R.id.dizhi_title).setText("小林");
        field(a, R.id.dizhi_chufadi).setText("13800000040");
        field(a, R.id.dizhi_mudidi).setText("北京市东城区景山前街4号");
        a.findViewById(R.id.dizhi_addbtn).performClick();
        // Saving is asynchronous and ends by finishing the activity, so the toast and the stored
        // row are checked only after that.
        waitUntil(a::isFinishing);
        assertEquals("地址已保存", ShadowToast.getTextOfLatestToast());
        JsonObject row = backend.store().find("xunbaoAddress", "userId", 40);
        assertEquals("小林", Store.str(row, "user_name"));
        assertEquals("北京市东城区景山前街4号", Store.str(row, "address"));

        DiZhiActivity b = open("13800000040");
        // The reopened form fills itself from the saved row, so the test waits for that text
        // before editing.
        waitUntil(() -> "北京市东城区景山前街4号".equals(field(b, R.id.dizhi_mudidi).getText().toString()));
        assertEquals("13800000040", field(b, R.id.dizhi_chufadi).getText().toString());
        field(b, R.id.dizhi_mudidi).setText("上海市黄浦区中山东一路1号");
        b.findViewById(R.id.dizhi_addbtn).performClick();
        waitUntil(b::isFinishing);
        // After the edit, the lookup by userId returns the new address.
        assertEquals("上海市黄浦区中山东一路1号", Store.str(backend.store().find("xunbaoAddress", "userId", 40), "address"));
    }

    @Test
    public void refusesAnAddressWithoutTheAddress() {
        DiZhiActivity a = open("13800000040");
        field(a, R.id.dizhi_title).setText("小林");
        field(a, R.id.dizhi_chufadi).setText("13800000040");
        a.findViewById(R.id.dizhi_addbtn).performClick();
        // The refusal toast is shown at once on the click, before any waiting.
        assertEquals("地址不能为空", ShadowToast.getTextOfLatestToast());
        // Waiting afterwards confirms that no delayed finish or write follows the refusal.
        settle(300);
        assertFalse(a.isFinishing());
        assertNull(backend.store().find("xunbaoAddress", "userId", 40));
    }
}
