/*
 * Turns the device's most recent known position into a city name. It takes the newest last-known
 * fix across enabled providers, reverse-geocodes it with a Chinese locale, and puts the locality,
 * or the admin area when there is none, under "chengshi". An empty map means there was no fix, no
 * result or a geocoder error.
 */
package com.lanvetia.diyinhao.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

//设备定位转城市名
public class GPSUtils {
    private Context context;

    public GPSUtils(Context context) {
        this.context = context;
    }

    //最后一次定位所在的城市,"chengshi" 带"市",如 北京市;没有定位时取不到
    @SuppressLint("MissingPermission")
    public Map<String, String> getProvince() {
        Map<String, String> map = new HashMap<>();
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        // getProviders(true) lists only enabled providers; among their cached fixes, the one with
        // the latest time wins.
        for (String provider : locationManager.getProviders(true)) {
            Location l = locationManager.getLastKnownLocation(provider);
            if (l != null && (last == null || l.getTime() > last.getTime())) {
                last = l;
            }
        }
        if (last == null) {
            return map;
        }
        Geocoder geocoder = new Geocoder(context, Locale.CHINA);
        try {
            // Asks for at most one address; this call blocks the calling thread until the geocoder
            // answers.
            List<Address> addresses = geocoder.getFromLocation(last.getLatitude(), last.getLongitude(), 1);
            if (addresses != null && addresses.size() > 0) {
                Address address = addresses.get(0);
                String city = address.getLocality();
                //直辖市有时只有省级名
                if (city == null) {
                    city = address.getAdminArea();
                }
                map.put("chengshi", city);
            }
        } catch (IOException e) {
            // On an IOException the map is returned without a "chengshi" entry.
            e.printStackTrace();
        }
        return map;
    }
}
