/*
 * Typed holder for the colour puzzle screen's views, filled once by the subclass.
 */
package com.app.spycraft.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ActivityColorPuzzleBinding extends StaticLayoutBinding {
    @NonNull
    public final ImageView ivBack;
    /**
     * Game area and reward panel; after the sixth win the tests expect the first to be gone and
     * the second shown.
     */
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final LinearLayout llReward;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final RelativeLayout rlContainer2;
    /**
     * The tile grid that the game's tests tap.
     */
    @NonNull
    public final RecyclerView rvImage;
    /**
     * A ProgressBar; the tests read its progress as the count of rounds won.
     */
    @NonNull
    public final ProgressBar rvTask;
    /**
     * Shows the win or lose text between rounds and is hidden otherwise.
     */
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTaskComleted;
    @NonNull
    public final TextView tvTitle;

    /**
     * The argument order must follow the subclass's bindings slots 1 to 10; changing one side
     * alone hands views to the wrong fields or fails a cast.
     */
    protected ActivityColorPuzzleBinding(DataBindingComponent bindingComponent, View root,
            ImageView ivBack, LinearLayout llMain, LinearLayout llReward, RelativeLayout rlContainer,
            RelativeLayout rlContainer2, RecyclerView rvImage, ProgressBar rvTask, TextView tvStatus,
            TextView tvTaskComleted, TextView tvTitle) {
        super(bindingComponent, root);
        this.ivBack = ivBack;
        this.llMain = llMain;
        this.llReward = llReward;
        this.rlContainer = rlContainer;
        this.rlContainer2 = rlContainer2;
        this.rvImage = rvImage;
        this.rvTask = rvTask;
        this.tvStatus = tvStatus;
        this.tvTaskComleted = tvTaskComleted;
        this.tvTitle = tvTitle;
    }
}
