/*
 * Binding for the bank to cooperative layout; it passes the component and root straight to
 * ViewlessBinding.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityBankToCooperativeBindingImpl extends ViewlessBinding {

    public ActivityBankToCooperativeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
