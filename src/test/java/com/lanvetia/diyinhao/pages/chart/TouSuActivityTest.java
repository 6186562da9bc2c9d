/*
 * Checks the report screen in two ways: every screen with a report button opens it, and a report
 * can be filed or refused. reportFrom() sets up a screen, clicks its report button and returns the
 * class name of the activity that was started. The filing test answers the picture chooser with
 * two content URIs carried in ClipData, backed by small streams registered with the content
 * resolver. It then submits and reads the stored report. The empty case checks that nothing is
 * stored and the screen stays open.
 */
package com.lanvetia.diyinhao.pages.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.pages.yuewan.MineYueWanInfoActivity;
import com.lanvetia.diyinhao.pages.yuewan.YueWanInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.List;

/** A report from each screen that offers one, with pictures, and an empty one refused. */
public class TouSuActivityTest extends AppTestBase {

    //点举报，返回打开的页面
    private static String reportFrom(ActivityController<? extends Activity> controller, int button) {
        Activity a = controller.setup().get();
        a.findViewById(button).performClick();
        // The report screen is only started and caught, never launched, so one test can check
        // several entry points.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void everyScreenWithAReportButtonOpensTheReport() {
        loginAs("13800000040");
        // The private chat needs a userid extra to open, unlike the other three screens.
        Intent chat = new Intent(RuntimeEnvironment.getApplication(), PrivateChatActivity.class).putExtra("userid", "3");
        String report = TouSuActivity.class.getName();
        assertEquals(report, reportFrom(Robolectric.buildActivity(YueWanInfoActivity.class), R.id.yinfo_jubao));
        assertEquals(report, reportFrom(Robolectric.buildActivity(MineYueWanInfoActivity.class), R.id.yminfo_jubao));
        assertEquals(report, reportFrom(Robolectric.buildActivity(PublicChartActivity.class), R.id.chart_jubao));
        assertEquals(report, reportFrom(Robolectric.buildActivity(PrivateChatActivity.class, chat), R.id.pchart_jubao));
    }

    @Test
    public void aReportWithTwoPicturesIsFiled() {
        loginAs("13800000040");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TouSuActivity a = Robolectric.buildActivity(TouSuActivity.class).setup().get();
        RecyclerView pictures = a.findViewById(R.id.tousu_recyc);
        // the last cell adds pictures through the chooser
        holder(pictures, 0).itemView.performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.getAction());
        Uri first = Uri.parse("content://media/external/images/media/11");
        Uri second = Uri.parse("content://media/external/images/media/12");
        // Each URI gets a stream registered so the screen can read bytes from it when uploading.
        shadowOf(a.getContentResolver()).registerInputStream(first, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        shadowOf(a.getContentResolver()).registerInputStream(second, new ByteArrayInputStream(new byte[]{4, 5, 6}));
        Intent picked = new Intent();
        // Two items in ClipData are how a multi-select result comes back, instead of a single data
        // URI.
        ClipData clip = ClipData.newRawUri("", first);
        clip.addItem(new ClipData.Item(second));
        picked.setClipData(clip);
        shadowOf(a).receiveResult(chooser.intent, Activity.RESULT_OK, picked);
        // A count of 3 means two pictures plus the add cell.
        waitUntil(() -> pictures.getAdapter().getItemCount() == 3);

        ((EditText) a.findViewById(R.id.tousu_text)).setText("聊天里有人发广告");
        a.findViewById(R.id.tousu_sub).performClick();
        waitUntil(a::isFinishing);
        assertEquals("投诉已提交,我们会尽快处理", ShadowToast.getTextOfLatestToast());
        JsonObject report = backend.store().where("report", "userId", 40).get(0);
        assertEquals("聊天里有人发广告", report.get("reportContent").getAsString());
        String[] urls = report.get("imageUrl").getAsString().split(",");
        assertEquals(2, urls.length);
        // Uploaded names are generated on the device side, and the test only checks that they
        // contain that marker.
        assertTrue(urls[0].contains("android-"));
    }

    @Test
    public void anEmptyReportIsRefused() {
        loginAs("13800000040");
        TouSuActivity a = Robolectric.buildActivity(TouSuActivity.class).setup().get();
        a.findViewById(R.id.tousu_sub).performClick();
        // Submitting with empty text is refused at once with a toast.
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        // The settle gives any stray request time to land before checking that no report was
        // stored and the screen did not finish.
        settle(300);
        assertTrue(backend.store().where("report", "userId", 40).isEmpty());
        assertTrue(!a.isFinishing());
    }
}
