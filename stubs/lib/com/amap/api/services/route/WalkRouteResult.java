// Stand-in for AMap's WalkRouteResult (com.amap.api.services.route): only a type of the route listener; no walking routes here.
package com.amap.api.services.route;

/**
 * Has no members, while AMap's class offers getPaths and the route's start and target positions.
 */
public class WalkRouteResult {
}
