/*
 * Binding for the fragment_wallet layout; it keeps only the root and maps no child views.
 */
package com.app.spycraft.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class FragmentWalletBindingImpl extends StaticLayoutBinding {
    public FragmentWalletBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
