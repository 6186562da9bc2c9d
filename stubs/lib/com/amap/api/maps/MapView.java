// Stand-in for AMap's MapView (com.amap.api.maps): a plain view; no map is drawn here.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private AMap map;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //像地图一样占满给它的空间, 不随子视图(信息窗)伸缩
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    //每个 MapView 一个 AMap
    public AMap getMap() {
        if (map == null) {
            map = new AMap(this);
        }
        return map;
    }

    //没有地图引擎, 生命周期里无事可做
    public void onCreate(Bundle savedInstanceState) {
    }

    /**
     * In AMap, onResume and onPause restart and pause the map's drawing; in this stub both do
     * nothing.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    //停止定位层
    public void onDestroy() {
        if (map != null) {
            map.onDestroy();
        }
    }

    /**
     * AMap saves the map's current state into outState here; this stub writes nothing to it.
     */
    public void onSaveInstanceState(Bundle outState) {
    }
}
