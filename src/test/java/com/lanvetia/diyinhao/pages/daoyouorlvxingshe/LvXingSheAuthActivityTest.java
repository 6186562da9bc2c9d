/*
 * Drives the travel-agency application screen end to end under Robolectric against the test
 * backend. The success test logs in, attaches the permit and business-licence pictures, and checks
 * that the form is filled from the licence. It then submits once to reveal the SMS code field and
 * submits again with the code the backend holds. Finally it checks the stored `agencyAuth` row and
 * the pending message on the auth centre screen. The second test checks that a form with no
 * pictures is stopped at the first submit.
 */
package com.lanvetia.diyinhao.pages.daoyouorlvxingshe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.pages.authcenter.AuthCenterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;

/** Applying as a travel agency. */
public class LvXingSheAuthActivityTest extends AppTestBase {

    /**
     * Permissions are granted before the activity is built, so they are already held from its
     * first lifecycle call.
     */
    private static LvXingSheAuthActivity open() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(LvXingSheAuthActivity.class).setup().get();
    }

    /**
     * Taps the image slot, then hands the stored test image back through `pickImages`, then waits
     * until the slot shows a drawable. A caller can therefore rely on the picture being on screen
     * when this returns. The next pick is only started after that point.
     */
    private static void pick(LvXingSheAuthActivity a, int id, String image) throws Exception {
        ImageView view = a.findViewById(id);
        view.performClick();
        pickImages(a, storedImage(image));
        waitUntil(() -> view.getDrawable() != null);
    }

    private static String text(LvXingSheAuthActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    //上传的文件名：地址里"android-时间-"之后
    private static String file(JsonObject row, String field) {
        // The regex is greedy, so everything up to the last "/android-<digits>-" is dropped. For
        // example, ".../android-123-permit.png" becomes "permit.png", the name the test picked.
        return row.get(field).getAsString().replaceAll(".*/android-\\d+-", "");
    }

    /**
     * The same `btn_sub` is tapped twice. The first tap moves the form to the code step, and the
     * second tap sends the application.
     */
    @Test
    public void applyWithLicenceReadBackAndSmsCode() throws Exception {
        loginAs("13800000003");
        LvXingSheAuthActivity a = open();
        pick(a, R.id.yewuxukezheng_image, "permit.png");
        pick(a, R.id.yingyezhizhao_image, "licence-1.png");
        // the business licence is read back into the form
        waitUntil(() -> text(a, R.id.qiyenicheng).length() > 0);
        assertEquals("杭州西子旅行社有限公司", text(a, R.id.qiyenicheng));
        assertEquals("91330100MA27000001", text(a, R.id.xinyongdiama));
        assertEquals("郑西", text(a, R.id.lianxirenname));
        ((EditText) a.findViewById(R.id.lianxirenshoujihao)).setText("13800000003");
        a.findViewById(R.id.btn_sub).performClick();
        // The first submit only reveals the `yanzhengma` code field and relabels the button. No
        // application row is checked until the code is sent.
        waitUntil(() -> a.findViewById(R.id.yanzhengma).isShown());
        assertEquals("立即提交认证", text(a, R.id.btn_subtext));
        ((EditText) a.findViewById(R.id.yanzhengma)).setText(backend.store().smsCode("13800000003"));
        a.findViewById(R.id.btn_sub).performClick();
        waitUntil(a::isFinishing);
        assertEquals("已提交,请留意短信提醒", ShadowToast.getTextOfLatestToast());
        // The row is found by `userId` 3, the id the test expects for the account logged in above.
        JsonObject row = backend.store().find("agencyAuth", "userId", 3);
        assertEquals("杭州西子旅行社有限公司", row.get("enterpriseNickname").getAsString());
        assertEquals("91330100MA27000001", row.get("socialUniformCode").getAsString());
        assertEquals(1, row.get("state").getAsInt());
        // The two pictures are compared as a set, because the test does not fix which column holds
        // which file.
        assertEquals(Set.of("permit.png", "licence-1.png"), Set.of(file(row, "businessLicense"), file(row, "businessCertificate")));
        // A fresh auth centre screen is built after submitting, so it has to read the pending
        // state from the backend rather than from the form.
        AuthCenterActivity center = Robolectric.buildActivity(AuthCenterActivity.class).setup().get();
        waitUntil(() -> visibleTexts(center.findViewById(android.R.id.content)).contains("认证审核中,请耐心等待"));
    }

    @Test
    public void formWithoutPicturesRefused() {
        loginAs("13800000003");
        LvXingSheAuthActivity a = open();
        ((EditText) a.findViewById(R.id.qiyenicheng)).setText("杭州西子旅行社有限公司");
        // The refusal toast is checked straight after the tap. The test then lets 300 ms pass, so
        // a late reply could not reveal the code field unnoticed.
        a.findViewById(R.id.btn_sub).performClick();
        assertEquals("请上传旅行业社业务许可证", ShadowToast.getTextOfLatestToast());
        settle(300);
        assertFalse(a.findViewById(R.id.yanzhengma).isShown());
    }
}
