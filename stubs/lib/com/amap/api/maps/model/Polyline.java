// Stand-in for AMap's Polyline (com.amap.api.maps.model): a line kept by the AMap stand-in; nothing is drawn.
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

import java.util.List;

public class Polyline {
    private final AMap map;
    private final PolylineOptions options;

    public Polyline(AMap map, PolylineOptions options) {
        this.map = map;
        this.options = options;
    }

    public PolylineOptions getOptions() {
        return options;
    }

    public List<LatLng> getPoints() {
        return options.getPoints();
    }

    //从地图上移除
    public void remove() {
        map.removePolyline(this);
    }
}
