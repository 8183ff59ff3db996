/*
 * Binding for the dialog_phone layout; no child views are mapped, and only the root is kept.
 */
package com.app.spycraft.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class DialogPhoneBindingImpl extends StaticLayoutBinding {
    public DialogPhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
