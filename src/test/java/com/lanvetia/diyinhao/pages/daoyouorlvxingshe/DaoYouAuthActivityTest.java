/*
 * Walks the tour guide application form. open grants camera and storage permissions first, pick
 * taps an image cell and feeds one stored image through the picker, and fill supplies all four
 * pictures plus age and phone. Submitting takes two clicks on the same button: with a complete
 * form the first shows the SMS field and relabels the button, and the second, with the code taken
 * from the store, submits and finishes. The tests check the saved tourAuth row and the review
 * notice in AuthCenterActivity, that this account's own refused ID number reaches the SMS step,
 * and that a form without pictures is refused.
 */
package com.lanvetia.diyinhao.pages.daoyouorlvxingshe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

/** Applying as a tour guide. */
public class DaoYouAuthActivityTest extends AppTestBase {

    private static DaoYouAuthActivity open() {
        // Grants the permissions on the application before the activity exists, so they are
        // already held when it first checks them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(DaoYouAuthActivity.class).setup().get();
    }

    //点图片格，在选图器里选替身的这张图，等它传完显示出来
    private static void pick(DaoYouAuthActivity a, int id, String image) throws Exception {
        ImageView view = a.findViewById(id);
        view.performClick();
        pickImages(a, storedImage(image));
        waitUntil(() -> view.getDrawable() != null);
    }

    private static void type(DaoYouAuthActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    //选齐四张证件照（身份证正面读回姓名、号码、性别），填年龄和手机号
    private static void fill(DaoYouAuthActivity a, String phone) throws Exception {
        pick(a, R.id.daoyou_card, "idcard-1.png");
        // The next picks start only after the ID front has filled the name, so the read-back is
        // complete before the form is checked.
        waitUntil(() -> ((EditText) a.findViewById(R.id.daoyou_realname)).length() > 0);
        pick(a, R.id.daoyou_idcard_fan, "idcard-back.png");
        pick(a, R.id.daoyou_idcard_jupai, "idcard-hold.png");
        pick(a, R.id.daoyou_daoyouzheng, "guide-card.png");
        type(a, R.id.daoyou_ninaling, "32");
        type(a, R.id.daoyou_phonenumber, phone);
    }

    @Test
    public void applyWithIdReadBackAndSmsCode() throws Exception {
        loginAs("13800000003");
        DaoYouAuthActivity a = open();
        fill(a, "13800000003");
        // the ID front is read back into the form
        assertEquals("陈小华", ((EditText) a.findViewById(R.id.daoyou_realname)).getText().toString());
        assertEquals("110105199203150041", ((EditText) a.findViewById(R.id.daoyou_cardnum)).getText().toString());
        assertEquals("女", ((EditText) a.findViewById(R.id.daoyou_xingbie)).getText().toString());
        a.findViewById(R.id.daoyou_next).performClick();
        TextView next = a.findViewById(R.id.daoyou_sub_text);
        waitUntil(() -> a.findViewById(R.id.daoyou_smscode).isShown());
        assertEquals("立即提交认证", next.getText().toString());
        // Reads the code the store holds for this phone, which is the one the first click
        // requested.
        type(a, R.id.daoyou_smscode, backend.store().smsCode("13800000003"));
        a.findViewById(R.id.daoyou_next).performClick();
        waitUntil(a::isFinishing);
        assertEquals("提交成功,请留意短信", ShadowToast.getTextOfLatestToast());
        JsonObject row = backend.store().find("tourAuth", "userId", 3);
        assertEquals("陈小华", row.get("realName").getAsString());
        assertEquals(1, row.get("state").getAsInt());
        // Each of the four stored image URLs must point at an uploaded file, and tourUrl must end
        // with the guide-card image picked last.
        for (String url : new String[]{"idcardFrontUrl", "idcardContraryUrl", "holdIdcard2", "tourUrl"}) {
            assertTrue(url, row.get(url).getAsString().startsWith("http://203.0.113.10:9000/files/android-"));
        }
        assertTrue(row.get("tourUrl").getAsString().endsWith("guide-card.png"));
        // the certification centre now shows the application in review
        AuthCenterActivity center = Robolectric.buildActivity(AuthCenterActivity.class).setup().get();
        waitUntil(() -> visibleTexts(center.findViewById(android.R.id.content)).contains("认证审核中,请耐心等待"));
    }

    @Test
    public void ownRefusedNumberAppliesAgain() throws Exception {
        loginAs("13800000036");
        DaoYouAuthActivity a = open();
        fill(a, "13800000036");
        // Replaces the read-back ID number with the one tied to this account's earlier refused
        // application. The test only needs the SMS step to appear.
        type(a, R.id.daoyou_cardnum, "330102199907010036");
        a.findViewById(R.id.daoyou_next).performClick();
        waitUntil(() -> a.findViewById(R.id.daoyou_smscode).isShown());
    }

    @Test
    public void formWithoutPicturesRefused() {
        loginAs("13800000003");
        DaoYouAuthActivity a = open();
        type(a, R.id.daoyou_realname, "陈小华");
        a.findViewById(R.id.daoyou_next).performClick();
        assertEquals("请选择身份证照片", ShadowToast.getTextOfLatestToast());
        // After the pause the button still carries its first label, so the form never reached the
        // SMS step.
        settle(300);
        assertEquals("获取验证码", ((TextView) a.findViewById(R.id.daoyou_sub_text)).getText().toString());
    }
}
