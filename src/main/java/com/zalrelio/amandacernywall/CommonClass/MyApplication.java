/*
 * Application subclass that keeps a static reference to itself, so code such as MyPreference can
 * get a Context without being passed one. At startup it installs MultiDex once the base context is
 * attached. onCreate then initialises Mobile Ads with the app id stored in preferences and
 * overrides the SERIF font with a bundled asset. ShowInternetError is a static helper that shows a
 * dialog with no title and a transparent background, closed by its OK button.
 */
package com.zalrelio.amandacernywall.CommonClass;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.multidex.MultiDex;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.google.android.gms.ads.MobileAds;
import com.zalrelio.amandacernywall.R;

public class MyApplication extends Application {
    public static MyApplication application;

    public MyApplication() {
        // Set in the constructor so the static reference exists before attachBaseContext and
        // onCreate run.
        application = this;
    }

    /**
     * Needs a context that can host a window, such as an Activity, because the dialog is shown
     * from it.
     */
    public static void ShowInternetError(final Context context) {
        final Dialog errorDialog = new Dialog(context);
        errorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        errorDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        errorDialog.setContentView(R.layout.no_internet_dialog);

        Button btn_OK = errorDialog.findViewById(R.id.btnOK);
        btn_OK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorDialog.dismiss();
            }
        });
        errorDialog.show();
    }

    /**
     * Returns the stored instance; if none is set yet, it constructs a MyApplication directly
     * rather than receiving one from the system.
     */
    public static MyApplication getApp() {
        if (application == null)
            application = new MyApplication();
        return application;
    }

    public static Context getAppContext() {
        if (application == null) {
            application = new MyApplication();
        }
        return application;
    }

    public static synchronized MyApplication getInstance() {
        return application;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        // getAPP_ID reaches preferences through getAppContext, which already works because the
        // constructor set the static instance; until setAPP_ID has been called it returns "".
        MobileAds.initialize(this, MyPreference.getAPP_ID());
        TypefaceUtil.overrideFont(getApplicationContext(), "SERIF", "font/CYBERTOOTH.otf");
        super.onCreate();
        application = this;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
