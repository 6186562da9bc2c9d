/*
 * Opens the favourite-agencies page as user 3 and expects two rows. It opens the second row's
 * detail, then removes that row and checks the store keeps only the other favourite. A second case
 * expects the empty-state notice for a user with no favourites.
 */
package com.lanvetia.diyinhao.pages.mine.shoucanglvxingshe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.bean.LvXingShe;
import com.lanvetia.diyinhao.pages.lvxingshe.lvxingsheinfo.LvXingSheInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** My favourite agencies, opening one and removing one. */
public class SCLvXingSheActivityTest extends AppTestBase {

    @Test
    public void favouritesOpenedAndOneRemoved() {
        loginAs("13800000003");
        SCLvXingSheActivity a = Robolectric.buildActivity(SCLvXingSheActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.sclvxingshe_recyc);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder jinghua = holder(list, 1);
        assertTrue(visibleTexts(jinghua.itemView).containsAll(List.of("京华旅行社", "京城深度游")));
        jinghua.itemView.performClick();
        Intent info = shadowOf(a).getNextStartedActivity();
        assertEquals(LvXingSheInfoActivity.class.getName(), info.getComponent().getClassName());
        // The detail activity receives the whole LvXingShe object as a Serializable extra under
        // "lvxingshe"; agencyId 3 identifies the second row.
        assertEquals(Integer.valueOf(3), ((LvXingShe) info.getSerializableExtra("lvxingshe")).getAgencyId());
        jinghua.itemView.findViewById(R.id.sclvxingshe_del).performClick();
        // Removal is asynchronous, and the count dropping from 2 to 1 marks it as done.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // Exactly one agencyCollect row is left for user 3, and find returns it with agencyId 1,
        // so only the clicked favourite was removed.
        assertEquals(1, backend.store().where("agencyCollect", "userId", 3).size());
        assertEquals(1, backend.store().find("agencyCollect", "userId", 3).get("agencyId").getAsInt());
    }

    @Test
    public void noFavouritesShowsTheNotice() {
        loginAs("13800000036");
        SCLvXingSheActivity a = Robolectric.buildActivity(SCLvXingSheActivity.class).setup().get();
        // Only the notice becoming visible is awaited for the empty case.
        waitUntil(() -> a.findViewById(R.id.sclvxingshe_notishi).isShown());
    }
}
