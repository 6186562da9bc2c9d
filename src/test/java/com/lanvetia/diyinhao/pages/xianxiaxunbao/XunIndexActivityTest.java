/*
 * Opens the offline treasure map with location permission and a fixed device point in Beijing. It
 * checks the current treasure's name, city, description, its five markers and the route line. The
 * treasure chips switch treasure, and the task button passes the chosen treasure id, the city name
 * and the device latitude to RenWuActivity. Moving the camera to Shanghai reloads the page for
 * that city, and a logged-out user is sent to LoginActivity.
 */
package com.lanvetia.diyinhao.pages.xianxiaxunbao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.lanvetia.diyinhao.AppTestBase;
import com.lanvetia.diyinhao.R;
import com.lanvetia.diyinhao.pages.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The offline treasure map of the city the device is in. */
public class XunIndexActivityTest extends AppTestBase {

    private static XunIndexActivity open() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The point is set both before and after setup, so a location read during startup and one
        // made afterwards both find it.
        placeDevice(39.9163, 116.3972);
        XunIndexActivity a = Robolectric.buildActivity(XunIndexActivity.class).setup().get();
        placeDevice(39.9163, 116.3972);
        return a;
    }

    private static String text(XunIndexActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void treasuresOfTheCityWithTasksChipsAndAnotherCity() {
        loginAs("13800000003");
        XunIndexActivity a = open();
        AMap map = ((MapView) a.findViewById(R.id.map)).getMap();
        // The name, status and all five markers may arrive separately, so all three are awaited
        // together before anything else is read.
        waitUntil(() -> text(a, R.id.xindex_baoname).equals("紫禁城寻宝") && text(a, R.id.xindex_canyustatus).equals("已参与")
                && map.getMapScreenMarkers().size() == 5);
        assertEquals("北京", text(a, R.id.xindex_cityname));
        assertEquals("在故宫周边完成打卡任务，集齐四枚印章即可抽奖。", text(a, R.id.xindex_desc_text));
        // The first polyline has five points, matching the five markers.
        assertEquals(5, map.getPolylines().get(0).getPoints().size());

        RecyclerView chips = a.findViewById(R.id.xindex_baolist);
        assertEquals(2, chips.getAdapter().getItemCount());
        TextView second = holder(chips, 1).itemView.findViewById(R.id.bao_i_text);
        assertEquals("胡同寻宝", second.getText().toString());
        holder(chips, 1).itemView.performClick();
        // The marker count stays five after switching, so the first marker's latitude of 39.937 is
        // what shows the new treasure's set has replaced the old one.
        waitUntil(() -> text(a, R.id.xindex_canyustatus).equals("未参与") && map.getMapScreenMarkers().size() == 5
                && map.getMapScreenMarkers().get(0).getPosition().latitude == 39.937);
        assertEquals("胡同寻宝", text(a, R.id.xindex_baoname));
        a.findViewById(R.id.xx_check).performClick();
        Intent tasks = shadowOf(a).getNextStartedActivity();
        assertEquals(RenWuActivity.class.getName(), tasks.getComponent().getClassName());
        assertEquals(2, tasks.getIntExtra("id", 0));
        assertEquals("北京", tasks.getStringExtra("cityName"));
        // The lat extra is the device latitude 39.9163, not a task point.
        assertEquals(39.9163, tasks.getDoubleExtra("lat", 0), 1e-9);

        //拖到上海: 换城市重新加载
        map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(31.2400, 121.4900), 12, 0, 0)));
        waitUntil(() -> text(a, R.id.xindex_baoname).equals("外滩寻宝"));
        assertEquals("上海", text(a, R.id.xindex_cityname));
        assertEquals(2, chips.getAdapter().getItemCount());
    }

    @Test
    public void loggedOutUserIsSentToLogin() {
        new com.lanvetia.diyinhao.utils.TokenUtilss(RuntimeEnvironment.getApplication()).setToken("");
        XunIndexActivity a = open();
        // The redirect may come after startup, so the wait peeks without consuming and the next
        // line takes the intent.
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
