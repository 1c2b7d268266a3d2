/*
 * Resolves the launcher activity through the package manager, builds it, and waits for rows or the
 * error dialog. It prints either the stored wallpaper paths or a notice. On success it also waits
 * for the visible thumbnails to load. Then it draws the shown window into a bitmap and writes it
 * as a PNG. NATIVE graphics mode makes drawing produce real pixels.
 */
package com.zalrelio.amandacernywall;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.zalrelio.amandacernywall.Models.MainResponse;
import com.zalrelio.amandacernywall.CommonClass.MyPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.OutputStream;

import static com.zalrelio.amandacernywall.Activity.MainActivityTest.waitFor;
import static com.zalrelio.amandacernywall.Activity.MainActivityTest.waitForAnswer;

/**
 * The start, not part of the default test run (see the README): starts the app as Android does,
 * with the activity that the manifest marks MAIN/LAUNCHER, prints the wallpapers that the grid
 * shows, or that the connection error shows, and saves the screen to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void run() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Taking the MAIN/LAUNCHER intent follows the manifest rather than naming a class here.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        waitForAnswer(grid);
        View screen = activity.getWindow().getDecorView();
        // When an error dialog exists, the dialog's window is captured instead of the activity.
        Dialog error = ShadowDialog.getLatestDialog();
        if (error != null) {
            System.out.println("The connection error shows.");
            screen = error.getWindow().getDecorView();
        } else {
            // The adapter gives only a count, so the paths come from the stored JSON. Row i
            // matches entry i because the adapter was filled from that same list.
            MainResponse response = new Gson().fromJson(MyPreference.getMAIN_RESPONSE(), MainResponse.class);
            for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
                System.out.println(response.getImagesArrayList().get(i).getWallpaper());
            }
            // After ten seconds waitFor gives up, and the screen is saved with whatever thumbnails
            // have loaded.
            waitFor(() -> thumbnailsShown(grid));
        }
        // createBitmap throws for a zero width or height, so the view must already be laid out,
        // which setup() does.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream creates no folders, so target must already exist.
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to target/screen.png");
    }

    /** Whether Glide has brought the thumbnail of every row on the screen. */
    private static boolean thumbnailsShown(RecyclerView grid) {
        // Only attached children count, meaning rows on screen, not every adapter item.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (((ImageView) grid.getChildAt(i).findViewById(R.id.thumbnail)).getDrawable() == null) return false;
        }
        return true;
    }
}
