// Stand-in for AMap's GeocodeSearch (com.amap.api.services.geocoder): no AMap service here; reverse geocoding
// is answered on the main looper through android.location.Geocoder.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.io.IOException;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    private static final int ERROR_NO_ADDRESS = 1900;//没有查到地址

    private final Geocoder geocoder;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
        geocoder = new Geocoder(context);
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    //异步逆地理编码
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                LatLonPoint point = query.getPoint();
                List<Address> addresses = null;
                try {
                    // The Geocoder lookup runs on the main thread inside the posted task, whereas
                    // the AMap SDK queries its service off the main thread and only delivers the
                    // result there.
                    addresses = geocoder.getFromLocation(point.getLatitude(), point.getLongitude(), 1);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (addresses == null || addresses.isEmpty()) {
                    listener.onRegeocodeSearched(null, ERROR_NO_ADDRESS);
                    return;
                }
                Address address = addresses.get(0);
                RegeocodeAddress regeocodeAddress = new RegeocodeAddress();
                regeocodeAddress.setFormatAddress(address.getAddressLine(0));
                regeocodeAddress.setCity(address.getLocality());
                RegeocodeResult result = new RegeocodeResult();
                result.setRegeocodeAddress(regeocodeAddress);
                listener.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
