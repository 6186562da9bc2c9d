package com.lanvetia.diyinhao.pages.mine.yuewan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J36: my meet-ups, posted and joined. */
public class MineYueWanActivityTest extends AppTestBase {

    //当前页签的列表里第i行的文字
    private static String titleAt(MineYueWanActivity a, int tab, int i) {
        Fragment page = a.getSupportFragmentManager().findFragmentByTag("f" + tab);
        RecyclerView list = page.getView().findViewById(R.id.yuewan_fragment_recyc);
        waitUntil(() -> list.getAdapter() != null);
        return visibleTexts(holder(list, i).itemView).toString();
    }

    @Test
    public void postedAndJoined() {
        loginAs("13800000001");
        MineYueWanActivity a = Robolectric.buildActivity(MineYueWanActivity.class).setup().get();
        TabLayout tabs = a.findViewById(R.id.myue_tablayout);
        assertEquals("我发布的", tabs.getTabAt(0).getText().toString());
        waitUntil(() -> a.getSupportFragmentManager().findFragmentByTag("f0") != null);
        assertTrue(titleAt(a, 0, 0), titleAt(a, 0, 0).contains("川西自驾七日"));
        tabs.getTabAt(1).select();
        waitUntil(() -> a.getSupportFragmentManager().findFragmentByTag("f1") != null);
        assertTrue(titleAt(a, 1, 0), titleAt(a, 1, 0).contains("西湖骑行两日"));
    }
}
