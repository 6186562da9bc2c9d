// Stand-in for AMap's RideRouteResult (com.amap.api.services.route): only a type of the route listener; no cycling routes here.
package com.amap.api.services.route;

public class RideRouteResult {
}
