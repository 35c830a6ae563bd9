/*
 * Binds a settlement history item through ViewlessBinding: only the root is tagged, and each
 * rebind call has no effect.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemSettlementHistoryBindingImpl extends ViewlessBinding {

    public ItemSettlementHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
