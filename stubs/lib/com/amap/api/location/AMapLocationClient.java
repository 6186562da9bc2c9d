// Stand-in for AMap's AMapLocationClient (com.amap.api.location): hands on to android.location.LocationManager
// (GPS and network providers) and android.location.Geocoder; there is no AMap location service here.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.io.IOException;
import java.util.List;

public class AMapLocationClient {
    private static final int ERROR_NO_PERMISSION = 12;//缺少定位权限
    private static final int ERROR_NO_PROVIDER = 13;//没有可用的定位方式

    private final Context context;
    private final LocationManager locationManager;
    private final Geocoder geocoder;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private final LocationListener providerListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            listener.onLocationChanged(toAMapLocation(location));
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        geocoder = new Geocoder(context);
    }

    //隐私合规: 替身里不需要
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    //开始定位: GPS 和网络定位按间隔更新, 结果在主线程回调
    public void startLocation() {
        boolean fine = isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
        if (!fine && !isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            postError(ERROR_NO_PERMISSION, "缺少定位权限");
            return;
        }
        if (fine) {
            // The option's location mode is never read here: GPS is used whenever fine permission
            // is granted, and the network provider always. The AMap SDK instead picks its sources
            // by that mode.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, option.getInterval(), 0,
                    providerListener, Looper.getMainLooper());
        }
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, option.getInterval(), 0,
                providerListener, Looper.getMainLooper());
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            postError(ERROR_NO_PROVIDER, "定位服务没有开启");
        }
    }

    public void stopLocation() {
        locationManager.removeUpdates(providerListener);
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        // In this stub onDestroy only stops updates, so the client could be started again. In the
        // AMap SDK it releases the client, which must not be used afterwards.
        stopLocation();
    }

    private boolean isGranted(String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    private void postError(int errorCode, String errorInfo) {
        final AMapLocation location = new AMapLocation("");
        location.setErrorCode(errorCode);
        location.setErrorInfo(errorInfo);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onLocationChanged(location);
            }
        });
    }

    //需要地址时用 Geocoder 补上省市区和地址
    private AMapLocation toAMapLocation(Location fix) {
        AMapLocation location = new AMapLocation(fix);
        if (!option.isNeedAddress()) {
            return location;
        }
        try {
            List<Address> addresses = geocoder.getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                location.setProvince(address.getAdminArea());
                location.setCity(address.getLocality());
                location.setDistrict(address.getSubLocality());
                location.setAddress(address.getAddressLine(0));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return location;
    }
}
