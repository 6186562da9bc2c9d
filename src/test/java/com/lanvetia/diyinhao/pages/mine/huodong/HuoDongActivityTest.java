/*
 * Opens the events page without logging in and checks that its back control finishes the activity.
 */
package com.lanvetia.diyinhao.pages.mine.huodong;

import static org.junit.Assert.assertTrue;

import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The events page, and back. */
public class HuoDongActivityTest extends AppTestBase {

    @Test
    public void opensAndGoesBack() {
        HuoDongActivity a = Robolectric.buildActivity(HuoDongActivity.class).setup().get();
        a.findViewById(R.id.huodong_back).performClick();
        // isFinishing turns true as soon as finish() is called, so no waiting is needed here.
        assertTrue(a.isFinishing());
    }
}
