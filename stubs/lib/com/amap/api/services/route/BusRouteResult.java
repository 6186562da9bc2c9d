// Stand-in for AMap's BusRouteResult (com.amap.api.services.route): only a type of the route listener; no bus routes here.
package com.amap.api.services.route;

public class BusRouteResult {
}
