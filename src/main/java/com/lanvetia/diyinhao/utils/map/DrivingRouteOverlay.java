/*
 * Draws an AMap driving route from a DrivePath. addToMap joins the start point, every step's
 * points in order and the end point into one polyline; if node icons are on, it also marks each
 * step's first point, then adds start, end and through-point markers. Every marker and the
 * polyline are kept so that removeFromMap can take them off again. zoomToSpan fits the camera to
 * the start, the end and the step points. The two setters only take effect when called before
 * addToMap.
 */
package com.lanvetia.diyinhao.utils.map;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;

import java.util.ArrayList;
import java.util.List;

//驾车路线图层: 路线、起终点、途经点和节点标记
public class DrivingRouteOverlay {
    private static final int COLOR_ROUTE = Color.parseColor("#537EDC");//路线颜色
    private static final int COLOR_SMOOTH = Color.parseColor("#00B514");//畅通

    private AMap aMap;
    private DrivePath drivePath;
    private LatLonPoint startPoint;
    private LatLonPoint endPoint;
    private List<LatLonPoint> throughPointList;
    private float routeWidth;
    private boolean nodeIconVisible = true;
    private boolean isColorfulline = true;
    /**
     * Everything addToMap puts on the map, so that removeFromMap can remove it.
     */
    private List<Marker> markers = new ArrayList<>();
    private Polyline polyline;

    public DrivingRouteOverlay(Context context, AMap aMap, DrivePath path, LatLonPoint start, LatLonPoint end, List<LatLonPoint> throughPoints) {
        this.aMap = aMap;
        this.drivePath = path;
        this.startPoint = start;
        this.endPoint = end;
        this.throughPointList = throughPoints;
        // At a display density of 3.0 this gives 18 pixels.
        routeWidth = 6 * context.getResources().getDisplayMetrics().density;//线宽6dp
    }

    //节点标记是否显示
    public void setNodeIconVisibility(boolean visible) {
        nodeIconVisible = visible;
    }

    //是否按路况着色
    public void setIsColorfulline(boolean iscolorfulline) {
        isColorfulline = iscolorfulline;
    }

    //画到地图上
    public void addToMap() {
        List<LatLng> points = new ArrayList<>();
        points.add(toLatLng(startPoint));
        // Step points follow the start point in order; for example, two steps of 3 and 4 points
        // give 1 + 3 + 4 + 1 = 9 points.
        for (DriveStep step : drivePath.getSteps()) {
            List<LatLonPoint> line = step.getPolyline();
            if (nodeIconVisible) {
                // Every step's polyline must have at least one point, because its first point is
                // read for the node marker.
                markers.add(aMap.addMarker(new MarkerOptions().position(toLatLng(line.get(0)))));
            }
            for (LatLonPoint point : line) {
                points.add(toLatLng(point));
            }
        }
        points.add(toLatLng(endPoint));

        PolylineOptions options = new PolylineOptions().addAll(points).width(routeWidth);
        if (isColorfulline) {
            //路线不带路况, 都按畅通着色
            List<Integer> colors = new ArrayList<>();
            // colorValues takes one colour per point, so the list is built to the size of points;
            // with 9 points it holds 9 identical entries.
            for (int i = 0; i < points.size(); i++) {
                colors.add(COLOR_SMOOTH);
            }
            options.colorValues(colors);
        } else {
            options.color(COLOR_ROUTE);
        }
        // Kept so that removeFromMap can take the line off; only the latest polyline is
        // remembered.
        polyline = aMap.addPolyline(options);

        markers.add(aMap.addMarker(new MarkerOptions().position(toLatLng(startPoint)).title("起点")));
        markers.add(aMap.addMarker(new MarkerOptions().position(toLatLng(endPoint)).title("终点")));
        if (throughPointList != null) {
            for (LatLonPoint point : throughPointList) {
                // Through points get markers only; they are not added to the polyline, whose shape
                // comes from the steps.
                markers.add(aMap.addMarker(new MarkerOptions().position(toLatLng(point)).title("途经点")));
            }
        }
    }

    //从地图上移除
    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        // Cleared so that a later addToMap starts a fresh list and removed markers are not removed
        // twice.
        markers.clear();
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
    }

    //移动镜头显示整条路线
    public void zoomToSpan() {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(toLatLng(startPoint));
        builder.include(toLatLng(endPoint));
        for (DriveStep step : drivePath.getSteps()) {
            for (LatLonPoint point : step.getPolyline()) {
                builder.include(toLatLng(point));
            }
        }
        // 100 is the padding in pixels around the bounds; through points are not included, only
        // the start, the end and the step points.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
    }

    private LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
