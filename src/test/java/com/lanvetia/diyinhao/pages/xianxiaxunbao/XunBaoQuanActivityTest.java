/*
 * Opens the check-in feed without logging in. It checks for one row per xbaoJilu row in the store,
 * and that the first and last rows match the newest and oldest fixture entries by user name and
 * activity title.
 */
package com.lanvetia.diyinhao.pages.xianxiaxunbao;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The feed of everyone's treasure-hunt check-ins, newest first. */
public class XunBaoQuanActivityTest extends AppTestBase {

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void feedShowsTheCheckInsNewestFirst() {
        XunBaoQuanActivity a = Robolectric.buildActivity(XunBaoQuanActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.xunbaoquan_recyc);
        waitUntil(() -> list.getAdapter() != null);
        // The count is tied to the store's size rather than a fixed number, so adding fixture
        // check-ins keeps this assertion true.
        assertEquals(backend.store().rows("xbaoJilu").size(), list.getAdapter().getItemCount());
        View first = holder(list, 0).itemView;
        assertEquals("小红", text(first, R.id.quan_name));
        assertEquals("外滩寻宝", text(first, R.id.quan_huodong));
        assertEquals("2024-05-08 15:00:00", text(first, R.id.quan_time));
        // The last position is taken from the adapter count, so it always reads the oldest entry
        // whatever the size.
        View last = holder(list, list.getAdapter().getItemCount() - 1).itemView;
        assertEquals("旅行者", text(last, R.id.quan_name));
        assertEquals("紫禁城寻宝", text(last, R.id.quan_huodong));
    }
}
