/*
 * Finds the colour puzzle layout's views by id through mapBindings and hands them, cast to their
 * types, to the typed parent.
 */
package com.app.spycraft.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.spycraft.R;

public class ActivityColorPuzzleBindingImpl extends ActivityColorPuzzleBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is never assigned here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.llMain, 2);
        sViewsWithIds.put(R.id.llReward, 3);
        sViewsWithIds.put(R.id.rlContainer, 4);
        sViewsWithIds.put(R.id.rlContainer2, 5);
        sViewsWithIds.put(R.id.rvImage, 6);
        sViewsWithIds.put(R.id.rvTask, 7);
        sViewsWithIds.put(R.id.tvStatus, 8);
        sViewsWithIds.put(R.id.tvTaskComleted, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
    }

    public ActivityColorPuzzleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the array size, one more than the highest slot, 10; a new view needs an entry
        // above, a larger size and a cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityColorPuzzleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot's cast must match the view's class in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, (ImageView) bindings[1], (LinearLayout) bindings[2],
                (LinearLayout) bindings[3], (RelativeLayout) bindings[4], (RelativeLayout) bindings[5],
                (RecyclerView) bindings[6], (ProgressBar) bindings[7], (TextView) bindings[8],
                (TextView) bindings[9], (TextView) bindings[10]);
    }
}
