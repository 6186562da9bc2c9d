/*
 * Edits user 36's profile. open() logs in, grants camera and storage permissions, builds the
 * activity and waits until the nickname field has been filled from the server. editAndSave checks
 * the loaded values, picks a new avatar, changes nickname, gender and hobby, submits, and then
 * checks the stored user record. emptyNicknameRefused submits a blank nickname and checks that the
 * record is unchanged.
 */
package com.lanvetia.diyinhao.pages.mine.userinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.drawable.Drawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.google.gson.JsonObject;
import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Editing my own profile, and an empty nickname refused. */
public class UserPofileActivityTest extends AppTestBase {

    private static UserPofileActivity open() {
        loginAs("13800000036");
        // Granted before the activity is built, so the permissions are already held when the
        // avatar is clicked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserPofileActivity a = Robolectric.buildActivity(UserPofileActivity.class).setup().get();
        EditText nickname = a.findViewById(R.id.userprofile_nickname);
        // The fields are filled asynchronously; a non-empty nickname marks the load as done, so
        // every test starts from loaded values.
        waitUntil(() -> nickname.length() > 0);
        return a;
    }

    private static EditText field(UserPofileActivity a, int id) {
        return a.findViewById(id);
    }

    @Test
    public void editAndSave() throws Exception {
        // The record is fetched before the save and read again at the end, so the assertions
        // expect the save to update this same stored object in place.
        JsonObject me = backend.store().find("user", "userId", 36);
        UserPofileActivity a = open();
        assertEquals("阿杰", field(a, R.id.userprofile_nickname).getText().toString());
        assertTrue(((RadioButton) a.findViewById(R.id.userprofile_nan)).isChecked());
        assertEquals("杭州", field(a, R.id.userprofile_city).getText().toString());
        ImageView avatar = a.findViewById(R.id.userprofile_avatar);
        waitUntil(() -> avatar.getDrawable() != null);
        // The current drawable is kept so that the wait below can tell the new picture from the
        // old one by identity.
        Drawable old = avatar.getDrawable();
        avatar.performClick();
        pickImages(a, storedImage("avatar-new.png"));
        // the uploaded picture replaces the old one
        waitUntil(() -> avatar.getDrawable() != null && avatar.getDrawable() != old);
        field(a, R.id.userprofile_nickname).setText("阿杰哥");
        ((RadioButton) a.findViewById(R.id.userprofile_nv)).setChecked(true);
        field(a, R.id.userprofile_hobby).setText("徒步、骑行");
        // Submitting must both finish the activity and show the success toast; finishing is
        // awaited because the save is asynchronous.
        a.findViewById(R.id.userprofile_sub).performClick();
        waitUntil(a::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("阿杰哥", me.get("nickname").getAsString());
        // Checking the second radio button stores gender as "0".
        assertEquals("0", me.get("gender").getAsString());
        assertEquals("徒步、骑行", me.get("hobby").getAsString());
        // City and phone were not edited and must survive the save unchanged.
        assertEquals("杭州", me.get("cityName").getAsString());
        // The stored avatar name ends with the picked file's name after a hyphen, so any prefix
        // the upload adds is tolerated.
        assertTrue(me.get("avatar").getAsString().endsWith("-avatar-new.png"));
        assertEquals("13800000036", me.get("phone").getAsString());
    }

    @Test
    public void emptyNicknameRefused() {
        UserPofileActivity a = open();
        field(a, R.id.userprofile_nickname).setText("");
        a.findViewById(R.id.userprofile_sub).performClick();
        // The refusal toast is already shown when the click returns, so it is checked without
        // waiting.
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        // The pause lets any pending work run before the store is read, so a save sent despite the
        // refusal would still show up.
        settle(300);
        assertEquals("阿杰", backend.store().find("user", "userId", 36).get("nickname").getAsString());
    }
}
