/*
 * Finds every view of the remit layout in one pass and hands them to the abstract binding's
 * constructor. A static table maps 72 view ids to slots 1 to 72; mapBindings fills an array of 73
 * slots, and the private constructor casts each slot to the type the parent expects. The class
 * holds no variables or observed fields, so its only state is one dirty-flag word guarded by
 * synchronized(this). invalidateAll sets the flag and asks for a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is nonzero.
 */
package com.mitavel.mdabali.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.mitavel.mdabali.R;

public class ActivityEsewaRemitBindingImpl extends ActivityEsewaRemitBinding  {

    /**
     * Null, so mapBindings expects no included layouts with bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id (key) to that view's index in the array mapBindings returns (value); every
     * slot must be unique and below 73, the size passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id R.id.materialCardView5 goes to slot 1, and the private
        // constructor passes bindings[1] as materialCardView5.
        sViewsWithIds.put(R.id.materialCardView5, 1);
        sViewsWithIds.put(R.id.esewa_remit_back_btn, 2);
        sViewsWithIds.put(R.id.textView115, 3);
        sViewsWithIds.put(R.id.esewa_remit_scroll_view, 4);
        sViewsWithIds.put(R.id.esewa_remit_indicator_one, 5);
        sViewsWithIds.put(R.id.esewa_remit_indicator_two, 6);
        sViewsWithIds.put(R.id.esewa_remit_indicator_three, 7);
        sViewsWithIds.put(R.id.indicator_line_two, 8);
        sViewsWithIds.put(R.id.indicator_line_one, 9);
        sViewsWithIds.put(R.id.textView71, 10);
        sViewsWithIds.put(R.id.textView72, 11);
        sViewsWithIds.put(R.id.textView73, 12);
        sViewsWithIds.put(R.id.transaction_cv, 13);
        sViewsWithIds.put(R.id.textView44, 14);
        sViewsWithIds.put(R.id.district_spinner, 15);
        sViewsWithIds.put(R.id.textView45, 16);
        sViewsWithIds.put(R.id.amount_til, 17);
        sViewsWithIds.put(R.id.amount_edt, 18);
        sViewsWithIds.put(R.id.service_charge_cv, 19);
        sViewsWithIds.put(R.id.view5, 20);
        sViewsWithIds.put(R.id.textView189, 21);
        sViewsWithIds.put(R.id.transaction_amount_tv, 22);
        sViewsWithIds.put(R.id.textView191, 23);
        sViewsWithIds.put(R.id.service_charge_tv, 24);
        sViewsWithIds.put(R.id.textView192, 25);
        sViewsWithIds.put(R.id.total_amount_tv, 26);
        sViewsWithIds.put(R.id.proceed_btn1, 27);
        sViewsWithIds.put(R.id.sender_cv, 28);
        sViewsWithIds.put(R.id.textView186, 29);
        sViewsWithIds.put(R.id.textView50, 30);
        sViewsWithIds.put(R.id.sender_name_edt, 31);
        sViewsWithIds.put(R.id.textView51, 32);
        sViewsWithIds.put(R.id.mobile_num_edt, 33);
        sViewsWithIds.put(R.id.textView100, 34);
        // Slot 35 is the first view argument the private constructor passes, so the view with this
        // id becomes accountNumEdt.
        sViewsWithIds.put(R.id.account_num_edt, 35);
        sViewsWithIds.put(R.id.textView52, 36);
        sViewsWithIds.put(R.id.date_of_birth_edt, 37);
        sViewsWithIds.put(R.id.textView53, 38);
        sViewsWithIds.put(R.id.address_edt, 39);
        sViewsWithIds.put(R.id.textView54, 40);
        sViewsWithIds.put(R.id.city_edt, 41);
        sViewsWithIds.put(R.id.textView187, 42);
        sViewsWithIds.put(R.id.textView55, 43);
        sViewsWithIds.put(R.id.doc_type_spinner, 44);
        sViewsWithIds.put(R.id.textView56, 45);
        sViewsWithIds.put(R.id.doc_number_edt, 46);
        sViewsWithIds.put(R.id.textView57, 47);
        sViewsWithIds.put(R.id.issued_date_edt, 48);
        sViewsWithIds.put(R.id.textView188, 49);
        sViewsWithIds.put(R.id.textView58, 50);
        sViewsWithIds.put(R.id.source_of_income_spinner, 51);
        sViewsWithIds.put(R.id.proceed_btn2, 52);
        sViewsWithIds.put(R.id.receiver_cv, 53);
        sViewsWithIds.put(R.id.textView286, 54);
        sViewsWithIds.put(R.id.textView150, 55);
        sViewsWithIds.put(R.id.receiver_name_edt, 56);
        sViewsWithIds.put(R.id.textView151, 57);
        sViewsWithIds.put(R.id.mobile_num_receiver_edt, 58);
        sViewsWithIds.put(R.id.textView152, 59);
        sViewsWithIds.put(R.id.address_receiver_edt, 60);
        sViewsWithIds.put(R.id.textView153, 61);
        sViewsWithIds.put(R.id.city_receiver_edt, 62);
        sViewsWithIds.put(R.id.textView287, 63);
        sViewsWithIds.put(R.id.textView155, 64);
        sViewsWithIds.put(R.id.relationship_spinner, 65);
        sViewsWithIds.put(R.id.textView156, 66);
        sViewsWithIds.put(R.id.purpose_of_remit_spinner, 67);
        sViewsWithIds.put(R.id.proceed_btn3, 68);
        sViewsWithIds.put(R.id.footer, 69);
        // constraintLayout6 takes slot 70 and is a different view from the ConstraintLayout held
        // in slot 0, which has no entry in this table.
        sViewsWithIds.put(R.id.constraintLayout6, 70);
        sViewsWithIds.put(R.id.imageView19, 71);
        sViewsWithIds.put(R.id.imageView26, 72);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the tree under root and returns the 73-slot array for the private
     * constructor to unpack; because it is a static call, it can run inside this(...) before
     * super.
     */
    public ActivityEsewaRemitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the parameter type at the same position in the parent constructor. A
     * view of the wrong class throws ClassCastException here, while a wrong slot number whose type
     * still matches quietly binds the wrong view.
     */
    private ActivityEsewaRemitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which fits onFieldChange having nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[39]
            , (android.widget.EditText) bindings[60]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.EditText) bindings[41]
            , (android.widget.EditText) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (android.widget.EditText) bindings[37]
            , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[15]
            , (android.widget.EditText) bindings[46]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[44]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ScrollView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[69]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[72]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.EditText) bindings[48]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[58]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[52]
            , (android.widget.Button) bindings[68]
            , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[67]
            , (com.google.android.material.card.MaterialCardView) bindings[53]
            , (android.widget.EditText) bindings[56]
            , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[65]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (android.widget.EditText) bindings[31]
            , (com.google.android.material.card.MaterialCardView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (com.toptoche.searchablespinnerlibrary.SearchableSpinner) bindings[51]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.view.View) bindings[20]
            );
        // Slot 0 is filled without an entry in the id table, whose slots start at 1; it is cast to
        // ConstraintLayout and kept only privately.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once the views are mapped, the root's tag is cleared, and setRootTag then records this
        // binding on root so code holding only the view can get the binding back.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so executeBindings runs at least once after construction; here that
        // run only clears the flag.
        invalidateAll();
    }

    /**
     * Bit 0 alone is enough because no variable has a bit of its own; requestRebind schedules
     * executeBindings rather than running it inline.
     */
    @Override
    public void invalidateAll() {
        // The flag is read and written only under this object's lock, the same lock that
        // hasPendingBindings and executeBindings take.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings next runs: the field starts with all
     * bits set, and invalidateAll leaves bit 0 set; after that run it returns false until
     * invalidateAll is called again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This class has no variable fields, so both arguments are ignored and the views are left
     * unchanged; the result is true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With 0 local fields, no observable is registered, so no change can call for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a rebind only resets the flag to 0, which ends the
     * pending state that hasPendingBindings reports.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
