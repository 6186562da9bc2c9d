/*
 * Starts CallActivity for a city with the same extra the city menu sends. It checks the emergency
 * phone rows listed for that city, and that tapping a row's call box opens the dialer with that
 * row's number instead of calling directly.
 */
package com.lanvetia.diyinhao.pages.city.phone;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The city's emergency phones, each opening the dialer. */
public class CallActivityTest extends AppTestBase {

    @Test
    public void listsTheCitysPhonesAndDialsOne() {
        // as the city menu's 紧急电话 entry starts it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CallActivity.class).putExtra("cityname", "北京");
        CallActivity a = Robolectric.buildActivity(CallActivity.class, intent).setup().get();
        RecyclerView list = a.findViewById(R.id.phone_recyc);
        waitUntil(() -> list.getAdapter() != null);
        // The 北京 list must hold three rows, and position 1 must be the 急救 entry.
        assertEquals(3, list.getAdapter().getItemCount());
        View row = holder(list, 1).itemView;
        assertEquals("急救", ((TextView) row.findViewById(R.id.phone_name)).getText().toString());
        assertEquals("120", ((TextView) row.findViewById(R.id.phone_number)).getText().toString());
        row.findViewById(R.id.phone_callbox).performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        // ACTION_DIAL only fills in the dialer, so no call permission is involved, and the number
        // travels as a tel: URI.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:120", dial.getDataString());
    }
}
