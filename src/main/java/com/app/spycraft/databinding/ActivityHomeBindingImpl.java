/*
 * Binding for the activity_home layout; no child views are mapped, and only the root is kept.
 */
package com.app.spycraft.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class ActivityHomeBindingImpl extends StaticLayoutBinding {
    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
