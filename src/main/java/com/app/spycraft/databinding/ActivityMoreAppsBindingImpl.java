/*
 * Binding for the activity_more_apps layout, holding only its root and mapping no child views.
 */
package com.app.spycraft.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class ActivityMoreAppsBindingImpl extends StaticLayoutBinding {
    public ActivityMoreAppsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
