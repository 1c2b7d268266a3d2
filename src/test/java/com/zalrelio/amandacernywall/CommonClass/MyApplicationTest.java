/*
 * Checks that Robolectric created the Application named in the manifest, and that each of the
 * three static accessors returns that same object. It also checks that startup replaced
 * Typeface.SERIF with the font from the assets.
 */
package com.zalrelio.amandacernywall.CommonClass;

import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void startsAsTheManifestSaysWithTheAppFontForSerif() {
        assertSame(RuntimeEnvironment.getApplication(), MyApplication.getInstance());
        assertSame(MyApplication.getInstance(), MyApplication.getApp());
        assertSame(MyApplication.getInstance(), MyApplication.getAppContext());
        // The family name is the asset path passed to createFromAsset.
        assertEquals("font/CYBERTOOTH.otf", shadowOf(Typeface.SERIF).getFontDescription().getFamilyName());
    }
}
