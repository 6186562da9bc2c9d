/*
 * Clones meet-up 3 as user 40's own under a new title, adds one joined member, and opens the
 * owner's detail page. The page must show the title and 2人. The start button then sets state to 2
 * and hides itself, and the members button opens ManagerActivity with the same id. Delete removes
 * the meet-up and all its playUser rows before the page finishes.
 */
package com.lanvetia.diyinhao.pages.yuewan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Managing my own meet-up: starting it, opening its members, deleting it. */
public class MineYueWanInfoActivityTest extends AppTestBase {

    @Test
    public void myMeetUpStartsOpensItsMembersAndIsDeleted() {
        JsonObject play = backend.store().find("aboutToPlay", "id", 3).deepCopy();
        play.addProperty("userId", 40);
        play.addProperty("title", "小林的骑行");
        backend.store().insert("aboutToPlay", "id", play);
        int id = play.get("id").getAsInt();
        JsonObject member = new JsonObject();
        member.addProperty("playId", id);
        member.addProperty("userId", 36);
        member.addProperty("status", 2);
        backend.store().insert("playUser", "id", member);
        loginAs("13800000040");
        // as 我发布的 opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineYueWanInfoActivity.class).putExtra("id", Integer.valueOf(id));
        MineYueWanInfoActivity a = Robolectric.buildActivity(MineYueWanInfoActivity.class, intent).setup().get();
        TextView title = a.findViewById(R.id.yminfo_title);
        // The title is empty until the detail loads, so its length serves as the readiness check.
        waitUntil(() -> title.getText().length() > 0);
        assertEquals("小林的骑行", title.getText().toString());
        assertEquals("2人", ((TextView) a.findViewById(R.id.yminfo_xianyou)).getText().toString());
        View start = a.findViewById(R.id.yminfo_startyuewan);
        assertEquals(View.VISIBLE, start.getVisibility());

        start.performClick();
        // The start button hides only after the reply, so that is awaited before the toast and the
        // stored state are read.
        waitUntil(() -> start.getVisibility() == View.GONE);
        assertEquals("约玩已开始", ShadowToast.getTextOfLatestToast());
        // state is read as a string, so 2 is compared as text.
        assertEquals("2", backend.store().find("aboutToPlay", "id", id).get("state").getAsString());

        a.findViewById(R.id.yminfo_addplan).performClick();
        Intent members = shadowOf(a).getNextStartedActivity();
        assertEquals(ManagerActivity.class.getName(), members.getComponent().getClassName());
        assertEquals(id, members.getIntExtra("id", 0));

        // Delete comes last because it finishes the page, and the start and members steps need the
        // page open.
        a.findViewById(R.id.yminfo_del).performClick();
        waitUntil(a::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(null, backend.store().find("aboutToPlay", "id", id));
        // Both the meet-up row and every member row for its id must be gone, not only the meet-up.
        assertTrue(backend.store().where("playUser", "playId", id).isEmpty());
    }
}
