/*
 * Binding for activity_registration; it maps no child views, so the static base supplies all
 * behaviour.
 */
package com.app.spycraft.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class ActivityRegistrationBindingImpl extends StaticLayoutBinding {
    public ActivityRegistrationBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
