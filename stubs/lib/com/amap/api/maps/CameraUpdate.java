// Stand-in for AMap's CameraUpdate (com.amap.api.maps): how the camera should change, applied by the AMap stand-in.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    private final CameraPosition position;
    private final float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(CameraPosition position, float zoom, LatLngBounds bounds, int padding) {
        this.position = position;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    //由当前相机和地图大小算出新相机
    CameraPosition apply(CameraPosition current, int width, int height) {
        if (position != null) {
            return position;
        }
        if (bounds != null) {
            return Projection.fit(bounds, padding, current, width, height);
        }
        return new CameraPosition(current.target, zoom, current.tilt, current.bearing);
    }
}
