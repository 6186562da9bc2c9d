/*
 * Covers app start in two screens. StartActivity shows a first-run agreement box, links to the
 * privacy text in CheckProtocol, and runs a version check that leads either to the update box or
 * to the splash TwoActivity. TwoActivity turns grey from the screenBlack row, and its skip and
 * image open MainActivity or the linked content. next only peeks, so it can be polled while the
 * check runs, while getNextStartedActivity removes the Intent. Tests that skip the agreement set
 * isFrist false, and tests that change backend rows do so before building the activity that reads
 * them.
 */
package com.lanvetia.diyinhao.pages.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.MainActivity;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.pages.article.ArticleActivity;
import com.lanvetia.diyinhao.pages.checkprotocol.CheckProtocol;
import com.lanvetia.diyinhao.utils.LocationUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

/** First-run agreement, version check, grey mode, splash ad. */
public class StartActivityTest extends AppTestBase {

    private static Intent next(android.app.Activity a) {
        // Peeking leaves the Intent queued, so waitUntil can poll it and a later
        // getNextStartedActivity still finds it.
        return shadowOf(a).peekNextStartedActivity();
    }

    @Test
    public void agreementOkRunsVersionCheckAndOpensSplash() {
        StartActivity a = Robolectric.buildActivity(StartActivity.class).setup().get();
        View box = a.findViewById(R.id.start_xieyi);
        assertEquals(View.VISIBLE, box.getVisibility());
        a.findViewById(R.id.start_xieyi_ok).performClick();
        assertEquals(View.GONE, box.getVisibility());
        // Accepting stores isFrist as false, so later starts skip the box.
        assertFalse(new LocationUtil(a).getIsFrist());
        // same version as the app: the splash follows
        waitUntil(() -> next(a) != null);
        assertEquals(TwoActivity.class.getName(), next(a).getComponent().getClassName());
        assertEquals(View.GONE, a.findViewById(R.id.start_update_box).getVisibility());
    }

    @Test
    public void agreementCloseFinishes() {
        StartActivity a = Robolectric.buildActivity(StartActivity.class).setup().get();
        a.findViewById(R.id.start_xieyi_close).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void protocolLinksShowTheTexts() {
        StartActivity a = Robolectric.buildActivity(StartActivity.class).setup().get();
        a.findViewById(R.id.yinsizhengce).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(CheckProtocol.class.getName(), intent.getComponent().getClassName());
        assertEquals("private_protocol", intent.getStringExtra("protocol_type"));
        CheckProtocol p = Robolectric.buildActivity(CheckProtocol.class, intent).setup().get();
        TextView text = p.findViewById(R.id.protocol_text);
        waitUntil(() -> text.getText().length() > 0);
        assertTrue(text.getText().toString().contains("隐私政策"));
        // The absence of '<' shows the protocol markup is displayed as text rather than as raw
        // tags.
        assertFalse(text.getText().toString().contains("<"));
        assertEquals("隐私政策", ((TextView) p.findViewById(R.id.tooltitle)).getText().toString());
        // tapWord clicks whichever view shows that text.
        tapWord(p, "返回");
        assertTrue(p.isFinishing());
    }

    @Test
    public void laterStartChecksOnceAndOpensOneSplash() {
        // Marking the first run as done skips the agreement, so the check runs straight from
        // setup.
        new LocationUtil(org.robolectric.RuntimeEnvironment.getApplication()).setIsFrist(false);
        StartActivity a = Robolectric.buildActivity(StartActivity.class).setup().get();
        waitUntil(() -> next(a) != null);
        // Timers run for 1500 ms more, then exactly one splash start must be queued: the second
        // peek after removing it is null.
        settle(1500);
        assertEquals(TwoActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(null, next(a));
    }

    @Test
    public void anotherVersionOffersTheUpdate() {
        JsonObject version = backend.store().rows("appVersion").get(0);
        // A versionName other than the app's makes the check offer the update instead of the
        // splash.
        version.addProperty("versionName", "2.9.0");
        new LocationUtil(org.robolectric.RuntimeEnvironment.getApplication()).setIsFrist(false);
        StartActivity a = Robolectric.buildActivity(StartActivity.class).setup().get();
        View update = a.findViewById(R.id.start_update_box);
        waitUntil(() -> update.getVisibility() == View.VISIBLE);
        // Even 1200 ms after the update box appears, nothing has been started.
        settle(1200);
        assertEquals(null, next(a));
    }

    @Test
    public void greyModeWhenScreenBlackIsOn() {
        JsonObject black = backend.store().rows("screenBlack").get(0);
        black.addProperty("status", "1");
        // finally resets status to 0 even if the wait fails, so the next splash and later tests
        // see normal mode.
        try {
            TwoActivity a = Robolectric.buildActivity(TwoActivity.class).setup().get();
            // Grey mode shows as a hardware layer on the decor view.
            waitUntil(() -> a.getWindow().getDecorView().getLayerType() == View.LAYER_TYPE_HARDWARE);
        } finally {
            black.addProperty("status", "0");
        }
        TwoActivity b = Robolectric.buildActivity(TwoActivity.class).setup().get();
        settle(500);
        // After the reset, a new splash keeps LAYER_TYPE_NONE 500 ms after setup.
        assertEquals(View.LAYER_TYPE_NONE, b.getWindow().getDecorView().getLayerType());
    }

    @Test
    public void splashSkipAndTapOpensTheArticle() {
        TwoActivity a = Robolectric.buildActivity(TwoActivity.class).setup().get();
        // Skip starts MainActivity at once, before any start page has loaded.
        a.findViewById(R.id.start_tiaoguo).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // the seed's start pages link to an article or to a web page
        View image = a.findViewById(R.id.start_image);
        // The image gets its listener only after the start page arrives.
        waitUntil(image::hasOnClickListeners);
        image.performClick();
        Intent opened = shadowOf(a).getNextStartedActivity();
        // Which start page is shown is not fixed, so both targets are accepted: an article (type
        // free, id 1) or a web URL.
        if (opened.getComponent().getClassName().equals(ArticleActivity.class.getName())) {
            assertEquals("free", opened.getStringExtra("type"));
            assertEquals(Integer.valueOf(1), opened.getSerializableExtra("articleid"));
        } else {
            assertEquals("https://m.ly.com/", opened.getStringExtra("url"));
        }
    }
}
