/*
 * Holds the server base URL, an endpoint path, and string keys shared across the app.
 */
package com.zalrelio.amandacernywall.CommonClass;

public class AppConstants {
    public static final String BASE_URL = "http://wallpapers.example/";
    public static final String GetWallpaper = "Home/AmandaCerny";
    public static final String message = "message";
    public static final String wallpaper = "wallpaper";
    public static final String flag = "flag";


}
