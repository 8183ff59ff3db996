/*
 * Binding for activity_notification; with no mapped views, it is just the root plus the static
 * base.
 */
package com.app.spycraft.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class ActivityNotificationBindingImpl extends StaticLayoutBinding {
    public ActivityNotificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
