/*
 * Covers reaching the live list from the main screen, and the room pager behind it. Two helpers,
 * also used by LiveDataFragmentTest, look inside LiveActivity. videoOfPage finds a page's fragment
 * in the support fragment manager and reads the URL given to its KingVideo. overlay finds the
 * LiveDataFragment among that page's child fragments. Both return null while a page or its view
 * does not exist yet, so tests can poll them inside waitUntil.
 */
package com.lanvetia.diyinhao.pages.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.bean.live.LiveListData;
import com.lanvetia.diyinhao.widget.KingVideo;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The live list opens the chosen room, and the rooms swipe vertically. */
public class LiveListActivityTest extends AppTestBase {

    //当前页直播间的视频地址
    static String videoOfPage(LiveActivity a, int page) {
        // Matches by identity against a.fragments.get(page) and needs a view, because that page
        // may not have been created yet.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f == a.fragments.get(page) && f.getView() != null) {
                KingVideo video = f.getView().findViewById(R.id.live2_video);
                // A video with no data source yet gives null rather than a URL.
                return video.jzDataSource == null ? null : video.jzDataSource.getCurrentUrl().toString();
            }
        }
        return null;
    }

    //某页直播间上面的聊天层
    static LiveDataFragment overlay(LiveActivity a, int page) {
        // Guards against a missing list, a list too short for page, and a page not yet added,
        // because getChildFragmentManager throws on a fragment that is not attached.
        if (a.fragments == null || a.fragments.size() <= page || !a.fragments.get(page).isAdded()) {
            return null;
        }
        for (Fragment f : a.fragments.get(page).getChildFragmentManager().getFragments()) {
            if (f instanceof LiveDataFragment && f.getView() != null) {
                return (LiveDataFragment) f;
            }
        }
        return null;
    }

    @Test
    public void homeAndCityOpenTheList() {
        com.lanvetia.diyinhao.MainActivity m = Robolectric.buildActivity(com.lanvetia.diyinhao.MainActivity.class).setup().get();
        // The home tab fills in asynchronously, so the wait is for the box to be on screen, not
        // just inflated.
        waitUntil(() -> m.findViewById(R.id.live_index_box) != null && m.findViewById(R.id.live_index_box).isShown());
        m.findViewById(R.id.live_index_box).performClick();
        assertEquals(LiveListActivity.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
        // The second tab shows the city box, which opens the same list.
        m.findViewById(R.id.tabbar_item2_box).performClick();
        waitUntil(() -> m.findViewById(R.id.live_city_box) != null && m.findViewById(R.id.live_city_box).isShown());
        m.findViewById(R.id.live_city_box).performClick();
        assertEquals(LiveListActivity.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
        //首页的其它请求落在这个测试里
        settle(1000);
    }

    @Test
    public void opensTheChosenRoomAndSwipesToTheNext() {
        LiveListActivity list = Robolectric.buildActivity(LiveListActivity.class).setup().get();
        RecyclerView recyc = list.findViewById(R.id.llist_recyc);
        // Four rooms are expected.
        waitUntil(() -> recyc.getAdapter().getItemCount() == 4);
        RecyclerView.ViewHolder row = holder(recyc, 1);
        assertEquals("外滩夜景直播", ((TextView) row.itemView.findViewById(R.id.live_list_text)).getText().toString());
        //只有官方直播间有标记
        assertEquals(View.GONE, row.itemView.findViewById(R.id.live_l_img).getVisibility());
        assertEquals(View.VISIBLE, holder(recyc, 2).itemView.findViewById(R.id.live_l_img).getVisibility());
        row.itemView.findViewById(R.id.live_l_box).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), intent.getComponent().getClassName());
        // posi carries the tapped position, and data carries the row's LiveListData, whose id is 2
        // for row 1.
        assertEquals(1, intent.getIntExtra("posi", -1));
        assertEquals(Integer.valueOf(2), ((LiveListData) intent.getSerializableExtra("data")).getId());

        LiveActivity a = Robolectric.buildActivity(LiveActivity.class, intent).setup().get();
        ViewPager2 pager = a.findViewById(R.id.live_viewpager);
        // The pager opens on the tapped room, so page 0 plays live-2, and page 1 is the room after
        // it, live-1.
        waitUntil(() -> "http://203.0.113.10:9000/files/live-2.mp4".equals(videoOfPage(a, 0)));
        // Passing false switches pages without smooth scrolling, so the page changes at once.
        pager.setCurrentItem(1, false);
        waitUntil(() -> "http://203.0.113.10:9000/files/live-1.mp4".equals(videoOfPage(a, 1)));
        //两个聊天层都登录了IM，免得登录落到下一个测试里
        waitUntil(() -> overlay(a, 0) != null && overlay(a, 0).uid != null && overlay(a, 1) != null && overlay(a, 1).uid != null);
    }
}
