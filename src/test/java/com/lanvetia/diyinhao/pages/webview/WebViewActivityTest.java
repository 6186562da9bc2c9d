/*
 * Drives the more-services grid to its first entry and takes the intent the click started. It
 * checks that the url extra is one of the linkUrl values in the backend's menuMore rows. That same
 * intent then builds the web page activity, whose WebView must have loaded exactly that url and
 * whose back button must finish the activity.
 */
package com.lanvetia.diyinhao.pages.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.pages.menumore.MenuMoreActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import androidx.recyclerview.widget.RecyclerView;

/** A service's web page, opened from the more-services grid, and its back button. */
public class WebViewActivityTest extends AppTestBase {

    @Test
    public void showsTheServicePageAndGoesBack() {
        MenuMoreActivity more = Robolectric.buildActivity(MenuMoreActivity.class).setup().get();
        RecyclerView grid = more.findViewById(R.id.menumore_recyc);
        // Clicking position 0 needs an adapter holding at least one item, and neither may be there
        // right after setup, so both are awaited.
        waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() > 0);
        holder(grid, 0).itemView.performClick();
        Intent intent = shadowOf(more).getNextStartedActivity();
        String url = intent.getStringExtra("url");
        assertTrue(backend.store().rows("menuMore").stream().anyMatch(row -> url.equals(row.get("linkUrl").getAsString())));

        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.webview);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        page.findViewById(R.id.webview_back).performClick();
        assertTrue(page.isFinishing());
    }
}
