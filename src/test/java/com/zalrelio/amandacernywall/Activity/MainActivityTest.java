/*
 * Runs MainActivity under Robolectric against a loopback HttpServer. The server is set through
 * system properties as the HTTP proxy, so the request for BASE_URL reaches it. Each test starts
 * the screen, then pumps the main looper until either rows or the error dialog appear, because
 * Retrofit delivers its callbacks through runOnUiThread. The tests cover a served list, a refused
 * connection, a 404, and a tap that opens the viewer. The server is stopped after each test.
 */
package com.zalrelio.amandacernywall.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.zalrelio.amandacernywall.CommonClass.MyPreference;
import com.zalrelio.amandacernywall.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app reaches a loopback server as its HTTP proxy, with BASE_URL as it is.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Holds three wallpapers, so the tests expect a count of 3, and position 1 refers to b.png.
     */
    private static final String LIST = "{\"flag\":\"1\",\"message\":\"ok\",\"files\":["
            + "{\"wallpaper\":\"wallpapers/a.png\"},{\"wallpaper\":\"wallpapers/b.png\"},{\"wallpaper\":\"wallpapers/c.png\"}]}";
    private HttpServer server;

    /** Answers the list at path; any other path is 404. */
    private void serveList(String path) throws IOException {
        // Port 0 lets the system pick a free port, which is read back for the proxy setting.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // HttpServer matches contexts by path prefix and answers 404 for any request no context
        // covers.
        server.createContext(path, exchange -> {
            byte[] body = LIST.getBytes(StandardCharsets.UTF_8);
            // The length is known in advance, so headers are sent with the exact size before the
            // body is written.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        useProxyPort(server.getAddress().getPort());
    }

    /**
     * These properties stay set for the rest of the JVM, so each test sets its own port before
     * starting the screen.
     */
    private static void useProxyPort(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    /** Runs the main looper until the condition holds, for ten seconds at the most. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 200 rounds of 50 ms give the ten seconds. Each idle runs the callbacks posted to the
        // main thread. On timeout the loop just ends, and the test's assertions then fail.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private RecyclerView startMainScreen() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        waitForAnswer(grid);
        return grid;
    }

    /** Waits until the server's answer shows: rows in the grid, or the connection error. */
    public static void waitForAnswer(RecyclerView grid) throws InterruptedException {
        // The dialog check ends the wait on the error path, where the grid stays empty.
        waitFor(() -> grid.getAdapter().getItemCount() > 0 || ShadowDialog.getLatestDialog() != null);
    }

    @After
    public void stopServer() {
        // The server is null in the refused-connection test, which starts none.
        if (server != null) server.stop(0);
    }

    @Test
    public void showsEveryWallpaperOfTheAnswerAndKeepsTheResponse() throws Exception {
        serveList("/Home/AmandaCerny");
        RecyclerView grid = startMainScreen();
        // Three rows come from the three entries of LIST, and c.png shows that the whole body was
        // stored.
        assertEquals(3, grid.getAdapter().getItemCount());
        assertTrue(MyPreference.getMAIN_RESPONSE().contains("wallpapers/c.png"));
    }

    @Test
    public void showsTheConnectionErrorThatOkCloses() throws Exception {
        // Binds a free port and then closes it, so unless another process takes that port, the
        // connection is refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            useProxyPort(closed.getLocalPort());
        }
        startMainScreen();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The OK button must close the dialog.
        dialog.findViewById(R.id.btnOK).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void showsTheConnectionErrorWhenTheServerHasNoList() throws Exception {
        // Only another path is served, so the list request gets a 404 and a null body.
        serveList("/elsewhere");
        startMainScreen();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void tappingAThumbnailOpensTheViewerAtItsWallpaper() throws Exception {
        serveList("/Home/AmandaCerny");
        RecyclerView grid = startMainScreen();
        // Position 1 is b.png. The row exists because setup() has already laid out the grid.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.thumbnail).performClick();
        Intent intent = shadowOf((MainActivity) grid.getContext()).getNextStartedActivity();
        assertEquals(ViewpagerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("pos", -1));
        // This checks that SINGLE_TOP is the only flag on the intent.
        assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP, intent.getFlags());

        // The viewer is built from the captured intent and reads the response stored earlier in
        // this test, giving 3 pages and item 1.
        ViewPager pager = Robolectric.buildActivity(ViewpagerActivity.class, intent).setup().get().findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(3, pager.getAdapter().getCount());
    }
}
