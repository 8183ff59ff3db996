/*
 * Binding for the activity_wallet layout, which has no mapped views; only the root is kept.
 */
package com.app.spycraft.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class ActivityWalletBindingImpl extends StaticLayoutBinding {
    public ActivityWalletBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
