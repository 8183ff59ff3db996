/*
 * Robolectric tests that drive the colour puzzle screen by advancing the main looper's clock and
 * reading tile colours. Helpers launch the screen with its intent extras, find the lit tiles, tap
 * by adapter position and replay a round. The tests check a miss, six wins ending in the reward
 * panel, leaving during a pause, and a task that is already done.
 */
package com.app.spycraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.spycraft.activities.ColorPuzzleActivity;
import com.app.spycraft.utils.CommonUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ColorPuzzleActivityTest {
    @Before
    public void signIn() {
        // commit rather than apply, so the user id is stored before the activity reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("user_id", "9").commit();
    }

    static ColorPuzzleActivity launch(String name, int taskComplete, int impression) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ColorPuzzleActivity.class)
                .putExtra("NAME", name).putExtra("POSITION", 3)
                .putExtra("IS_TASK_COMPLETE", taskComplete).putExtra("IS_IMPRESSION", impression);
        ColorPuzzleActivity activity = Robolectric.buildActivity(ColorPuzzleActivity.class, intent).setup().get();
        // Runs anything posted during startup before the test looks at the grid.
        wait(100);
        return activity;
    }

    static void wait(int millis) {
        // Advances the paused main looper's clock, running every task that falls due within that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The adapter positions of the tiles shown lit. */
    static List<Integer> litTiles(RecyclerView grid) {
        // Compares against the colour resource; each background must be a ColorDrawable, or the
        // cast throws.
        int lit = grid.getContext().getColor(R.color.tile_lit);
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (((ColorDrawable) grid.getChildAt(i).getBackground()).getColor() == lit) {
                positions.add(grid.getChildAdapterPosition(grid.getChildAt(i)));
            }
        }
        return positions;
    }

    static void tap(RecyclerView grid, int position) {
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        wait(100);
    }

    /** Plays the round on show: waits for the tiles to go dark and taps the ones that were lit. */
    static List<Integer> winRound(RecyclerView grid) {
        // The lit tiles must be read before the wait, which is long enough for them to go dark.
        List<Integer> lit = litTiles(grid);
        wait(2000);
        for (int position : lit) {
            tap(grid, position);
        }
        return lit;
    }

    @Test
    public void findingTheLitTilesWinsSixRounds() {
        ColorPuzzleActivity activity = launch("Colours", 0, 0);
        RecyclerView grid = activity.findViewById(R.id.rvImage);
        ProgressBar steps = activity.findViewById(R.id.rvTask);
        TextView status = activity.findViewById(R.id.tvStatus);
        assertEquals(16, grid.getChildCount());
        List<Integer> lit = litTiles(grid);
        assertEquals(3, lit.size());
        // Finds the first unlit position: with lit tiles [0, 2, 5], the loop stops at 1.
        int dark = 0;
        while (lit.contains(dark)) {
            dark++;
        }
        tap(grid, dark);
        // A tap while the tiles are on show changes nothing: no result text appears.
        assertEquals(View.GONE, status.getVisibility());

        wait(2000);
        assertEquals(0, litTiles(grid).size());
        // Tapping a dark tile after the show is a miss.
        tap(grid, dark);
        assertEquals(activity.getString(R.string.label_you_lose), status.getText().toString());
        // A miss lights the round's tiles again, in the same order.
        assertEquals(lit, litTiles(grid));
        wait(3000);
        assertEquals(View.GONE, status.getVisibility());
        // A loss shows for 3 seconds and does not advance the progress bar.
        assertEquals(0, steps.getProgress());

        // The lit counts run 3, 4, 5 and then repeat.
        int[] litPerRound = {3, 4, 5, 3, 4, 5};
        for (int round = 0; round < 6; round++) {
            assertEquals(litPerRound[round], winRound(grid).size());
            assertEquals(activity.getString(R.string.label_you_win), status.getText().toString());
            assertEquals(round + 1, steps.getProgress());
            wait(3000);
        }
        // After the sixth win the game area gives way to the reward panel, and the global flag is
        // raised.
        assertEquals(View.GONE, activity.findViewById(R.id.llMain).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llReward).getVisibility());
        assertTrue(CommonUtils.isClick);
    }

    @Test
    public void backDuringTheRoundPauseStopsTheGame() {
        ColorPuzzleActivity activity = launch("Colours", 0, 0);
        RecyclerView grid = activity.findViewById(R.id.rvImage);
        List<Integer> lit = winRound(grid);
        // Back during the 3-second pause after a win closes the screen without a new deal: the
        // result text stays and the same tiles remain lit.
        activity.findViewById(R.id.ivBack).performClick();
        wait(3000);
        assertTrue(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvStatus).getVisibility());
        assertEquals(lit, litTiles(grid));
    }

    @Test
    public void aDoneTaskShowsItsTextAndBackCloses() {
        // With no name, the title falls back to the app name; a done task skips the game, and back
        // closes the screen at once, without waiting.
        ColorPuzzleActivity activity = launch(null, 1, 0);
        assertEquals(activity.getString(R.string.app_name),
                ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.llMain).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvTaskComleted).getVisibility());
        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
