/*
 * Looks up the number screen's eight views by id through mapBindings and passes them, cast, to the
 * typed parent.
 */
package com.app.spycraft.databinding;

import android.databinding.DataBindingComponent;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.spycraft.R;

public class ActivityNumberBindingImpl extends ActivityNumberBinding {
    /**
     * Maps each view id to its slot; the slots run from 1 to 8, and 0 is left unassigned.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnClickHere, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.llReward, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.rlContainer, 5);
        sViewsWithIds.put(R.id.rlContainer2, 6);
        sViewsWithIds.put(R.id.tvTaskComleted, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
    }

    public ActivityNumberBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 sizes the bindings array so that slot 8 fits; adding a view means a new id entry, a
        // bigger size and a new cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot whose view in the layout has another class makes its cast throw here.
        super(bindingComponent, root, (Button) bindings[1], (ImageView) bindings[2],
                (LinearLayout) bindings[3], (RecyclerView) bindings[4], (RelativeLayout) bindings[5],
                (RelativeLayout) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
    }
}
