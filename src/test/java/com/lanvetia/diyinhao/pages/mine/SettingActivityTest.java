/*
 * Checks the settings screen logged out and logged in. Without a user the delete-account entry is
 * hidden, while privacy, about, close and back still work. With a user, deleting removes the user
 * row from the store, leaves the saved token as an empty string and finishes the screen.
 */
package com.lanvetia.diyinhao.pages.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.pages.checkprotocol.CheckProtocol;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Settings, and deleting my account. */
public class SettingActivityTest extends AppTestBase {

    @Test
    public void privacyAboutAndClose() {
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // logged out: nothing to delete
        assertFalse(a.findViewById(R.id.setting_zhuxiao).isShown());
        a.findViewById(R.id.setting_yinsi).performClick();
        Intent privacy = shadowOf(a).getNextStartedActivity();
        assertEquals(CheckProtocol.class.getName(), privacy.getComponent().getClassName());
        assertEquals("private_protocol", privacy.getStringExtra("protocol_type"));
        a.findViewById(R.id.setting_guanyuwomen).performClick();
        assertEquals(AboutMineActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // This button only shows a toast, and no other effect is checked.
        a.findViewById(R.id.setting_cal).performClick();
        assertEquals("已关闭", ShadowToast.getTextOfLatestToast());
        // Back is found by its visible word rather than by an id.
        tapWord(a, "返回");
        assertTrue(a.isFinishing());
    }

    @Test
    public void deleteMyAccount() {
        loginAs("13900000026");
        // The id is read before deletion, since the row is gone afterwards.
        int userId = backend.store().find("user", "phone", "13900000026").get("userId").getAsInt();
        SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(a.findViewById(R.id.setting_zhuxiao).isShown());
        a.findViewById(R.id.setting_zhuxiao).performClick();
        waitUntil(a::isFinishing);
        assertEquals("账号已注销", ShadowToast.getTextOfLatestToast());
        assertNull(backend.store().find("user", "userId", userId));
        // After deletion the token reads as an empty string, not null.
        assertEquals("", new TokenUtilss(RuntimeEnvironment.getApplication()).getToken());
    }
}
