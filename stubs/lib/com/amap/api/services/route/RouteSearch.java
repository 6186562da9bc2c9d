// Stand-in for AMap's RouteSearch (com.amap.api.services.route): no route service here; a driving query is
// answered on the main looper with one straight path from start to end, measured on the WGS84 ellipsoid.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import org.gavaghan.geodesy.Ellipsoid;
import org.gavaghan.geodesy.GeodeticCalculator;
import org.gavaghan.geodesy.GlobalCoordinates;

import java.util.ArrayList;
import java.util.List;

public class RouteSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    /**
     * Only the driving search is offered here; the AMap SDK also has bus, walk and ride searches
     * that report through the other three callbacks.
     */
    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        private LatLonPoint from;
        private LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class DriveRouteQuery {
        private FromAndTo fromAndTo;

        //驾车模式、途经点、避让区域和避让道路在这里不起作用
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidpolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    //异步驾车路线: 起点到终点一条直线
    public void calculateDriveRouteAsyn(final DriveRouteQuery query) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                LatLonPoint from = query.getFromAndTo().getFrom();
                LatLonPoint to = query.getFromAndTo().getTo();
                List<LatLonPoint> line = new ArrayList<>();
                line.add(from);
                line.add(to);
                DriveStep step = new DriveStep();
                step.setPolyline(line);
                List<DriveStep> steps = new ArrayList<>();
                steps.add(step);

                DrivePath path = new DrivePath();
                path.setDistance((float) new GeodeticCalculator().calculateGeodeticCurve(Ellipsoid.WGS84,
                        new GlobalCoordinates(from.getLatitude(), from.getLongitude()),
                        new GlobalCoordinates(to.getLatitude(), to.getLongitude())).getEllipsoidalDistance());
                path.setSteps(steps);
                List<DrivePath> paths = new ArrayList<>();
                paths.add(path);

                DriveRouteResult result = new DriveRouteResult();
                result.setStartPos(from);
                result.setTargetPos(to);
                result.setPaths(paths);
                // This stub always reports success; the AMap SDK can report failure codes here
                // instead.
                listener.onDriveRouteSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
