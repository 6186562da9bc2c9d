/*
 * Checks the followed-users screen reached from the consult tab. The follow icon must launch
 * GuanChuListActivity when logged in and LoginActivity when not. The first account's list shows
 * two followed users, and unfollowing the first removes both its row and its follow record in the
 * store. Another account with no follows gets a hidden list and the empty notice instead. Each
 * click is preceded by a started call that only clears the intents MainActivity queued during
 * setup.
 */
package com.lanvetia.diyinhao.pages.cityconsult.guanzhulist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.MainActivity;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.pages.cityconsult.ConsultFragmentTest;
import com.lanvetia.diyinhao.pages.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The users one follows, from the consult tab, and unfollowing one. */
public class GuanChuListActivityTest extends AppTestBase {

    private static String name(RecyclerView list, int position) {
        return ((TextView) holder(list, position).itemView.findViewById(R.id.guanzhulist_text)).getText().toString();
    }

    @Test
    public void followedUsersAndUnfollowingOne() {
        loginAs("13800000001");
        MainActivity main = ConsultFragmentTest.consultTab();
        ConsultFragmentTest.started(main);
        main.findViewById(R.id.consult_guanzhu_icon).performClick();
        assertEquals(GuanChuListActivity.class.getName(), ConsultFragmentTest.started(main).get(0));

        // Built directly without an intent. The assertion above only proved that the click
        // launches it.
        GuanChuListActivity a = Robolectric.buildActivity(GuanChuListActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.guanzhilist_recyc);
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("旅行者", name(list, 0));
        assertEquals("小红", name(list, 1));
        holder(list, 0).itemView.findViewById(R.id.guanzhulist_guanzhubox).performClick();
        // Waiting for the count to drop to 1 shows the row was removed from the adapter, not just
        // restyled.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("已取消关注", ShadowToast.getTextOfLatestToast());
        assertEquals("小红", name(list, 0));
        // The follow record with id 2 must be gone from the store after the unfollow.
        assertEquals(null, backend.store().find("follow", "id", 2));

        // 没有关注的人时显示提示
        loginAs("13800000036");
        // A new instance after switching accounts, so the list loads for the account with no
        // follows.
        GuanChuListActivity none = Robolectric.buildActivity(GuanChuListActivity.class).setup().get();
        waitUntil(() -> none.findViewById(R.id.guanzhilist_recyc).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, none.findViewById(R.id.list_null_tishi).getVisibility());
    }

    @Test
    public void loggedOutIsSentToLogin() {
        MainActivity main = ConsultFragmentTest.consultTab();
        ConsultFragmentTest.started(main);
        main.findViewById(R.id.consult_guanzhu_icon).performClick();
        assertTrue(ConsultFragmentTest.started(main).contains(LoginActivity.class.getName()));
    }
}
