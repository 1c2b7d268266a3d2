/*
 * Starting from a fresh Robolectric storage, checks that unset values read as 0 or an empty
 * string. It then checks that each setter's value reads back through its getter.
 */
package com.zalrelio.amandacernywall.CommonClass;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MyPreferenceTest {

    @Test
    public void keepsEachValueInTheWallpaperFileAndReadsUnsetOnesAsZeroOrEmpty() {
        assertEquals(0, MyPreference.getAD_INTERVAL());
        assertEquals(0, MyPreference.getAD_CLICK());
        assertEquals(0f, MyPreference.getAPP_VERSION(), 0f);
        assertEquals("", MyPreference.getMAIN_RESPONSE());

        MyPreference.setAD_INTERVAL(30000L);
        MyPreference.setAD_CLICK(3);
        MyPreference.setAPP_VERSION(1.5f);
        MyPreference.setAPP_ID("app-id");
        assertEquals(30000L, MyPreference.getAD_INTERVAL());
        assertEquals(3, MyPreference.getAD_CLICK());
        assertEquals(1.5f, MyPreference.getAPP_VERSION(), 0f);
        // The app id is read from the preferences file itself, which pins the file name
        // "ATAWALLPAPER" and the key "app_id".
        assertEquals("app-id", RuntimeEnvironment.getApplication()
                .getSharedPreferences("ATAWALLPAPER", Context.MODE_PRIVATE).getString("app_id", null));
    }
}
