/*
 * Submits feedback as user 36 and checks the thanks toast, the activity finishing and the stored
 * content. It then submits an untouched, empty form and checks that it is refused, no record is
 * written and the activity stays open.
 */
package com.lanvetia.diyinhao.pages.mine.yijianfanhui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Sending feedback, and an empty one refused. */
public class YiJianActivityTest extends AppTestBase {

    @Test
    public void feedbackSent() {
        loginAs("13800000036");
        YiJianActivity a = Robolectric.buildActivity(YiJianActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.tousu_text)).setText("希望增加更多城市的导游");
        a.findViewById(R.id.tousu_sub).performClick();
        // Waiting for the activity to finish ensures the send has completed before the toast and
        // the store are checked.
        waitUntil(a::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertEquals("希望增加更多城市的导游", backend.store().find("feedback", "userId", 36).get("content").getAsString());
    }

    @Test
    public void emptyFeedbackRefused() {
        loginAs("13800000036");
        YiJianActivity a = Robolectric.buildActivity(YiJianActivity.class).setup().get();
        // The text field is never filled in this case, so the submit carries empty content.
        a.findViewById(R.id.tousu_sub).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        settle(300);
        // After the pause, the activity is still open and no feedback row exists for user 36, so
        // nothing was sent.
        assertFalse(a.isFinishing());
        assertTrue(backend.store().where("feedback", "userId", 36).isEmpty());
    }
}
