/*
 * Inflates the dashboard layout, lets ButterKnife fill the view fields and wires two of the
 * buttons. The eSewa remit button opens EsewaRemitActivity, and the E-Teller button shows a
 * ChooseScannerDialog. The Unbinder taken in onCreateView is released in onDestroyView, so the
 * view fields are usable only between those two calls.
 */
package com.mitavel.mdabali.new_design.dashboard.ui.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.mitavel.mdabali.Activities.EsewaRemit.EsewaRemitActivity;
import com.mitavel.mdabali.ChooseScannerDialog;
import com.mitavel.mdabali.R;

/**
 * The dashboard. DashboardFragment_ViewBinding fills the view fields.
 */
public class DashboardFragment extends Fragment {

    LinearLayout eTellerLayout;
    MaterialButton eTellerBtn;
    TextView mInternalMsgCount;
    TextView mExternalMsgCount;
    LinearLayout bankToCooperativeLayout;
    MaterialButton bankToCooperativeBtn;
    LinearLayout agentSettlementLayout;
    MaterialButton agentSettlementBtn;
    LinearLayout esewaRemitLayout;
    MaterialButton esewaRemitBtn;

    /**
     * Kept so onDestroyView can release the views bound in onCreateView.
     */
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        // Must run before the listeners below, because until then the button fields are null.
        unbinder = ButterKnife.bind(this, view);

        // Each click starts a new EsewaRemitActivity, and no result is expected back.
        esewaRemitBtn.setOnClickListener(view1 -> startActivity(new Intent(getActivity(), EsewaRemitActivity.class)));
        // Each click shows a new dialog under the tag choose_scanner.
        eTellerBtn.setOnClickListener(view1 -> new ChooseScannerDialog(getActivity()).show(getFragmentManager(), "choose_scanner"));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views, so fields must not be touched after this.
        unbinder.unbind();
    }
}
