/*
 * onCreate settles the style and the callback before onCreateView binds the views and attaches the
 * listeners, so a click always finds a callback set by one of the two routes.
 */
package com.mitavel.mdabali.new_design.dashboard.ui.pindialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mitavel.mdabali.R;

/**
 * Bottom sheet asking for the PIN. Continue hands the typed text, empty included, to the callback;
 * a sheet that the framework restores takes its activity as the callback.
 */
public class PinOnlyFragment extends BottomSheetDialogFragment {

    @BindView(R.id.pin_edt)
    EditText mPinEdt;
    @BindView(R.id.pin_continue_btn)
    Button mContinueBtn;
    @BindView(R.id.pin_cancel_btn)
    Button mCancelBtn;

    /**
     * Set by the one-argument constructor, or, if still null in onCreate, taken from the host
     * activity.
     */
    PinDialogCallback pinDialogCallback;

    /**
     * Used when the framework recreates the sheet; that path leaves the callback null until
     * onCreate fills it.
     */
    public PinOnlyFragment() {
    }

    public PinOnlyFragment(PinDialogCallback pinDialogCallback) {
        this.pinDialogCallback = pinDialogCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheet);
        // The cast throws ClassCastException if the host activity does not implement
        // PinDialogCallback.
        if (pinDialogCallback == null) pinDialogCallback = (PinDialogCallback) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.pin_only_fragment, container, false);
        // Fills the three view fields from v; the listeners below need them.
        ButterKnife.bind(this, v);

        mContinueBtn.setOnClickListener(view -> {
            // The callback runs before dismiss, so it gets the text while the sheet is still
            // shown.
            pinDialogCallback.onPinEntered(mPinEdt.getText().toString());
            dismiss();
        });
        // Cancel dismisses without calling back, so the caller gets no notice.
        mCancelBtn.setOnClickListener(view -> dismiss());
        return v;
    }

    public interface PinDialogCallback {
        void onPinEntered(String pin);
    }
}
