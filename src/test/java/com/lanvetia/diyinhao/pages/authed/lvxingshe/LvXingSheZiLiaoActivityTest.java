/*
 * Signs in as the certified agency, opens its profile from the agency menu and checks the loaded
 * name, phone and main city. It then fills the photo grid to nine by adding seven pictures to the
 * two seeded ones, edits the one-line description and saves. The stored agency record must then
 * hold the new description and nine image URLs, with the first seeded photo still first.
 */
package com.lanvetia.diyinhao.pages.authed.lvxingshe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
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
import org.robolectric.shadows.ShadowToast;

/** The certified agency's profile, edited and saved with up to 9 photos. */
public class LvXingSheZiLiaoActivityTest extends AppTestBase {

    @Test
    public void editAndSaveWithNinePhotos() throws Exception {
        // This is a live reference into the store, read again after saving, so the asserts depend
        // on the save updating it in place.
        JsonObject agency = backend.store().find("travelAgency", "agencyId", 3);
        loginAs("13800000035");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LvSelectActivity menu = Robolectric.buildActivity(LvSelectActivity.class).setup().get();
        menu.findViewById(R.id.lvxingsheed_edit_info).performClick();
        LvXingSheZiLiaoActivity a = Robolectric.buildActivity(LvXingSheZiLiaoActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        RecyclerView photos = a.findViewById(R.id.dlvxing_imglist);
        // The adapter is only set once the profile has loaded, so the field checks wait on it.
        waitUntil(() -> photos.getAdapter() != null);
        assertEquals("京华旅行社", ((TextView) a.findViewById(R.id.dlvxing_name)).getText().toString());
        assertEquals("010-60000003", ((EditText) a.findViewById(R.id.dlvxing_phone)).getText().toString());
        assertEquals("北京", ((TextView) a.findViewById(R.id.main_city_text)).getText().toString());
        // two photos and the add cell; seven more fill the nine
        assertEquals(3, photos.getAdapter().getItemCount());
        // With two photos shown, position 2 is the add cell.
        holder(photos, 2).itemView.performClick();
        Uri[] seven = new Uri[7];
        for (int i = 0; i < 7; i++) {
            seven[i] = storedImage("agency-3-p" + i + ".png");
        }
        // Two seeded photos plus these seven give nine, the limit named in the class comment.
        pickImages(a, seven);
        // the ninth cell is a photo (with its remove mark) once all seven are in
        waitUntil(() -> photos.getAdapter().getItemCount() >= 9
                && holder(photos, 8).itemView.findViewById(R.id.image_cha).getVisibility() == View.VISIBLE);
        ((EditText) a.findViewById(R.id.dlvxing_yijuhua)).setText("胡同深度游");
        a.findViewById(R.id.dlvxing_submit).performClick();
        waitUntil(a::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("胡同深度游", agency.get("description").getAsString());
        String[] images = agency.get("imageUrl").getAsString().split(",");
        // Nine URLs are stored: the two seeded ones first, then the seven uploads.
        assertEquals(9, images.length);
        assertEquals("http://203.0.113.10:9000/files/agency-3-a.png", images[0]);
    }
}
