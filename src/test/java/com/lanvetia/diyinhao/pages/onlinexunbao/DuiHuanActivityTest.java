/*
 * Exchanges points for goods in DuiHuanActivity as user 3, whose balance the assertions show
 * starting at 250. exchange clears old toasts, clicks an item's exchange button, confirms the
 * dialog and returns the resulting toast. The test spends points on two items, is refused on a
 * third, and checks that duiHuanJilu gained exactly the two successful records.
 */
package com.lanvetia.diyinhao.pages.onlinexunbao;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 旅行者 (250 points from his scores) exchanges points for goods. */
public class DuiHuanActivityTest extends AppTestBase {

    private static String exchange(DuiHuanActivity a, RecyclerView list, int position) {
        // Clearing the toasts makes the wait below stop on this exchange's toast rather than the
        // previous one.
        ShadowToast.reset();
        holder(list, position).itemView.findViewById(R.id.waterbtn_dui).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void exchangesUntilThePointsRunShort() {
        // The record count is taken before any exchange, so the final check counts only this
        // test's records.
        int done = backend.store().table("duiHuanJilu").size();
        loginAs("13800000003");
        DuiHuanActivity a = Robolectric.buildActivity(DuiHuanActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.duihuan_recyc);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        assertEquals("100积分", ((TextView) holder(list, 1).itemView.findViewById(R.id.waterpubj_text)).getText().toString());
        // Item 1 costs 100, so 250 becomes 150. Item 0 then takes 50, leaving 100. Item 2 costs
        // more than 100, so it is refused and the balance stays at 100.
        assertEquals("兑换成功,剩余积分150", exchange(a, list, 1));
        assertEquals("兑换成功,剩余积分100", exchange(a, list, 0));
        assertEquals("积分不足,当前积分100", exchange(a, list, 2));
        assertEquals(done + 2, backend.store().table("duiHuanJilu").size());
    }
}
