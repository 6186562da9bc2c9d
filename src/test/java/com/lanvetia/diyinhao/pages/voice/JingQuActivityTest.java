/*
 * Covers the voice guide's scenic-area list for a city. open stores the city through LocationUtil,
 * passes it as "cityname" and returns the controller. Tapping an area starts AudioPlayerActivity
 * with that JingQuList and "isre" true, and raises the area's secenicCount in the backend by one.
 * Changing city goes through SelectCityActivity with type "voice". The list screen is paused and
 * stopped while the picker runs, then restarted, and the test checks that it then shows the chosen
 * city and its areas.
 */
package com.lanvetia.diyinhao.pages.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.bean.JingQuList;
import com.lanvetia.diyinhao.pages.selectcity.SelectCityActivity;
import com.lanvetia.diyinhao.utils.LocationUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** A city's scenic areas in the voice guide, and changing its city. */
public class JingQuActivityTest extends AppTestBase {

    /** Opened as the home page's voice-guide box opens it. */
    private static ActivityController<JingQuActivity> open(String city) {
        new LocationUtil(RuntimeEnvironment.getApplication()).setVoiceCityname(city);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JingQuActivity.class).putExtra("cityname", city);
        // The controller is returned instead of the activity, so a test can pause, stop and
        // restart the screen around another one.
        return Robolectric.buildActivity(JingQuActivity.class, intent).setup();
    }

    private static RecyclerView list(JingQuActivity a) {
        return a.findViewById(R.id.recyclerView);
    }

    /**
     * Collects every row's title in adapter order. It needs the adapter to be set already.
     */
    private static List<String> areas(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) holder(list, i).itemView.findViewById(R.id.jingqu_list_title)).getText().toString());
        }
        return names;
    }

    @Test
    public void areasListedAndOneOpensItsAudioGuide() {
        JingQuActivity a = open("全国").get();
        RecyclerView list = list(a);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(List.of("故宫", "颐和园", "外滩", "豫园"), areas(list));
        // The first row also shows its listen count as the text "3".
        assertEquals("3", ((TextView) holder(list, 0).itemView.findViewById(R.id.jingqu_list_listennum)).getText().toString());
        ViewGroup banner = a.findViewById(R.id.jingqu_banner);
        waitUntil(() -> banner.getChildCount() == 2);

        JsonObject area = backend.store().find("scenicArea", "secenicId", 1);
        // The count is read before the click, so the wait below can look for exactly one more.
        int listened = area.get("secenicCount").getAsInt();
        holder(list, 0).itemView.performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(AudioPlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("故宫", ((JingQuList) intent.getSerializableExtra("jingqu")).getSecenicName());
        assertTrue(intent.getBooleanExtra("isre", false));
        waitUntil(() -> {
            // The read is locked on the store because the backend updates the count while the test
            // polls it.
            synchronized (backend.store()) {
                return area.get("secenicCount").getAsInt() == listened + 1;
            }
        });
    }

    @Test
    public void pickingAnotherCityListsItsAreas() {
        ActivityController<JingQuActivity> controller = open("全国");
        JingQuActivity a = controller.get();
        waitUntil(() -> list(a).getAdapter() != null);
        a.findViewById(R.id.voice_cityname).performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(SelectCityActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("voice", pick.getStringExtra("type"));
        // Pausing and stopping the list screen mirrors it going to the background while the picker
        // is in front.
        controller.pause().stop();

        SelectCityActivity select = Robolectric.buildActivity(SelectCityActivity.class, pick).setup().get();
        RecyclerView groups = select.findViewById(R.id.tab_recyc);
        waitUntil(() -> groups.getAdapter() != null);
        View shanghai = null;
        // Cities are grouped. Each outer row holds a nested item_city_recyc, and the search stops
        // at the first row whose text is 上海.
        for (int g = 0; g < groups.getAdapter().getItemCount() && shanghai == null; g++) {
            RecyclerView cities = holder(groups, g).itemView.findViewById(R.id.item_city_recyc);
            for (int c = 0; c < cities.getAdapter().getItemCount(); c++) {
                View row = holder(cities, c).itemView;
                if ("上海".equals(((TextView) row.findViewById(R.id.item_city_text)).getText().toString())) {
                    shanghai = row;
                    break;
                }
            }
        }
        shanghai.performClick();
        // Choosing a city finishes the picker.
        assertTrue(select.isFinishing());

        waitForReplies();
        controller.restart().start().resume();
        assertEquals("上海", ((TextView) a.findViewById(R.id.voice_cityname)).getText().toString());
        // After the restart the label shows the chosen city, and the list settles on only that
        // city's two areas.
        waitUntil(() -> areas(list(a)).equals(List.of("外滩", "豫园")));
    }
}
