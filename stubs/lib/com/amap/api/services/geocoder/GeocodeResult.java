// Stand-in for AMap's GeocodeResult (com.amap.api.services.geocoder): only a type of the geocode listener; no forward geocoding here.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
