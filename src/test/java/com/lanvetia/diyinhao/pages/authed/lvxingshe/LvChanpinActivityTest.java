/*
 * Signs in as the certified travel agency, opens its product editor from the agency menu, and adds
 * a product with a picked picture, a title and an HTML description. It then checks the new row and
 * the stored record, which must belong to agency 3. Finally it deletes that product from its row
 * and checks that the agency's two seeded products are all that remain, so the store is back to
 * how it started.
 */
package com.lanvetia.diyinhao.pages.authed.lvxingshe;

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

/** The certified agency's products, added and deleted. */
public class LvChanpinActivityTest extends AppTestBase {

    @Test
    public void addAndDeleteAProduct() throws Exception {
        loginAs("13800000035");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        LvSelectActivity menu = Robolectric.buildActivity(LvSelectActivity.class).setup().get();
        menu.findViewById(R.id.lvxingsheed_edit_service).performClick();
        LvChanpinActivity a = Robolectric.buildActivity(LvChanpinActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        RecyclerView list = a.findViewById(R.id.lchanpin_recyc);
        // Agency 3 has two seeded products, and the wait also covers the list loading in the
        // background.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("北京经典四日游", ((TextView) holder(list, 0).itemView.findViewById(R.id.editchanpin_title)).getText().toString());
        // The add button opens an inline form; tapping its image starts the picker, and pickImages
        // answers it with one stored picture.
        a.findViewById(R.id.lchanpin_addservice).performClick();
        ImageView image = a.findViewById(R.id.lchanpin_add_image);
        image.performClick();
        pickImages(a, storedImage("product-new.png"));
        // The picture counts as picked once the form's image has a drawable.
        waitUntil(() -> image.getDrawable() != null);
        ((EditText) a.findViewById(R.id.lchanpin_add_title)).setText("长城夜游");
        ((EditText) a.findViewById(R.id.lchanpin_add_jieshao)).setText("<p>司马台长城夜游。</p>");
        a.findViewById(R.id.lchanpin_add_sub).performClick();
        // Submitting grows the list to 3 and hides the inline form.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertFalse(a.findViewById(R.id.lchanpin_add_box).isShown());
        JsonObject added = backend.store().find("agencyProduct", "title", "长城夜游");
        // The new product is linked to agency 3, the logged-in agency, without the test supplying
        // the id.
        assertEquals(3, added.get("agencyId").getAsInt());
        assertTrue(added.get("imageUrl").getAsString().endsWith("-product-new.png"));
        // delete it again
        holder(list, 2).itemView.findViewById(R.id.editchanpin_del).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertNull(backend.store().find("agencyProduct", "title", "长城夜游"));
        assertEquals(2, backend.store().where("agencyProduct", "agencyId", 3).size());
    }
}
