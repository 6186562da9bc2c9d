/*
 * Checks that an agency product with no link opens the editor screen with its text description.
 * The agency row `agencyId` 1 is read from the store and converted by Gson into a `LvXingShe`
 * bean. That bean is passed as the "lvxingshe" extra to the agency info screen. The test waits for
 * the products list, taps the first product and takes the intent it starts. It rebuilds
 * `EditorActivity` from that same intent and checks the description text, trimmed of surrounding
 * whitespace. Last, it checks that the back control finishes the screen.
 */
package com.lanvetia.diyinhao.pages.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.bean.LvXingShe;
import com.lanvetia.diyinhao.pages.lvxingshe.lvxingsheinfo.LvXingSheInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** An agency product without a link shows its description. */
public class EditorActivityTest extends AppTestBase {

    @Test
    public void productWithoutLinkShowsItsDescription() {
        LvXingShe agency = new Gson().fromJson(backend.store().find("travelAgency", "agencyId", 1), LvXingShe.class);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LvXingSheInfoActivity.class).putExtra("lvxingshe", agency);
        LvXingSheInfoActivity info = Robolectric.buildActivity(LvXingSheInfoActivity.class, start).setup().get();
        RecyclerView products = info.findViewById(R.id.lvxingshe_chanpin_recyc);
        // Both conditions are needed: the adapter may be attached before any product has arrived,
        // and `holder(products, 0)` needs a row at position 0.
        waitUntil(() -> products.getAdapter() != null && products.getAdapter().getItemCount() > 0);
        holder(products, 0).itemView.performClick();
        Intent intent = shadowOf(info).getNextStartedActivity();
        assertEquals(EditorActivity.class.getName(), intent.getComponent().getClassName());

        // Building the editor from the captured intent carries the extras exactly as the info
        // screen set them.
        EditorActivity a = Robolectric.buildActivity(EditorActivity.class, intent).setup().get();
        TextView text = a.findViewById(R.id.editor);
        waitUntil(() -> text.getText().length() > 0);
        assertEquals("上海、苏州、杭州、南京、无锡。", text.getText().toString().trim());
        a.findViewById(R.id.editor_back).performClick();
        assertTrue(a.isFinishing());
    }
}
