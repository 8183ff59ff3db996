/*
 * Drives NumberActivity under Robolectric. Each test stores a user id, then launch builds the
 * activity from intent extras and lets the main looper run 100 ms, so work posted in that time has
 * run before any assertion. The first test plays an 8-cell game: cell finds a grid child by the
 * number it shows, and tap clicks it and idles the looper again. The second test opens a task that
 * is already done. CommonUtils.isClick is static, so its value outlives the activity and is
 * checked around the winning tap.
 */
package com.app.spycraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.app.spycraft.activities.NumberActivity;
import com.app.spycraft.utils.CommonUtils;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NumberActivityTest {
    @Before
    public void signIn() {
        // commit() writes synchronously, so the id is stored before the test body launches the
        // activity.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("user_id", "7").commit();
    }

    private NumberActivity launch(String name, int limit, int taskComplete, int impression) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NumberActivity.class)
                .putExtra("NAME", name).putExtra("POSITION", 2).putExtra("LIMIT", limit)
                .putExtra("IS_TASK_COMPLETE", taskComplete).putExtra("IS_IMPRESSION", impression);
        // setup() runs create, start, postCreate, resume and visible in that order.
        NumberActivity activity = Robolectric.buildActivity(NumberActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    @Test
    public void tappingTheNumbersInOrderShowsTheRewardPanel() {
        NumberActivity activity = launch("Numbers", 8, 0, 0);
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        assertEquals("Numbers", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        // LIMIT 8 yields 8 cells, 4 per row, and all of them are attached at once, which the scan
        // in cell relies on.
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(8, grid.getChildCount());
        // Tapping 2 before 1 is out of order, so that cell stays visible.
        tap(cell(grid, 2));
        assertEquals(View.VISIBLE, cell(grid, 2).getVisibility());
        // Values 1 to 7 are tapped in order, and each correct tap leaves its cell invisible while
        // the grid itself stays shown.
        for (int value = 1; value < 8; value++) {
            tap(cell(grid, value));
            assertEquals(View.INVISIBLE, cell(grid, value).getVisibility());
        }
        // isClick stays false until the last number; tapping 8 then hides the whole grid, shows
        // llReward and sets isClick.
        assertFalse(CommonUtils.isClick);
        tap(cell(grid, 8));
        assertEquals(View.GONE, grid.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llReward).getVisibility());
        assertTrue(CommonUtils.isClick);
    }

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Scans only the children currently attached to the grid, and fails the test with the missing
     * value instead of returning null.
     */
    private static TextView cell(RecyclerView grid, int value) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView cell = (TextView) grid.getChildAt(i);
            if (cell.getText().toString().equals(String.valueOf(value))) {
                return cell;
            }
        }
        throw new AssertionError("no cell " + value);
    }

    @Test
    public void aDoneTaskShowsItsTextAndBackCloses() {
        // An empty name falls back to app_name for the title, and IS_TASK_COMPLETE 1 hides the
        // grid in favour of the done text.
        NumberActivity activity = launch("", 4, 1, 0);
        assertEquals(activity.getString(R.string.app_name),
                ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerView).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvTaskComleted).getVisibility());
        activity.findViewById(R.id.ivBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
