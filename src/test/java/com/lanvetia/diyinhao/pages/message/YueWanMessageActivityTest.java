/*
 * Logs in as the organizer of trip 1 and works through its two pending join requests. The list
 * names each applicant and the trip, and tapping an avatar opens the applicant's profile.
 * Approving one request and refusing the other each remove a row and set the playUser record's
 * status, 2 for approved and 3 for refused.
 */
package com.lanvetia.diyinhao.pages.message;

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
import org.robolectric.shadows.ShadowToast;

import backend.Store;

/** Approving and refusing join requests; an applicant's profile. */
public class YueWanMessageActivityTest extends AppTestBase {

    /**
     * Reads the text of the TextView with the given id inside the row at that position.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) holder(list, position).itemView.findViewById(id)).getText().toString();
    }

    //申请加入周末爬长城(1)的记录
    private static JsonObject request(int userId) {
        // Matches trip 1 and the given user in playUser; get(0) throws if no such request exists.
        return backend.store().filter("playUser", m -> Store.same(m.get("playId"), 1) && Store.same(m.get("userId"), userId)).get(0);
    }

    @Test
    public void approvedApplicantBecomesAMemberAndRefusedOneDoesNot() {
        // 小明 organizes 周末爬长城; 小红 and 阿杰 applied
        loginAs("13800000001");
        YueWanMessageActivity a = Robolectric.buildActivity(YueWanMessageActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.yshengqing_recyc);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("小红", text(list, 0, R.id.yme_username));
        assertEquals("周末爬长城", text(list, 0, R.id.yme_lvxing));
        assertEquals("阿杰", text(list, 1, R.id.yme_username));

        // The profile receives the applicant's user id as a String extra.
        holder(list, 1).itemView.findViewById(R.id.yme_touxiang).performClick();
        Intent profile = shadowOf(a).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("36", profile.getStringExtra("userinfo"));

        // Approving row 0 removes it once the reply arrives, which moves the other applicant up to
        // position 0.
        holder(list, 0).itemView.findViewById(R.id.yme_tongyi).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("已同意", ShadowToast.getTextOfLatestToast());
        assertEquals(2, request(2).get("status").getAsInt());

        // Position 0 now holds the applicant who was at row 1, so this refuses that request.
        holder(list, 0).itemView.findViewById(R.id.yme_jujue).performClick();
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
        assertEquals("已拒绝", ShadowToast.getTextOfLatestToast());
        assertEquals(3, request(36).get("status").getAsInt());
    }
}
