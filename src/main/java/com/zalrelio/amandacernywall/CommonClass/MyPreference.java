/*
 * Static accessors over one private SharedPreferences file, "ATAWALLPAPER", holding ad settings,
 * counters, a cached main response with a date, and an app version. Each getter returns a fixed
 * default when its key is absent: "" for strings, 0 for ints and longs, and 0f for the float. Each
 * setter writes one key and calls commit(), which writes to disk synchronously on the calling
 * thread and returns a success flag that these methods ignore. All access goes through get(),
 * which obtains the Context from MyApplication's static instance.
 */
package com.zalrelio.amandacernywall.CommonClass;

import android.content.Context;
import android.content.SharedPreferences;

public class MyPreference {

    /**
     * Key names in the file; some values differ from the constant names, e.g. INTERSTITIAL is
     * stored as "interstitial" and AD_OPEN_COUNT as "ad_open_count", so changing a value strands
     * data already saved under the old key.
     */
    public static final String MAIN_RESPONSE = "MAIN_RESPONSE";
    public static final String DATE = "DATE";
    public static final String INTERSTITIAL = "interstitial";
    public static final String BANNER = "banner";
    public static final String REWARDED_VIDEO = "rewarded_video";
    public static final String APP_ID = "app_id";
    public static final String BANNER_STATIC ="BANNER_STATIC";
    public static final String INTERSTITIAL_STATIC ="INTERSTITIAL_STATIC";
    public static final String FORCE_UPDATE = "FORCE_UPDATE";
    public static final String AD_STATUS = "AD_STATUS";
    public static final String AD_INTERVAL = "AD_INTERVAL";
    public static final String AD_SKIP_TIME = "AD_SKIP_TIME";
    public static final String AD_CLICK = "AD_CLICK";
    public static final String APP_VERSION = "APP_VERSION";
    public static final String AD_OPEN_COUNT = "ad_open_count";
    public static final String VIDEO_WATCH_COUNT = "VIDEO_WATCH_COUNT";
    public static final String AD_DISPLAY_TIME = "ad_display_time";


    /**
     * Called on every access; Android caches SharedPreferences by name within a process, so
     * repeated calls get the same instance. It needs MyApplication's static instance to have a
     * base context attached.
     */
    private static SharedPreferences get() {
        Context context = MyApplication.getAppContext();
        return context.getSharedPreferences("ATAWALLPAPER", Context.MODE_PRIVATE);
    }

    public static long getAD_INTERVAL() {
        return get().getLong(AD_INTERVAL, 0);
    }

    /**
     * Because of commit, a getAD_INTERVAL call made after this returns sees the new value.
     */
    public static void setAD_INTERVAL(long ad_interval) {
        get().edit().putLong(AD_INTERVAL, ad_interval).commit();
    }

    public static long getAD_SKIP_TIME() {
        return get().getLong(AD_SKIP_TIME, 0);
    }

    public static void setAD_SKIP_TIME(long ad_skip_time) {
        get().edit().putLong(AD_SKIP_TIME, ad_skip_time).commit();
    }

    /**
     * A result of "" means the key was never set or was set to "".
     */
    public static String getAD_STATUS() {
        return get().getString(AD_STATUS, "");
    }

    public static void setAD_STATUS(String ad_status) {
        get().edit().putString(AD_STATUS, ad_status).commit();
    }

    public static String getFORCE_UPDATE() {
        return get().getString(FORCE_UPDATE, "");
    }

    public static void setFORCE_UPDATE(String forceUpdate) {
        get().edit().putString(FORCE_UPDATE, forceUpdate).commit();
    }


    public static int getAD_CLICK() {
        return get().getInt(AD_CLICK, 0);
    }

    public static void setAD_CLICK(int ad_click) {
        get().edit().putInt(AD_CLICK, ad_click).commit();
    }

    /**
     * The literal default 0 widens to 0f, and the result is boxed into a Float.
     */
    public static Float getAPP_VERSION() {
        return get().getFloat(APP_VERSION, 0);
    }

    /**
     * The Float is unboxed for putFloat, so passing null throws NullPointerException.
     */
    public static void setAPP_VERSION(Float appVersion) {
        get().edit().putFloat(APP_VERSION, appVersion).commit();
    }

    /**
     * No increment method exists; a counter update takes a separate getter call and setter call,
     * which are not atomic together.
     */
    public static int getVIDEO_WATCH_COUNT() {
        return get().getInt(VIDEO_WATCH_COUNT, 0);
    }

    public static void setVIDEO_WATCH_COUNT(int videoWatchCount) {
        get().edit().putInt(VIDEO_WATCH_COUNT, videoWatchCount).commit();
    }

    public static int getAD_OPEN_COUNT() {
        return get().getInt(AD_OPEN_COUNT, 0);
    }

    public static void setAD_OPEN_COUNT(int count) {
        get().edit().putInt(AD_OPEN_COUNT, count).commit();
    }

    public static String getMAIN_RESPONSE() {
        return get().getString(MAIN_RESPONSE, "");
    }

    /**
     * Stored as-is; DATE lives under its own key and is not updated by this setter.
     */
    public static void setMAIN_RESPONSE(String mainResponse) {
        get().edit().putString(MAIN_RESPONSE, mainResponse).commit();
    }

    public static String getDATE() {
        return get().getString(DATE, "");
    }

    /**
     * Independent of MAIN_RESPONSE; setting one leaves the other unchanged.
     */
    public static void setDATE(String date) {
        get().edit().putString(DATE, date).commit();
    }

    public static String getINTERSTITIAL() {
        return get().getString(INTERSTITIAL, "");
    }

    public static void setINTERSTITIAL(String interstitial) {
        get().edit().putString(INTERSTITIAL, interstitial).commit();
    }

    public static String getBanner() {
        return get().getString(BANNER, "");
    }

    public static void setBanner(String banner) {
        get().edit().putString(BANNER, banner).commit();
    }

    public static String getREWARDED_VIDEO() {
        return get().getString(REWARDED_VIDEO, "");
    }

    public static void setREWARDED_VIDEO(String rewardedVideo) {
        get().edit().putString(REWARDED_VIDEO, rewardedVideo).commit();
    }

    /**
     * Read by MyApplication.onCreate to initialise Mobile Ads.
     */
    public static String getAPP_ID() {
        return get().getString(APP_ID, "");
    }

    public static void setAPP_ID(String appId) {
        get().edit().putString(APP_ID, appId).commit();
    }



    public static String getBANNER_STATIC() {
        return get().getString(BANNER_STATIC, "");
    }

    public static void setBANNER_STATIC(String bannerStatic) {
        get().edit().putString(BANNER_STATIC, bannerStatic).commit();
    }

    /**
     * A long value that defaults to 0 like the other time-related values.
     */
    public static long getAD_DISPLAY_TIME() {
        return get().getLong(AD_DISPLAY_TIME, 0);
    }

    public static void setAD_DISPLAY_TIME(long ad_display_time) {
        get().edit().putLong(AD_DISPLAY_TIME, ad_display_time).commit();
    }
    public static String getINTERSTITIAL_STATIC() {
        return get().getString(INTERSTITIAL_STATIC, "");
    }

    /**
     * Same commit pattern as the other setters, here for the static interstitial value.
     */
    public static void setINTERSTITIAL_STATIC(String interstitialStatic) {
        get().edit().putString(INTERSTITIAL_STATIC, interstitialStatic).commit();
    }

}
