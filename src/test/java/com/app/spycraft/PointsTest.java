/*
 * Plays games against a local PointsServer so that winning a game sends a points call, then checks
 * the stored user_points total and the activity's result. Before each test the user's ids are
 * stored and a fresh server is started, and after the test it is stopped. winNumberGame launches a
 * one-cell number game and taps its only cell to win it. awaitAnswer then pumps the main looper
 * until the outcome shows. Two tests also replace the network state or the server itself, to check
 * the refused and failed paths.
 */
package com.app.spycraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.app.spycraft.activities.ColorPuzzleActivity;
import com.app.spycraft.activities.NumberActivity;
import com.app.spycraft.utils.CommonUtils;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pointsserver.PointsServer;

@RunWith(RobolectricTestRunner.class)
public class PointsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The server listens on the same port that base_url names.
     */
    private final int port = Uri.parse(context.getString(R.string.base_url)).getPort();
    private PointsServer server;

    @Before
    public void signInAndStartServer() throws IOException {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("user_id", "8")
                .putString("user_device_id", "device-8").putString("user_imei_number", "imei-8").commit();
        // A new server for each test starts with no earned points, so each test's first win totals
        // exactly AWARD, 10.
        server = new PointsServer(port);
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Launches the number game with one number, and wins it. */
    private NumberActivity winNumberGame(String name, int impression) {
        Intent intent = new Intent(context, NumberActivity.class).putExtra("NAME", name)
                .putExtra("POSITION", 5).putExtra("LIMIT", 1).putExtra("IS_IMPRESSION", impression);
        NumberActivity activity = Robolectric.buildActivity(NumberActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ((RecyclerView) activity.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        return activity;
    }

    /** Runs the main looper until the server's answer has been handled. */
    private static void awaitAnswer(Activity activity) throws InterruptedException {
        // Stops when the activity finishes (an answer was stored) or a toast appears (the call was
        // refused or failed), or else after 200 rounds of 25 ms, about 5 s. Sleeping in real time
        // lets the server's reply arrive between idles.
        for (int i = 0; i < 200 && !activity.isFinishing() && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    private String points() {
        // Null when the app never stored a total.
        return PreferenceManager.getDefaultSharedPreferences(context).getString("user_points", null);
    }

    @Test
    public void aWonGameRunsTheAdChainAndEarnsPoints() throws InterruptedException {
        NumberActivity activity = winNumberGame("Numbers", 1);
        awaitAnswer(activity);
        // With impression 1, the answer leads to rlContainer2 hidden, a Google banner in
        // rlContainer, and the activity finished with POSITION 5 sent back and 10 points stored.
        assertEquals(View.GONE, activity.findViewById(R.id.rlContainer2).getVisibility());
        assertTrue(((ViewGroup) activity.findViewById(R.id.rlContainer)).getChildAt(0)
                instanceof com.google.android.gms.ads.AdView);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(5, shadowOf(activity).getResultIntent().getIntExtra("POSITION", 0));
        assertEquals(String.valueOf(PointsServer.AWARD), points());
        // No dialog the activity showed may still be open once the answer is handled.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }

        // With impression 0 the win only sets isClick. The call goes out when btnClickHere is
        // tapped, which clears isClick, and the same server adds 10 to user 8's earlier 10, giving
        // 20.
        activity = winNumberGame("Numbers", 0);
        assertTrue(CommonUtils.isClick);
        activity.findViewById(R.id.btnClickHere).performClick();
        awaitAnswer(activity);
        assertTrue(activity.isFinishing());
        assertFalse(CommonUtils.isClick);
        assertEquals(String.valueOf(2 * PointsServer.AWARD), points());
    }

    @Test
    public void aWonColourPuzzleEarnsPoints() throws InterruptedException {
        ColorPuzzleActivity activity = ColorPuzzleActivityTest.launch("Colours", 0, 1);
        RecyclerView grid = activity.findViewById(R.id.rvImage);
        // Plays six rounds with ColorPuzzleActivityTest's helpers, each round followed by a 3000
        // ms wait; the result then carries POSITION 3.
        for (int round = 0; round < 6; round++) {
            ColorPuzzleActivityTest.winRound(grid);
            ColorPuzzleActivityTest.wait(3000);
        }
        awaitAnswer(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(3, shadowOf(activity).getResultIntent().getIntExtra("POSITION", 0));
        assertEquals(String.valueOf(PointsServer.AWARD), points());
    }

    @Test
    public void noNetworkMakesNoCall() throws InterruptedException {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so the second half of the test can restore it.
        NetworkInfo network = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        NumberActivity activity = winNumberGame("Numbers", 1);
        awaitAnswer(activity);
        // With no active network the app shows a toast and stays open; the later total of exactly
        // 10 shows that this first win sent nothing.
        assertEquals(context.getString(R.string.label_check_internet), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        shadowOf(manager).setActiveNetworkInfo(network);
        // Clears the first toast, which would otherwise end awaitAnswer at once.
        ShadowToast.reset();
        awaitAnswer(winNumberGame("Numbers", 1));
        assertEquals(String.valueOf(PointsServer.AWARD), points());
    }

    @Test
    public void aStatusThatIsNotOkShowsTheResponseMessage() throws InterruptedException, IOException {
        // An empty game name makes the server answer 400, and that status's reason phrase, Bad
        // Request, is what the toast shows.
        NumberActivity activity = winNumberGame("", 1);
        awaitAnswer(activity);
        assertEquals("Bad Request", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        server.stop();
        // A bare server on the same port answers every path with 422 and an empty body (length
        // -1).
        HttpServer bare = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        bare.createContext("/", exchange -> {
            exchange.sendResponseHeaders(422, -1);
            exchange.close();
        });
        bare.start();
        try {
            ShadowToast.reset();
            activity = winNumberGame("Numbers", 1);
            awaitAnswer(activity);
            assertEquals(context.getString(R.string.label_please_try_again_later), ShadowToast.getTextOfLatestToast());
            assertFalse(activity.isFinishing());
            // Nothing is stored on failure, so user_points stays unset.
            assertEquals(null, points());
        } finally {
            // Stopping it in finally frees the port even when an assertion fails.
            bare.stop(0);
        }
    }
}
