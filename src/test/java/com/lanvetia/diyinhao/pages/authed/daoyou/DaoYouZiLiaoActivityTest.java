/*
 * Drives the certified guide's profile screen through Robolectric against the shared backend
 * store. open() reaches the screen the way the guide menu does, by clicking its edit entry and
 * building the profile activity from the captured intent, then waits for the load to finish. The
 * tests change the main city through the city picker, replace a photo, and edit the phone and
 * one-line description, then read the stored tour record back. A second account, whose profile is
 * still in review, checks that the screen cannot be edited.
 */
package com.lanvetia.diyinhao.pages.authed.daoyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The certified guide's profile, its main city, editing and saving it. */
public class DaoYouZiLiaoActivityTest extends AppTestBase {

    //从导游管理菜单点"编辑资料"
    private static ActivityController<DaoYouZiLiaoActivity> open(String phone) {
        loginAs(phone);
        // Camera and storage permissions are granted on the application before any screen starts,
        // so the photo steps later in a test run with them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DaoYouSelectActivity menu = Robolectric.buildActivity(DaoYouSelectActivity.class).setup().get();
        menu.findViewById(R.id.daoyoued_edit_info).performClick();
        // The intent that the menu click started is captured rather than launched, and the profile
        // activity is built from it, so it gets whatever extras the menu put on it.
        ActivityController<DaoYouZiLiaoActivity> c = Robolectric.buildActivity(DaoYouZiLiaoActivity.class, shadowOf(menu).getNextStartedActivity()).setup();
        TextView name = c.get().findViewById(R.id.dziliao_name);
        // A non-empty name field is taken as the sign that the profile has loaded; fields read
        // before then would still be blank.
        waitUntil(() -> name.length() > 0);
        return c;
    }

    private static String text(DaoYouZiLiaoActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String rowText(RecyclerView.ViewHolder holder, int id) {
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void chooseTheMainCity() {
        ActivityController<DaoYouZiLiaoActivity> c = open("13800000031");
        DaoYouZiLiaoActivity a = c.get();
        assertEquals("北京", text(a, R.id.main_city_text));
        a.findViewById(R.id.main_city_box).performClick();
        // The click starts the city picker, and the test catches its intent here.
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(MainCityActivity.class.getName(), intent.getComponent().getClassName());
        MainCityActivity cities = Robolectric.buildActivity(MainCityActivity.class, intent).setup().get();
        RecyclerView provinces = cities.findViewById(R.id.maincity_recyc);
        // The provinces adapter is only present once the list has arrived, so counts are read
        // after this wait.
        waitUntil(() -> provinces.getAdapter() != null);
        // the provinces without "全国"
        assertEquals(3, provinces.getAdapter().getItemCount());
        RecyclerView.ViewHolder zhejiang = holder(provinces, 2);
        assertEquals("浙江", rowText(zhejiang, R.id.select_item_text));
        // Each province row holds its own nested city list, and position 0 of that list is taken.
        RecyclerView.ViewHolder hangzhou = holder(zhejiang.itemView.findViewById(R.id.item_city_recyc), 0);
        assertEquals("杭州", rowText(hangzhou, R.id.item_city_text));
        // Choosing a city finishes the picker at once; no activity result is sent back here.
        hangzhou.itemView.performClick();
        assertTrue(cities.isFinishing());
        // back on the profile screen
        c.pause().resume();
        assertEquals("杭州", text(a, R.id.main_city_text));
    }

    @Test
    public void editAndSaveTheProfile() throws Exception {
        // This is a live reference into the store, and the asserts at the end read this same
        // object, so they depend on the save updating it in place.
        JsonObject tour = backend.store().find("tour", "tourId", 2);
        DaoYouZiLiaoActivity a = open("13800000031").get();
        assertEquals("35岁", text(a, R.id.dziliao_age));
        assertEquals("已有30人咨询", text(a, R.id.dziliao_cannum));
        assertEquals("十年北京导游经验", text(a, R.id.dziliao_yijuhua));
        RecyclerView photos = a.findViewById(R.id.dziliao_imglist);
        // two photos and the add cell
        assertEquals(3, photos.getAdapter().getItemCount());
        //加图的格子没有删除
        assertNotNull(wordOnScreen(holder(photos, 0).itemView, "删除"));
        assertNull(wordOnScreen(holder(photos, 2).itemView, "删除"));
        // The remove mark drops the first photo, leaving one photo plus the add cell, so position
        // 1 is now the add cell.
        holder(photos, 0).itemView.findViewById(R.id.image_cha).performClick();
        holder(photos, 1).itemView.performClick();
        pickImages(a, storedImage("tour-2-c.png"));
        // A count of 3 again means one remaining photo, one new photo and the add cell.
        waitUntil(() -> photos.getAdapter().getItemCount() == 3);
        ((EditText) a.findViewById(R.id.dziliao_phone)).setText("13900000031");
        ((EditText) a.findViewById(R.id.dziliao_yijuhua)).setText("颐和园专线");
        a.findViewById(R.id.dziliao_submit).performClick();
        waitUntil(a::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13900000031", tour.get("phone").getAsString());
        assertEquals("颐和园专线", tour.get("description").getAsString());
        String[] images = tour.get("imageUrl").getAsString().split(",");
        // Only the second seeded photo is left at the front; the removed one is gone from the
        // list.
        assertEquals("http://203.0.113.10:9000/files/tour-2-b.png", images[0]);
        // The uploaded file gets a prefix on its stored name, so only the suffix is compared.
        assertTrue(images[1].endsWith("-tour-2-c.png"));
        assertEquals(2, images.length);
    }

    @Test
    public void profileInReviewIsNotEditable() {
        // This account's profile is in review: the notice is shown and the submit button is
        // hidden.
        DaoYouZiLiaoActivity a = open("13800000033").get();
        TextView notice = a.findViewById(R.id.isrenzheng_text);
        waitUntil(notice::isShown);
        assertEquals("资料审核中,请耐心等待", notice.getText().toString());
        assertFalse(a.findViewById(R.id.dziliao_submit).isShown());
    }
}
