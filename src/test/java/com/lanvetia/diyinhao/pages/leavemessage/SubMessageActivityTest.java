/*
 * Covers posting on the message wall from `SubMessageActivity`. The `subType` extra selects the
 * form: "0" for text, "1" for pictures and "2" for video. Picked files are faked as content Uris
 * whose bytes are registered with Robolectric's content resolver, and results are handed back to
 * the activity's pick request. Each test types the text, taps send and waits for the screen to
 * finish. It then reads the new `messageBoard` row by its text to check the author, mood or
 * uploaded file addresses. The text test also pauses and resumes a wall screen, to check that the
 * wall reloads with the new post on top.
 */
package com.lanvetia.diyinhao.pages.leavemessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.util.List;

/** Posting on the wall, with text, pictures or a video, and the post showing on the wall. */
public class SubMessageActivityTest extends AppTestBase {

    private static SubMessageActivity open(String subType) {
        // Permissions are granted before the activity is built, so the camera and gallery choices
        // are usable from the start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubMessageActivity.class).putExtra("subType", subType);
        return Robolectric.buildActivity(SubMessageActivity.class, intent).setup().get();
    }

    /** A file on the device, as a content Uri the picker hands back. */
    private static Uri picked(String name, byte[] bytes) {
        // Reading this Uri through the app's content resolver returns exactly these bytes. The
        // file name is the last path segment, which the upload tests later look for in the stored
        // address.
        Uri uri = Uri.parse("content://media/external/file/" + name);
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(bytes));
        return uri;
    }

    private static JsonObject posted(String text) {
        // Posts are matched on their exact text. The first match is returned, or null when nothing
        // was stored.
        List<JsonObject> rows = backend.store().where("messageBoard", "text", text);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static void send(SubMessageActivity a, String text) {
        ((EditText) a.findViewById(R.id.subliuyan_messagetext)).setText(text);
        a.findViewById(R.id.subliuyan_subbtn).performClick();
    }

    /**
     * The wall is paused while the post screen is in front and resumed afterwards. The wait for
     * the new post at position 0 shows the wall reloaded on resume.
     */
    @Test
    public void textPostWithAMoodShowsOnTheWallWhenBack() {
        loginAs("13800000002");
        ActivityController<LeaveMessageActivity> wall = Robolectric.buildActivity(LeaveMessageActivity.class).setup();
        RecyclerView wallList = wall.get().findViewById(R.id.liuyan_recycleview);
        waitUntil(() -> wallList.getAdapter() != null);
        wall.pause();
        SubMessageActivity a = open("0");
        a.findViewById(R.id.openxinqing_button).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.xinqing_bg).getVisibility());
        RecyclerView moods = a.findViewById(R.id.xinqing_recyc);
        // The mood list must hold all 6 entries before one is tapped. The entry at position 1 is
        // the one stored as "治愈".
        waitUntil(() -> moods.getAdapter().getItemCount() == 6);
        holder(moods, 1).itemView.performClick();
        a.findViewById(R.id.sub_ok_xinqing).performClick();
        send(a, "今天的西湖很美");
        waitUntil(a::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JsonObject row = posted("今天的西湖很美");
        assertEquals(2, row.get("userId").getAsInt());
        assertEquals("治愈", row.get("mood").getAsString());
        // back on the wall, the list is loaded again with the new post on top
        wall.resume();
        waitUntil(() -> wallList.getAdapter().getItemCount() > 0 && "今天的西湖很美".equals(
                ((TextView) holder(wallList, 0).itemView.findViewById(R.id.liuyan_content)).getText().toString()));
    }

    @Test
    public void emptyTextIsRefused() {
        loginAs("13800000002");
        SubMessageActivity a = open("0");
        // The row count is taken before sending. 300 ms later it must be unchanged, so no late
        // upload added a row.
        int before = backend.store().rows("messageBoard").size();
        send(a, "");
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        settle(300);
        assertEquals(before, backend.store().rows("messageBoard").size());
    }

    @Test
    public void picturesPickedAreUploadedAndPosted() {
        loginAs("13800000002");
        SubMessageActivity a = open("1");
        RecyclerView images = a.findViewById(R.id.sub_image_list);
        // the last cell is the "add" placeholder: it opens the shoot-or-choose box
        holder(images, 0).itemView.performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.video_select_box).getVisibility());
        a.findViewById(R.id.video_select_xuan).performClick();
        // The gallery choice starts a request for a result, and its intent must be
        // `ACTION_GET_CONTENT`. That same intent is used to deliver the result.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Intent result = new Intent();
        // Two files are returned as one `ClipData`, the form a multiple pick comes back in. The
        // raw-Uri label is left empty.
        ClipData clip = ClipData.newRawUri("", picked("lake.jpg", new byte[]{1, 2, 3}));
        clip.addItem(new ClipData.Item(picked("tower.jpg", new byte[]{4, 5, 6})));
        result.setClipData(clip);
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, result);
        // With two pictures added, the list has three cells: the two pictures and the add cell
        // after them.
        waitUntil(() -> images.getAdapter().getItemCount() == 3);
        send(a, "雷峰塔和西湖");
        waitUntil(a::isFinishing);
        // The stored `imageUrl` is a comma-joined list. Its order is not fixed, so each name is
        // checked against either position.
        String[] urls = posted("雷峰塔和西湖").get("imageUrl").getAsString().split(",");
        assertEquals(2, urls.length);
        assertTrue(urls[0].endsWith("lake.jpg") || urls[1].endsWith("lake.jpg"));
        assertTrue(urls[0].endsWith("tower.jpg") || urls[1].endsWith("tower.jpg"));
        // The stored file is found by the last path segment of the address. Its length of 3
        // matches the bytes registered for that pick.
        assertEquals(3, backend.store().file(urls[0].substring(urls[0].lastIndexOf('/') + 1)).length);
    }

    @Test
    public void videoPickedIsUploadedAndPosted() {
        loginAs("13800000002");
        SubMessageActivity a = open("2");
        a.findViewById(R.id.subliuyan_addvideo_icon).performClick();
        a.findViewById(R.id.video_select_xuan).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("video/*", pick.getType());
        Intent result = new Intent().setData(picked("ride.mp4", new byte[]{7, 8, 9, 10}));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, result);
        View player = a.findViewById(R.id.sub_videoplayer);
        // The player only becomes visible after the picked video has been taken in, so sending
        // before this point would not include it.
        waitUntil(() -> player.getVisibility() == View.VISIBLE);
        send(a, "骑行视频");
        waitUntil(a::isFinishing);
        String url = posted("骑行视频").get("videoUrl").getAsString();
        assertTrue(url.endsWith("ride.mp4"));
    }
}
