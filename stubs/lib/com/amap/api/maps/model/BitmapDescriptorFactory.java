// Stand-in for AMap's BitmapDescriptorFactory (com.amap.api.maps.model): wraps a bitmap as an icon.
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }
}
