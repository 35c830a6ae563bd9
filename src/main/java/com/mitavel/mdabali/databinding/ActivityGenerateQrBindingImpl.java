/*
 * Looks up the generate-QR screen's views once and hands them to ActivityGenerateQrBinding as
 * typed fields. mapBindings walks the inflated tree into a nine-slot array. Slot 0 is the root
 * ScrollView, and slots 1 to 8 are the views whose ids sViewsWithIds maps to those indexes, so the
 * casts in the private constructor must match that table. No expressions are evaluated:
 * mDirtyFlags only records whether a rebind was asked for, and executeBindings just clears it.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public class ActivityGenerateQrBindingImpl extends ActivityGenerateQrBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills. Adding a view needs a new
        // slot here, a larger count in the public constructor and a matching cast in the super
        // call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.account_num_edt, 1);
        sViewsWithIds.put(R.id.amount_edt, 2);
        sViewsWithIds.put(R.id.amount_til, 3);
        sViewsWithIds.put(R.id.description_edt, 4);
        sViewsWithIds.put(R.id.generate_btn, 5);
        sViewsWithIds.put(R.id.qr_iv, 6);
        sViewsWithIds.put(R.id.source_fund_edt, 7);
        sViewsWithIds.put(R.id.tran_type_rg, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityGenerateQrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGenerateQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RadioGroup) bindings[8]
            );
        // Slot 0 is the layout root, which has no entry in the id table.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once for the
        // first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding sets; hasPendingBindings treats any non-zero
                // value as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; after it, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
