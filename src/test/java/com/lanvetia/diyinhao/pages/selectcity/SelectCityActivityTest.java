/*
 * Drives the city picker once per caller type and checks where each choice is stored. The helper
 * pick builds the picker from an Intent and waits for its group list. It checks the first group's
 * title, taps the first city of one group and asserts the picker finishes. The voice-guide test
 * gets its Intent from the guide's own city-name tap, so the "voice" type comes from the guide
 * itself. The other test builds picker Intents directly and reads every result back through one
 * LocationUtil, so its picks must run in the order shown.
 */
package com.lanvetia.diyinhao.pages.selectcity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.pages.voice.JingQuActivity;
import com.lanvetia.diyinhao.utils.LocationUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The city picker, for each kind of caller. */
public class SelectCityActivityTest extends AppTestBase {

    /** Opens the picker for a caller type, checks its first group, and taps a group's first city. */
    private static SelectCityActivity pick(Intent intent, String firstGroup, int group) {
        SelectCityActivity select = Robolectric.buildActivity(SelectCityActivity.class, intent).setup().get();
        RecyclerView groups = select.findViewById(R.id.tab_recyc);
        // The group adapter is set asynchronously, so no holder may be read before it exists.
        waitUntil(() -> groups.getAdapter() != null);
        assertEquals(firstGroup, ((TextView) holder(groups, 0).itemView.findViewById(R.id.select_item_text)).getText().toString());
        // group is a zero-based index: with 全国 first, index 2 is 上海; without it, index 2 is 浙江,
        // whose first city is 杭州.
        RecyclerView cities = holder(groups, group).itemView.findViewById(R.id.item_city_recyc);
        holder(cities, 0).itemView.performClick();
        // A tap on a city must close the picker; callers here ignore the returned activity.
        assertTrue(select.isFinishing());
        return select;
    }

    @Test
    public void cityChosenForTheVoiceGuideIsTheOneItReadsBack() {
        // as the city tab's 语音导游 entry opens the voice guide
        Intent guide = new Intent(RuntimeEnvironment.getApplication(), JingQuActivity.class).putExtra("cityname", "北京");
        ActivityController<JingQuActivity> controller = Robolectric.buildActivity(JingQuActivity.class, guide).setup();
        JingQuActivity a = controller.get();
        waitForReplies();
        TextView name = a.findViewById(R.id.voice_cityname);
        assertEquals("北京", name.getText().toString());
        name.performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals("voice", intent.getStringExtra("type"));

        // the voice guide keeps 全国: groups 全国, 北京, 上海
        pick(intent, "全国", 2);
        // Cycling the same controller through restart makes the guide show the chosen city on
        // resume; without it the label would still read 北京.
        controller.pause().stop().restart().start().resume();
        assertEquals("上海", name.getText().toString());
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // The wait needs both the two-row count and 外滩 as the first title, since an adapter alone
        // could still be the old list.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2
                && ((TextView) holder(list, 0).itemView.findViewById(R.id.jingqu_list_title)).getText().toString().equals("外滩"));
    }

    private static Intent picker(String type) {
        return new Intent(RuntimeEnvironment.getApplication(), SelectCityActivity.class).putExtra("type", type);
    }

    @Test
    public void eachOtherCallerFindsItsChoiceWhereItReadsIt() {
        // One LocationUtil reads the stored values after each pick, so every assertion sees what
        // the picks before it wrote.
        LocationUtil location = new LocationUtil(RuntimeEnvironment.getApplication());
        // without 全国 the groups are 北京, 上海, 浙江
        pick(picker("zixun"), "北京", 1);
        assertEquals("上海", location.getZiXunCityName());
        pick(picker("xunbao"), "北京", 2);
        assertEquals("杭州", location.getXunBaoCityName());
        // A xunbao pick leaves the located city alone, so it is still 北京 until the index pick
        // below.
        assertEquals("北京", location.getCityName());
        pick(picker("index"), "北京", 1);
        assertEquals("上海", location.getCityName());
        // in a browsed city the choice replaces the browsed one, not the located one
        location.setIsFree(true);
        pick(picker("city"), "北京", 2);
        assertEquals("杭州", location.getFreeCityName());
        assertEquals("上海", location.getCityName());
    }
}
