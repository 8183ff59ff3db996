/*
 * Binding for the activity_redeem_reward layout; only the root is held and no child view is
 * mapped.
 */
package com.app.spycraft.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class ActivityRedeemRewardBindingImpl extends StaticLayoutBinding {
    public ActivityRedeemRewardBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
