/*
 * Binding for dialog_alert; it maps no views and holds just the root through the static base.
 */
package com.app.spycraft.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class DialogAlertBindingImpl extends StaticLayoutBinding {
    public DialogAlertBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
