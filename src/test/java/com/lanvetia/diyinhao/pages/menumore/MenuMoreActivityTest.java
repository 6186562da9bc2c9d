/*
 * Opens the all-services screen without extras and checks it against the store. The banner gets
 * one child per freeBanner row, and the grid gets one item per menuMore row in store order.
 * Tapping a service opens its link in the web view.
 */
package com.lanvetia.diyinhao.pages.menumore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.pages.webview.WebViewActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** The grid of all services under the free banner. */
public class MenuMoreActivityTest extends AppTestBase {

    @Test
    public void gridShowsEveryServiceAndOpensItsLink() {
        // started without extras, as the menus' 更多 entries do
        MenuMoreActivity a = Robolectric.buildActivity(MenuMoreActivity.class).setup().get();
        RecyclerView grid = a.findViewById(R.id.menumore_recyc);
        Banner banner = a.findViewById(R.id.more_banner);
        // The grid and the banner load separately, so the wait needs both before counting.
        waitUntil(() -> grid.getAdapter() != null && banner.getChildCount() > 0);
        assertEquals(backend.store().rows("freeBanner").size(), banner.getChildCount());

        List<JsonObject> services = backend.store().rows("menuMore");
        // Grid positions follow the menuMore rows, so position 0 is 租车 and position 3 is 景区票务.
        assertEquals(services.size(), grid.getAdapter().getItemCount());
        assertEquals("租车", ((TextView) holder(grid, 0).itemView.findViewById(R.id.more_text)).getText().toString());
        assertEquals("景区票务", ((TextView) holder(grid, 3).itemView.findViewById(R.id.more_text)).getText().toString());
        // The tapped service's link reaches the web view as the url extra.
        holder(grid, 3).itemView.performClick();
        Intent link = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("https://m.ly.com/", link.getStringExtra("url"));
    }
}
