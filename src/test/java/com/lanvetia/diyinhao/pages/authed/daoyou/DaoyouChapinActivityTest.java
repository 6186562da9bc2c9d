/*
 * Signs in as the certified guide, opens the product editor from the guide menu, and adds a
 * product with a picked picture, a title and an HTML description. It then checks that the new row
 * and the stored record belong to tour 2. Finally it deletes that product from its row and checks
 * that only the two seeded products remain, so the store is left as it was found.
 */
package com.lanvetia.diyinhao.pages.authed.daoyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The certified guide's products, added and deleted. */
public class DaoyouChapinActivityTest extends AppTestBase {

    @Test
    public void addAndDeleteAProduct() throws Exception {
        loginAs("13800000031");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DaoYouSelectActivity menu = Robolectric.buildActivity(DaoYouSelectActivity.class).setup().get();
        menu.findViewById(R.id.daoyoued_edit_service).performClick();
        DaoyouChapinActivity a = Robolectric.buildActivity(DaoyouChapinActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        RecyclerView list = a.findViewById(R.id.dchanpin_recyc);
        // Tour 2 starts with two seeded products, and this wait also covers the list loading in
        // the background.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("颐和园讲解", ((TextView) holder(list, 0).itemView.findViewById(R.id.editchanpin_title)).getText().toString());
        // The add button opens an inline form; clicking the image starts the picker, and
        // pickImages answers it with one stored picture.
        a.findViewById(R.id.dchanpin_addservice).performClick();
        ImageView image = a.findViewById(R.id.dchanpin_add_image);
        image.performClick();
        pickImages(a, storedImage("product-new.png"));
        // A drawable on the form's image is the sign that the picked picture has been loaded.
        waitUntil(() -> image.getDrawable() != null);
        ((EditText) a.findViewById(R.id.dchanpin_add_title)).setText("天坛晨练体验");
        ((EditText) a.findViewById(R.id.dchanpin_add_jieshao)).setText("<p>清晨天坛公园讲解。</p>");
        a.findViewById(R.id.dchanpin_add_sub).performClick();
        // After submit the list grows to 3 and the inline form is hidden again.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertFalse(a.findViewById(R.id.dchanpin_add_box).isShown());
        JsonObject added = backend.store().find("tourProduct", "title", "天坛晨练体验");
        // The new product is linked to tour 2, the logged-in guide's tour, without the test giving
        // any id.
        assertEquals(2, added.get("tourId").getAsInt());
        assertTrue(added.get("imageUrl").getAsString().endsWith("-product-new.png"));
        // delete it again
        holder(list, 2).itemView.findViewById(R.id.editchanpin_del).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertNull(backend.store().find("tourProduct", "title", "天坛晨练体验"));
        assertEquals(2, backend.store().where("tourProduct", "tourId", 2).size());
    }
}
