/*
 * Binding for dialog_reward_point, mapping no child views and relying entirely on the static base.
 */
package com.app.spycraft.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class DialogRewardPointBindingImpl extends StaticLayoutBinding {
    public DialogRewardPointBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
