/*
 * Drives the screen through Robolectric the way the wall and the detail open it, with the post id
 * as a String in the "id" extra. Each test types into jubaotext (or leaves it empty), clicks
 * jubao_send, then checks the latest toast, whether the activity finishes, and what reached the
 * messageReport table of the backend store. Both tests log in first, so any stored row carries
 * user id 2.
 */
package com.lanvetia.diyinhao.pages.leavemessage.jubao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Reporting a post, as the wall and the detail open this screen (extra "id", the post's id). */
public class JuBaoActivityTest extends AppTestBase {

    /**
     * Builds the Intent with the id as a String extra and runs the whole create, start and resume
     * cycle through setup(), so the views exist before the test looks them up.
     */
    private static JuBaoActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JuBaoActivity.class).putExtra("id", id);
        return Robolectric.buildActivity(JuBaoActivity.class, intent).setup().get();
    }

    @Test
    public void reportIsStored() {
        loginAs("13800000002");
        JuBaoActivity a = open("6");
        ((EditText) a.findViewById(R.id.jubaotext)).setText("广告内容");
        a.findViewById(R.id.jubao_send).performClick();
        // Sending does not complete at once, and the activity finishing is the sign that it did,
        // so the toast and the store are checked only after it.
        waitUntil(a::isFinishing);
        assertEquals("举报成功，我们会尽快处理", ShadowToast.getTextOfLatestToast());
        // Exactly one row for user 2 shows the report was sent once. boardId comes back as the
        // number 6 although the extra was the String "6".
        List<JsonObject> rows = backend.store().where("messageReport", "userId", 2);
        assertEquals(1, rows.size());
        assertEquals(6, rows.get(0).get("boardId").getAsInt());
        assertEquals("广告内容", rows.get(0).get("reportContent").getAsString());
    }

    @Test
    public void emptyReportIsRefused() {
        loginAs("13800000002");
        JuBaoActivity a = open("6");
        // No text was set, so the click meets the empty-content check and no request is made.
        a.findViewById(R.id.jubao_send).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        // Giving pending work 300 ms before the negative checks means an empty store and an open
        // activity show that nothing was sent, not merely that nothing has arrived yet.
        settle(300);
        assertFalse(a.isFinishing());
        assertTrue(backend.store().where("messageReport", "userId", 2).isEmpty());
    }
}
