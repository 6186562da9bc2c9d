/*
 * Typed getters and setters over one private SharedPreferences file named "location". It holds
 * city choices, first-run and refresh flags, the audio play state and the last known coordinates.
 * Every setter writes with commit, so the value is on disk before the setter returns. Several city
 * getters fall back to getCityName when their own key was never written, and that one falls back
 * to "北京". getLocation also writes here, caching the newest device fix for later calls.
 */
package com.lanvetia.diyinhao.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;

import java.util.HashMap;
import java.util.Map;

//本地保存的城市、定位和各种状态
public class LocationUtil {
    /**
     * Needed only for the LocationManager lookup in getLocation; the preference file itself is
     * opened once in the constructor.
     */
    private Context context;
    private SharedPreferences sp;

    public LocationUtil(Context context) {
        this.context = context;
        sp = context.getSharedPreferences("location", Context.MODE_PRIVATE);
    }

    private String getString(String key, String def) {
        return sp.getString(key, def);
    }

    private void putString(String key, String value) {
        // commit writes synchronously on the calling thread and returns whether it succeeded; that
        // result is not used here.
        sp.edit().putString(key, value).commit();
    }

    private boolean getBoolean(String key, boolean def) {
        return sp.getBoolean(key, def);
    }

    private void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).commit();
    }

    //当前城市
    public String getCityName() {
        return getString("cityname", "北京");
    }

    public void setCityname(String cityname) {
        putString("cityname", cityname);
    }

    //自由城市
    public String getFreeCityName() {
        // The fallback is worked out on every call, so until "freecityname" is written this
        // follows whatever the current city is at that moment.
        return getString("freecityname", getCityName());
    }

    public void setFreeCityname(String freecityname) {
        putString("freecityname", freecityname);
    }

    public boolean getIsFree() {
        return getBoolean("isfree", false);
    }

    public void setIsFree(boolean isfree) {
        putBoolean("isfree", isfree);
    }

    //第一次打开
    public boolean getIsFrist() {
        // Defaults to true, so a fresh install reads as the first launch until setIsFrist(false)
        // is called; the gps and initquanxian flags below share this default.
        return getBoolean("isfrist", true);
    }

    public void setIsFrist(boolean isfrist) {
        putBoolean("isfrist", isfrist);
    }

    public boolean getIsgpsFrist() {
        return getBoolean("isgpsfrist", true);
    }

    public void setIsgpsFrist(boolean isgpsfrist) {
        putBoolean("isgpsfrist", isgpsfrist);
    }

    public boolean getinitquanxian() {
        return getBoolean("initquanxian", true);
    }

    public void setinitquanxian(boolean initquanxian) {
        putBoolean("initquanxian", initquanxian);
    }

    //刷新标记
    public boolean getIsIndexRe() {
        return getBoolean("isindexre", false);
    }

    public void setIsIndexRe(boolean isindexre) {
        putBoolean("isindexre", isindexre);
    }

    public boolean getIsRe() {
        return getBoolean("isre", false);
    }

    public void setIsRe(boolean isre) {
        putBoolean("isre", isre);
    }

    public boolean getConsultIsRe() {
        return getBoolean("consultisre", false);
    }

    public void setConsultIsRe(boolean consultisre) {
        putBoolean("consultisre", consultisre);
    }

    public boolean getMessageshua() {
        return getBoolean("messageshua", false);
    }

    public void setMessageshua(boolean messageshua) {
        putBoolean("messageshua", messageshua);
    }

    //音频播放状态 play/pause
    public String getIsPlay() {
        // Empty string when nothing has been stored, which matches neither "play" nor "pause".
        return getString("isplay", "");
    }

    public void setIsPlay(String isplay) {
        putString("isplay", isplay);
    }

    public int getIsPlayCount() {
        // Stored as an int under its own key, not through the string and boolean helpers above.
        return sp.getInt("isplaycount", 0);
    }

    public void setIsPlayCount(int isplaycount) {
        sp.edit().putInt("isplaycount", isplaycount).commit();
    }

    //语音导游城市
    public String getVoiceCityName() {
        // Defaults to "全国" rather than to the current city, unlike the other city getters.
        return getString("voicecityname", "全国");
    }

    public void setVoiceCityname(String voicecityname) {
        putString("voicecityname", voicecityname);
    }

    public String getResVoice() {
        return getString("resvoice", "");
    }

    public void setResVoice(String resvoice) {
        putString("resvoice", resvoice);
    }

    public boolean getIsvoiceRe() {
        return getBoolean("isvoicere", false);
    }

    public void setIsvoiceRe(boolean isvoicere) {
        putBoolean("isvoicere", isvoicere);
    }

    //寻宝城市
    public String getXunBaoCityName() {
        return getString("xunbaocityname", getCityName());
    }

    public void setXunBaoCityname(String xunbaocityname) {
        putString("xunbaocityname", xunbaocityname);
    }

    //咨询城市
    public String getZiXunCityName() {
        return getString("zixuncityname", getCityName());
    }

    public void setZiXunCityname(String zixuncityname) {
        putString("zixuncityname", zixuncityname);
    }

    //广告城市
    public String getADCityName() {
        return getString("adcityname", getCityName());
    }

    public void setAdCityname(String adcityname) {
        putString("adcityname", adcityname);
    }

    //导游主城市
    public String getMainCityName() {
        // Empty until set; the main city name and id have no fallback to the current city.
        return getString("maincityname", "");
    }

    public void setMainCityName(String maincityname) {
        putString("maincityname", maincityname);
    }

    public String getMainCityId() {
        return getString("maincityid", "");
    }

    public void setMainCityId(String maincityid) {
        putString("maincityid", maincityid);
    }

    //定位经纬度,取设备最后一次定位,没有定位时用上次保存的
    public Map<String, Double> getLocation() {
        // Picks the newest last-known fix among enabled providers, as GPSUtils does, but treats a
        // missing location permission as no fix instead of letting the SecurityException escape.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        try {
            for (String provider : locationManager.getProviders(true)) {
                Location l = locationManager.getLastKnownLocation(provider);
                if (l != null && (last == null || l.getTime() > last.getTime())) {
                    last = l;
                }
            }
        } catch (SecurityException e) {
            last = null;
        }
        if (last != null) {
            // A fresh fix overwrites the saved strings, so later calls that get no fix still
            // return this position.
            sp.edit().putString("lon", String.valueOf(last.getLongitude()))
                    .putString("lat", String.valueOf(last.getLatitude())).commit();
        }
        Map<String, Double> map = new HashMap<>();
        // The map is always read back from preferences: the fix just saved, an older saved one, or
        // these built-in defaults. With no fix ever, it is {lon=116.397128, lat=39.916527}.
        map.put("lon", Double.valueOf(getString("lon", "116.397128")));
        map.put("lat", Double.valueOf(getString("lat", "39.916527")));
        return map;
    }
}
