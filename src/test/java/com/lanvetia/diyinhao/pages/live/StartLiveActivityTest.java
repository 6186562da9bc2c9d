/*
 * Exercises the streamer's start-live screen. Opening the room without a cover is refused. A cover
 * picked through pickImage is then uploaded, and opening switches the screen to its live state and
 * writes the title and cover into the user's live row. The close button ends the activity.
 * pickImage is shared with the room settings test, so its contract matters beyond this file: the
 * click that launches the picker must come right before it.
 */
package com.lanvetia.diyinhao.pages.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.ByteArrayInputStream;

import backend.Store;

/** The streamer opens the room with a cover and a title, then closes it. */
public class StartLiveActivityTest extends AppTestBase {

    //相册选一张图片作为封面
    static void pickImage(Activity a, String name) {
        // Takes the intent of the picker started by the previous click; this fails if nothing was
        // started for result.
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        Uri uri = Uri.parse("content://media/test/" + name);
        // Three bytes are registered under the fake content URI so the activity can open and read
        // the picked file when it handles the result.
        shadowOf(a.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        // Delivering RESULT_OK with the URI as data plays the part of the user choosing that file.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
    }

    @Test
    public void opensAndClosesMyRoom() {
        // The row is looked up before the screen acts, and the asserts below read this same
        // object, so they rely on the backend changing the row in place.
        JsonObject room = backend.store().find("live", "userId", 1);
        loginAs("13800000001");
        StartLiveActivity a = Robolectric.buildActivity(StartLiveActivity.class).setup().get();
        // uid loads asynchronously, and clicks before it arrives would act for no user.
        waitUntil(() -> a.uid != null);
        //没有封面不能开播
        ((EditText) a.findViewById(R.id.livestart_title_edit)).setText("测试开播");
        a.findViewById(R.id.live_start_openlive).performClick();
        assertEquals("请先上传封面", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        a.findViewById(R.id.livestart_tablogo).performClick();
        a.findViewById(R.id.livestart_select_xuan).performClick();
        pickImage(a, "cover.png");
        // The cover URL starts as an empty string and is set once the upload replies; opening
        // before that would hit the no-cover refusal again.
        waitUntil(() -> !a.liveStart.getLiveCoverUrl().equals(""));
        a.findViewById(R.id.live_start_openlive).performClick();
        // The live-state view appearing is the sign that the open request was answered.
        waitUntil(() -> a.findViewById(R.id.livestart_kaibo_ing).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.findViewById(R.id.livestart_kaibobox).getVisibility());
        assertEquals("测试开播", Store.str(room, "liveTitle"));
        assertEquals(a.liveStart.getLiveCoverUrl(), Store.str(room, "liveCoverUrl"));
        //主播的直播间开播后也不是官方直播间
        assertEquals(0, (int) Store.num(room, "isOpen"));

        a.findViewById(R.id.livestart_cha).performClick();
        // The close button must finish the activity.
        waitUntil(a::isFinishing);
    }
}
