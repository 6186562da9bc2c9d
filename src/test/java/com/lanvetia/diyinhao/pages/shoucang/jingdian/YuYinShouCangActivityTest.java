/*
 * Tests the favourite scenic-spot screen. Rows come in the seed's order, and a tap plays that
 * spot's audio through the activity's mediaPlayer and shows the play icon only on that row. The
 * favourite icon removes a spot from the list and from the backend store. A user without
 * favourites sees the notice. ShadowMediaPlayer can only prepare a data source whose media info
 * was registered first, so the test registers the URL before the activity is built.
 */
package com.lanvetia.diyinhao.pages.shoucang.jingdian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Favourite scenic spots, playing one and removing one. */
public class YuYinShouCangActivityTest extends AppTestBase {

    private static String name(RecyclerView list, int position) {
        return ((TextView) holder(list, position).itemView.findViewById(R.id.shoucangyuyinitem_text)).getText().toString();
    }

    @Test
    public void favouriteSpotsPlayAndOneIsRemoved() {
        String url = "http://203.0.113.10:9000/files/scenic-spot-5.mp3";
        // Registers a 60000 ms duration with zero preparation delay, so playback can start at once
        // on the click.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        loginAs("13800000001");
        YuYinShouCangActivity a = Robolectric.buildActivity(YuYinShouCangActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.shoucangyuyin_recyc);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(View.GONE, a.findViewById(R.id.shoucangyuyin_notishi).getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("外白渡桥", name(list, 0));
        assertEquals("太和殿", name(list, 1));

        holder(list, 0).itemView.performClick();
        // Playback is read from the activity's own mediaPlayer field, and its shadow confirms the
        // data source set.
        assertTrue(a.mediaPlayer.isPlaying());
        assertEquals(DataSource.toDataSource(url), shadowOf(a.mediaPlayer).getDataSource());
        assertEquals(View.VISIBLE, holder(list, 0).itemView.findViewById(R.id.shoucangyuyinitem_playimage).getVisibility());
        // Only the tapped row shows the play image; row 1 keeps it hidden.
        assertEquals(View.GONE, holder(list, 1).itemView.findViewById(R.id.shoucangyuyinitem_playimage).getVisibility());

        // Unfavouriting row 1, 太和殿, must leave 外白渡桥 as the only row.
        holder(list, 1).itemView.findViewById(R.id.shoucangyuyin_shoucang_icon).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("外白渡桥", name(list, 0));
        // The backend must hold no favourite row left for user 1 and spot 1.
        assertTrue(backend.store().filter("scenicSpotCollect", r -> r.get("userId").getAsInt() == 1 && r.get("spotId").getAsInt() == 1).isEmpty());
    }

    @Test
    public void noFavouritesShowsTheNotice() {
        loginAs("13800000002");
        YuYinShouCangActivity a = Robolectric.buildActivity(YuYinShouCangActivity.class).setup().get();
        // The notice is read only once the adapter exists, since the screen decides on it after
        // its reply arrives.
        waitUntil(() -> ((RecyclerView) a.findViewById(R.id.shoucangyuyin_recyc)).getAdapter() != null);
        assertEquals(View.VISIBLE, a.findViewById(R.id.shoucangyuyin_notishi).getVisibility());
    }
}
