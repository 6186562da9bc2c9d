/*
 * Clones meet-up 3 as user 40's own, adds two members with status 2 and one with status 1, and
 * opens the member page as user 40. Only the two status-2 users are listed. Clicking a row opens
 * that user's profile with the id as a string, and a row's remove button deletes that playUser row
 * and drops it from the list.
 */
package com.lanvetia.diyinhao.pages.yuewan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.pages.user.UserInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** My meet-up's members, kicking one; a member's profile. */
public class ManagerActivityTest extends AppTestBase {

    private static String name(RecyclerView list, int position) {
        return ((TextView) holder(list, position).itemView.findViewById(R.id.yuser_name)).getText().toString();
    }

    @Test
    public void membersAreListedAndOneIsKickedOut() {
        // deepCopy leaves the fixture row untouched; the id read back from play after insert is
        // what the member rows and the intent use.
        JsonObject play = backend.store().find("aboutToPlay", "id", 3).deepCopy();
        play.addProperty("userId", 40);
        backend.store().insert("aboutToPlay", "id", play);
        int id = play.get("id").getAsInt();
        List<JsonObject> members = new ArrayList<>();
        // Each pair is a userId and a status.
        int[][] rows = {{36, 2}, {37, 2}, {31, 1}};
        for (int[] row : rows) {
            JsonObject m = new JsonObject();
            m.addProperty("playId", id);
            m.addProperty("userId", row[0]);
            m.addProperty("status", row[1]);
            members.add(backend.store().insert("playUser", "id", m));
        }
        loginAs("13800000040");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManagerActivity.class).putExtra("id", Integer.valueOf(id));
        ManagerActivity a = Robolectric.buildActivity(ManagerActivity.class, intent).setup().get();
        RecyclerView list = a.findViewById(R.id.eyuser_recyc);
        waitUntil(() -> list.getAdapter() != null);
        // the applicant (31) is not a member yet
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("阿杰", name(list, 0));
        assertEquals("小雨", name(list, 1));

        holder(list, 0).itemView.performClick();
        Intent profile = shadowOf(a).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
        // The profile extra is the user id as a String, 36 for the first row.
        assertEquals("36", profile.getStringExtra("userinfo"));

        holder(list, 1).itemView.findViewById(R.id.yuser_move).performClick();
        // Removal waits on a reply, so the list shrinking from 2 to 1 is awaited before the toast
        // and the store are checked.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("已移出", ShadowToast.getTextOfLatestToast());
        // members.get(1) is user 37, the second listed row, whose playUser row must be gone.
        assertEquals(null, backend.store().find("playUser", "id", members.get(1).get("id")));
        assertEquals("阿杰", name(list, 0));
    }
}
