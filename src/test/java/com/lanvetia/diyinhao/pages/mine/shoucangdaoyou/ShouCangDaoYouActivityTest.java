/*
 * Opens the favourite-guides page as user 3 and expects two rows. It opens the second row's
 * detail, then removes that row and checks the store keeps only the other favourite. A second case
 * expects the empty-state notice for a user with no favourites.
 */
package com.lanvetia.diyinhao.pages.mine.shoucangdaoyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.bean.Daoyou;
import com.lanvetia.diyinhao.pages.daoyou.daoyouinfo.DaoYouInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** My favourite guides, opening one and removing one. */
public class ShouCangDaoYouActivityTest extends AppTestBase {

    @Test
    public void favouritesOpenedAndOneRemoved() {
        loginAs("13800000003");
        ShouCangDaoYouActivity a = Robolectric.buildActivity(ShouCangDaoYouActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.shoucangdaoyou_recyc);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder wang = holder(list, 1);
        assertTrue(visibleTexts(wang.itemView).containsAll(List.of("王芳", "外滩、豫园夜游")));
        wang.itemView.performClick();
        Intent info = shadowOf(a).getNextStartedActivity();
        assertEquals(DaoYouInfoActivity.class.getName(), info.getComponent().getClassName());
        // The detail activity receives the whole Daoyou object as a Serializable extra under
        // "daoyou"; tourId 3 identifies the second row.
        assertEquals(Integer.valueOf(3), ((Daoyou) info.getSerializableExtra("daoyou")).getTourId());
        wang.itemView.findViewById(R.id.shoucangdaoyou_del).performClick();
        // Removal is asynchronous, and the count dropping from 2 to 1 marks it as done.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // Exactly one tourCollect row is left for user 3, and find returns it with tourId 1, so
        // only the clicked favourite was removed.
        assertEquals(1, backend.store().where("tourCollect", "userId", 3).size());
        assertEquals(1, backend.store().find("tourCollect", "userId", 3).get("tourId").getAsInt());
    }

    @Test
    public void noFavouritesShowsTheNotice() {
        loginAs("13800000036");
        ShouCangDaoYouActivity a = Robolectric.buildActivity(ShouCangDaoYouActivity.class).setup().get();
        waitUntil(() -> a.findViewById(R.id.shoucangdaoyou_notishi).isShown());
    }
}
