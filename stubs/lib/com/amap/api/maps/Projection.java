// Stand-in for AMap's Projection (com.amap.api.maps): screen points to LatLng by a Web-Mercator scale around the camera target.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class Projection {
    private static final int TILE_SIZE = 256;//缩放级别 0 时整个世界的像素宽
    private static final float MIN_ZOOM = 3;
    private static final float MAX_ZOOM = 20;

    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    //屏幕坐标(地图视图内)转经纬度, 视图中心即相机目标
    public LatLng fromScreenLocation(Point point) {
        // Camera tilt and bearing are ignored here; the AMap SDK's projection takes map rotation
        // and tilt into account.
        double scale = worldSize(camera.zoom);
        double x = lngToX(camera.target.longitude) + (point.x - width / 2.0) / scale;
        double y = latToY(camera.target.latitude) + (point.y - height / 2.0) / scale;
        return new LatLng(yToLat(y), xToLng(x));
    }

    //能装下范围的相机; 地图还没有大小时保持原缩放级别
    static CameraPosition fit(LatLngBounds bounds, int padding, CameraPosition current, int width, int height) {
        double west = lngToX(bounds.southwest.longitude);
        double east = lngToX(bounds.northeast.longitude);
        double north = latToY(bounds.northeast.latitude);
        double south = latToY(bounds.southwest.latitude);
        LatLng center = new LatLng(yToLat((north + south) / 2), xToLng((west + east) / 2));
        float zoom = current.zoom;
        if (width > 2 * padding && height > 2 * padding) {
            double ratio = Math.min((width - 2 * padding) / ((east - west) * TILE_SIZE),
                    (height - 2 * padding) / ((south - north) * TILE_SIZE));
            zoom = (float) Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, Math.log(ratio) / Math.log(2)));
        }
        return new CameraPosition(center, zoom, current.tilt, current.bearing);
    }

    private static double worldSize(float zoom) {
        return TILE_SIZE * Math.pow(2, zoom);
    }

    //经度转 0..1 的横坐标
    private static double lngToX(double lng) {
        return (lng + 180) / 360;
    }

    //纬度转 0..1 的纵坐标(北在上)
    private static double latToY(double lat) {
        double sin = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private static double xToLng(double x) {
        return x * 360 - 180;
    }

    private static double yToLat(double y) {
        return 90 - 360 * Math.atan(Math.exp((y - 0.5) * 2 * Math.PI)) / Math.PI;
    }
}
