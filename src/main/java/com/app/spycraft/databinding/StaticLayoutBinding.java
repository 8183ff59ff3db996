/*
 * Base for the bindings of layouts with no variables: it links the root to its binding and answers
 * every binding hook with a no-op.
 */
package com.app.spycraft.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * A binding for a layout with no variables or expressions: there is nothing to observe or
 * execute, only the root and the views the subclass maps.
 */
abstract class StaticLayoutBinding extends ViewDataBinding {
    StaticLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 declares no observed local fields.
        super(bindingComponent, root, 0);
        // The plain tag held the layout marker that the mapper checked. It is cleared here, and
        // setRootTag then links the root to this binding, which is what DataBindingUtil.getBinding
        // reads back.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
