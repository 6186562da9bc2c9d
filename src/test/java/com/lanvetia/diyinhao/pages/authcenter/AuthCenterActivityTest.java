/*
 * Tests AuthCenterActivity for accounts seeded in every certification state. Each case logs in by
 * phone and opens a fresh activity. It then reads either all visible texts under the content root
 * or the visibility of the state boxes. The accept helper taps a certification kind, waits for the
 * protocol text to load, and presses the accept button. It returns the intent that was started, so
 * callers can check whether the guide or agency screen opens. The refusal test keeps its
 * controller so that a pause and resume can be played after leaving for the application screen.
 */
package com.lanvetia.diyinhao.pages.authcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.pages.daoyouorlvxingshe.DaoYouAuthActivity;
import com.lanvetia.diyinhao.pages.daoyouorlvxingshe.LvXingSheAuthActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** My certification state, the guide, the protocol, applying again after a refusal. */
public class AuthCenterActivityTest extends AppTestBase {

    private static AuthCenterActivity open(String phone) {
        loginAs(phone);
        return Robolectric.buildActivity(AuthCenterActivity.class).setup().get();
    }

    private static List<String> shown(AuthCenterActivity a) {
        return visibleTexts(a.findViewById(android.R.id.content));
    }

    //点某种认证，看协议，再点"同意并进入"
    private static Intent accept(AuthCenterActivity a, int type) {
        a.findViewById(type).performClick();
        TextView text = a.findViewById(R.id.auth_tishi_text);
        // The protocol text loads asynchronously, so the dialog must be shown and filled before
        // the accept button is tapped.
        waitUntil(() -> text.isShown() && text.length() > 0);
        assertTrue(text.getText().toString().startsWith("认证协议："));
        a.findViewById(R.id.auth_tishi_enter).performClick();
        // Accepting must hide the dialog as well as start the next screen.
        assertFalse(a.findViewById(R.id.auth_tishibox).isShown());
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void eachStateOfMyApplications() {
        // Each pair is a login phone and the message its account's state shows: pending, approved
        // or refused, first for a guide application and then for an agency application.
        String[][] cases = {
                {"13800000037", "认证审核中,请耐心等待"},
                {"13800000031", "您的导游认证已经通过"},
                {"13800000036", "导游证照片不清晰,请重新上传"},
                {"13800000040", "认证审核中,请耐心等待"},
                {"13800000034", "您的旅行社认证已经通过"},
                {"13800000039", "营业执照已过期,请上传有效执照"},
        };
        for (String[] c : cases) {
            AuthCenterActivity a = open(c[0]);
            waitUntil(() -> shown(a).contains(c[1]));
            // The phone is the assertion message, so a failing case is named. The uncertified box
            // must stay hidden whenever an application exists.
            assertFalse(c[0], a.findViewById(R.id.weirenzheng_box).isShown());
        }
        // no application yet: both kinds are offered
        AuthCenterActivity none = open("13800000003");
        // A fixed wait is used because the checks below assert absence, and no text appears that
        // could be waited for.
        settle(500);
        assertTrue(shown(none).containsAll(List.of("导游认证", "旅行社认证")));
        assertFalse(none.findViewById(R.id.renzhengzong).isShown());
        assertFalse(none.findViewById(R.id.renzhengshibai_box).isShown());
    }

    @Test
    public void guideLinkShowsTheInstructions() {
        AuthCenterActivity a = open("13800000003");
        a.findViewById(R.id.zhinan_text).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(ZhiNanActivity.class.getName(), intent.getComponent().getClassName());
        // The started intent is replayed into a real ZhiNanActivity to check the guide text it
        // loads.
        ZhiNanActivity zhiNan = Robolectric.buildActivity(ZhiNanActivity.class, intent).setup().get();
        TextView content = zhiNan.findViewById(R.id.zhinancontent);
        waitUntil(() -> content.length() > 0);
        assertTrue(content.getText().toString().startsWith("认证指南：\n1. 导游认证需上传身份证正反面"));
    }

    @Test
    public void protocolReadThenCancelledOrAccepted() {
        AuthCenterActivity a = open("13800000003");
        a.findViewById(R.id.authcenter_daoyou).performClick();
        assertTrue(a.findViewById(R.id.auth_tishibox).isShown());
        a.findViewById(R.id.auth_tishi_cal).performClick();
        // Cancelling hides the dialog and starts nothing; the later accept calls then open the
        // guide and agency screens in turn.
        assertEquals(View.GONE, a.findViewById(R.id.auth_tishibox).getVisibility());
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        assertEquals(DaoYouAuthActivity.class.getName(), accept(a, R.id.authcenter_daoyou).getComponent().getClassName());
        assertEquals(LvXingSheAuthActivity.class.getName(), accept(a, R.id.authcenter_lvxingshe).getComponent().getClassName());
    }

    @Test
    public void applyAgainAfterARefusal() {
        loginAs("13800000036");
        // The controller is kept so the activity can be paused and resumed later.
        ActivityController<AuthCenterActivity> c = Robolectric.buildActivity(AuthCenterActivity.class).setup();
        AuthCenterActivity a = c.get();
        waitUntil(() -> a.findViewById(R.id.renzhengshibai_box).isShown());
        // Tapping apply again hides the refusal and offers both kinds of certification.
        a.findViewById(R.id.chongxinrenzheng).performClick();
        assertFalse(a.findViewById(R.id.renzhengshibai_box).isShown());
        assertTrue(shown(a).containsAll(List.of("导游认证", "旅行社认证")));
        assertEquals(DaoYouAuthActivity.class.getName(), accept(a, R.id.authcenter_daoyou).getComponent().getClassName());
        // back without applying: the refusal shows again, with its button
        c.pause().resume();
        waitUntil(() -> a.findViewById(R.id.chongxinrenzheng).isShown());
    }
}
