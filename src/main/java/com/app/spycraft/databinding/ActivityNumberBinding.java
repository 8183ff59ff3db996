/*
 * Typed holder for the number screen's views, set once by the subclass from its bindings array and
 * final afterwards.
 */
package com.app.spycraft.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ActivityNumberBinding extends StaticLayoutBinding {
    @NonNull
    public final Button btnClickHere;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llReward;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final RelativeLayout rlContainer2;
    @NonNull
    public final TextView tvTaskComleted;
    @NonNull
    public final TextView tvTitle;

    /**
     * The parameter order matches the subclass's bindings slots 1 to 8 exactly; change one without
     * the other and views land in the wrong fields or a cast fails.
     */
    protected ActivityNumberBinding(DataBindingComponent bindingComponent, View root,
            Button btnClickHere, ImageView ivBack, LinearLayout llReward, RecyclerView recyclerView,
            RelativeLayout rlContainer, RelativeLayout rlContainer2, TextView tvTaskComleted,
            TextView tvTitle) {
        // The root goes to the shared static base, which clears its tag and links it to this
        // binding.
        super(bindingComponent, root);
        this.btnClickHere = btnClickHere;
        this.ivBack = ivBack;
        this.llReward = llReward;
        this.recyclerView = recyclerView;
        this.rlContainer = rlContainer;
        this.rlContainer2 = rlContainer2;
        this.tvTaskComleted = tvTaskComleted;
        this.tvTitle = tvTitle;
    }
}
