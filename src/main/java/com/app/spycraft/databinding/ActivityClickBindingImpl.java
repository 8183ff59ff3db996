/*
 * Binding for the activity_click layout; it maps no child views and keeps only the root.
 */
package com.app.spycraft.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class ActivityClickBindingImpl extends StaticLayoutBinding {
    public ActivityClickBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
