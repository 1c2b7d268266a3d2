package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's MobileAds, which is not rebuilt here: it shows no ads and does
 * nothing but let the app start.
 */
public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
    }
}
