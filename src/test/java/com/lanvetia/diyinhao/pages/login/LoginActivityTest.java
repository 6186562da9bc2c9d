/*
 * Covers SMS-code login end to end. With the protocol box ticked, the login screen starts the code
 * screen with the phone number. The code is read back from the backend store and confirmed, and
 * the saved token must map to the store's user. The login screen, resumed afterwards, must finish
 * itself, and the mine tab of a fresh main screen shows the user's name. Two smaller tests check
 * that an unticked box blocks the code request, and that the protocol links open CheckProtocol
 * with the right type.
 */
package com.lanvetia.diyinhao.pages.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.MainActivity;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.pages.checkprotocol.CheckProtocol;
import com.lanvetia.diyinhao.utils.TokenUtilss;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** SMS login from the login screen, and its protocol links. */
public class LoginActivityTest extends AppTestBase {

    @Test
    public void smsCodeLoginKeepsTheTokenForTheScreens() {
        String phone = "13800000003";
        // The controller is kept so the screen can be paused, stopped and later restarted like a
        // real back navigation.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity a = login.get();
        // Ticking the protocol box is required; the second test shows the refusal without it.
        a.findViewById(R.id.checkbox_protocol).performClick();
        ((EditText) a.findViewById(R.id.phone_input)).setText(phone);
        a.findViewById(R.id.getPhoneCode).performClick();
        // The code request is asynchronous, and the code screen is started only after it replies.
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(NumberCodeActivity.class.getName(), intent.getComponent().getClassName());
        // Pausing and stopping puts the login screen in the background while the code screen is on
        // top.
        login.pause().stop();

        NumberCodeActivity code = Robolectric.buildActivity(NumberCodeActivity.class, intent).setup().get();
        assertEquals(phone, ((TextView) code.findViewById(R.id.phone_text)).getText().toString());
        ((EditText) code.findViewById(R.id.number_code)).setText(backend.store().smsCode(phone));
        code.findViewById(R.id.number_code_ok).performClick();
        waitUntil(code::isFinishing);

        // The token is read through the login activity's context, finding what the code screen
        // saved.
        String token = new TokenUtilss(a).getToken();
        assertEquals(Integer.valueOf(3), backend.store().userIdOf(token));
        // back on the login screen, which closes itself now
        waitForReplies();
        login.restart().start().resume();
        assertTrue(a.isFinishing());
        // the mine tab shows the user
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tabbar_item5_box).performClick();
        // The mine tab loads the user's name asynchronously.
        waitUntil(() -> visibleTexts(main.getWindow().getDecorView()).contains("旅行者"));
    }

    @Test
    public void untickedProtocolBoxIsRefused() {
        String phone = "13900000077";
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.phone_input)).setText(phone);
        a.findViewById(R.id.getPhoneCode).performClick();
        // settle(300) gives any request time to go out, so the null checks below mean nothing was
        // sent.
        settle(300);
        assertEquals("请先勾选隐私协议和隐私政策", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        // No code exists for this number, which shows the request never reached the backend.
        assertNull(backend.store().smsCode(phone));
    }

    @Test
    public void protocolLinksShowTheTexts() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        a.findViewById(R.id.private_protocol).performClick();
        // The private link passes only its protocol_type, and the user link below is also opened
        // to see its text load.
        assertEquals("private_protocol", shadowOf(a).getNextStartedActivity().getStringExtra("protocol_type"));
        a.findViewById(R.id.user_protocol).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(CheckProtocol.class.getName(), intent.getComponent().getClassName());
        assertEquals("user_protocol", intent.getStringExtra("protocol_type"));
        CheckProtocol p = Robolectric.buildActivity(CheckProtocol.class, intent).setup().get();
        TextView text = p.findViewById(R.id.protocol_text);
        // The protocol text arrives asynchronously, so its length is polled before the content is
        // checked.
        waitUntil(() -> text.getText().length() > 0);
        assertTrue(text.getText().toString().contains("用户协议"));
    }
}
