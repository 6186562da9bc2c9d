/*
 * A Robolectric shadow of Geocoder. It reports a geocoder as present, and answers reverse lookups
 * with the nearest of four fixed cities. getFromLocation always returns a single Address, whatever
 * maxResults is. That address carries the chosen province and city, the exact coordinates asked
 * for, and a one-line address.
 */
package com.lanvetia.diyinhao;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The host's geocoder for tests: answers the nearest of the stand-in's cities for a position, as
 * a device's geocoder would name it (registered in robolectric.properties).
 */
@Implements(Geocoder.class)
public class ShadowCityGeocoder {
    /**
     * Each row holds admin area, locality, latitude and longitude; the numbers are read back by
     * cast, so they must stay doubles.
     */
    private static final Object[][] CITIES = {
            {"北京市", "北京市", 39.9042, 116.4074},
            {"上海市", "上海市", 31.2304, 121.4737},
            {"浙江省", "杭州市", 30.2741, 120.1551},
            {"浙江省", "宁波市", 29.8683, 121.5440},
    };

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        // Starts from the first row; strict less-than keeps the earlier city on a tie.
        Object[] best = CITIES[0];
        double bestDistance = Double.MAX_VALUE;
        for (Object[] city : CITIES) {
            // The squared difference is enough to rank the cities without a square root. For
            // example, (30.0, 120.2) gives about 0.077 to the third row and about 1.82 to the
            // fourth, so the third wins.
            double d = Math.pow(latitude - (double) city[2], 2) + Math.pow(longitude - (double) city[3], 2);
            if (d < bestDistance) {
                bestDistance = d;
                best = city;
            }
        }
        Address address = new Address(Locale.CHINA);
        address.setAdminArea((String) best[0]);
        address.setLocality((String) best[1]);
        address.setLatitude(latitude);
        address.setLongitude(longitude);
        // When province and city are equal, as in the first two rows, the city name is used alone;
        // otherwise the two are joined, e.g. 浙江省杭州市.
        address.setAddressLine(0, best[0].equals(best[1]) ? (String) best[1] : best[0] + "" + best[1]);
        List<Address> list = new ArrayList<>();
        list.add(address);
        return list;
    }
}
