/*
 * Opens the merchant detail screen the way a map marker does and waits for its description to
 * load. It then checks the banner, the video player's URL, and that the phone button starts a dial
 * intent with the merchant's number.
 */
package com.lanvetia.diyinhao.pages.map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A merchant's detail, as a merchant marker on the map opens it (extra "id" as a String), and calling it. */
public class ShangInfoActivityTest extends AppTestBase {

    @Test
    public void merchantShownAndCalled() {
        // The id is put as a String to match how a map marker starts this screen.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ShangInfoActivity.class).putExtra("id", "2");
        ShangInfoActivity a = Robolectric.buildActivity(ShangInfoActivity.class, start).setup().get();
        TextView desc = a.findViewById(R.id.sinfo_desc);
        // The description is filled by an asynchronous reply, so its length is polled first.
        waitUntil(() -> desc.getText().length() > 0);
        assertEquals("护国寺小吃，欢迎光临。", desc.getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.sinfo_banner).getVisibility());
        // This merchant's banner holds two child views.
        assertEquals(2, ((ViewGroup) a.findViewById(R.id.sinfo_banner)).getChildCount());
        JzvdStd video = a.findViewById(R.id.sinfo_jz);
        assertEquals(View.VISIBLE, video.getVisibility());
        // The player exposes its source through jzDataSource, and its current URL must be the
        // merchant's video.
        assertEquals("http://203.0.113.10:9000/files/biz-2.mp4", video.jzDataSource.getCurrentUrl());

        a.findViewById(R.id.sinfo_tel).performClick();
        // ACTION_DIAL only opens the dialer with the number and needs no call permission.
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-66180001", dial.getDataString());
    }
}
