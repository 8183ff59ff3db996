/*
 * Binding for fragment_wallet_history; with no mapped views, it is only the root plus the static
 * base.
 */
package com.app.spycraft.databinding;

import android.databinding.DataBindingComponent;
import android.view.View;

public class FragmentWalletHistoryBindingImpl extends StaticLayoutBinding {
    public FragmentWalletHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
