/*
 * Drives the live-room settings screen for a logged-in user whose room has no video yet.
 * Submitting with an empty title is refused first. Then a title is typed and a video is picked
 * through StartLiveActivityTest.pickImage. The user's live row in the backend store must then hold
 * both, and a second submit closes the screen. The store is read only after the tips view hides,
 * because that change is the visible sign that the upload reply was handled.
 */
package com.lanvetia.diyinhao.pages.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Store;

import static org.robolectric.Shadows.shadowOf;

/** A user with no video yet: the room settings take a video and a title. */
public class LiveSttingActivityTest extends AppTestBase {

    @Test
    public void submitsAVideoAndATitle() {
        // pickImage reads the next activity started for result, so the add-video tap below must
        // reach the picker rather than a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        loginAs("13800000039");
        LiveSttingActivity a = Robolectric.buildActivity(LiveSttingActivity.class).setup().get();
        // liveData arrives asynchronously after login, and the tips check needs the loaded screen.
        waitUntil(() -> a.liveData != null);
        assertEquals(View.VISIBLE, a.findViewById(R.id.lives_tips).getVisibility());
        a.findViewById(R.id.lives_btn).performClick();
        // The title field is still empty at this point, so submit must refuse.
        assertEquals("直播标题不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) a.findViewById(R.id.lives_edit)).setText("老周的直播间");
        a.findViewById(R.id.lives_addvideo_icon).performClick();
        StartLiveActivityTest.pickImage(a, "room.mp4");
        waitUntil(() -> a.findViewById(R.id.lives_tips).getVisibility() == View.GONE);
        JsonObject room = backend.store().find("live", "userId", 39);
        // This is only a contains check, since the stored URL embeds the picked file name inside a
        // path the backend builds.
        assertTrue(Store.str(room, "videoUrl").contains("room.mp4"));
        assertEquals("老周的直播间", Store.str(room, "liveTitle"));

        // With both title and video now set, the same button succeeds, and finishing is the
        // success signal.
        a.findViewById(R.id.lives_btn).performClick();
        waitUntil(a::isFinishing);
    }
}
