/*
 * Looks up ten views by id inside a source view and stores them in the dashboard fragment's
 * fields, then clears the same fields on unbind. The constructor runs once with the inflated root.
 * unbind may run only once, because the cleared target makes a second call throw.
 */
package com.mitavel.mdabali.new_design.dashboard.ui.dashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.mitavel.mdabali.R;

public class DashboardFragment_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind. Null afterwards marks the bindings as cleared.
     */
    private DashboardFragment target;

    /**
     * Each lookup searches source by id and checks the result against the given class. A missing
     * or wrongly typed view makes the lookup throw, with the quoted field name in the message, so
     * the layout must hold all ten ids.
     */
    public DashboardFragment_ViewBinding(DashboardFragment target, View source) {
        this.target = target;

        // Each pair binds a row container and the button inside it.
        target.eTellerLayout = Utils.findRequiredViewAsType(source, R.id.llEteller, "field 'eTellerLayout'", LinearLayout.class);
        target.eTellerBtn = Utils.findRequiredViewAsType(source, R.id.eteller_btn, "field 'eTellerBtn'", MaterialButton.class);

        // Both message counts bind to plain TextViews.
        target.mInternalMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_internal_messages_count, "field 'mInternalMsgCount'", TextView.class);
        target.mExternalMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_external_messages_count, "field 'mExternalMsgCount'", TextView.class);

        target.bankToCooperativeLayout = Utils.findRequiredViewAsType(source, R.id.llBankToCooperative, "field 'bankToCooperativeLayout'", LinearLayout.class);
        target.bankToCooperativeBtn = Utils.findRequiredViewAsType(source, R.id.bank_to_cooperative_btn, "field 'bankToCooperativeBtn'", MaterialButton.class);


        target.agentSettlementLayout = Utils.findRequiredViewAsType(source, R.id.llAgentSettlement, "field 'agentSettlementLayout'", LinearLayout.class);
        target.agentSettlementBtn = Utils.findRequiredViewAsType(source, R.id.agent_settlement_btn, "field 'agentSettlementBtn'", MaterialButton.class);


        target.esewaRemitLayout = Utils.findRequiredViewAsType(source, R.id.llEsewaRemit, "field 'esewaRemitLayout'", LinearLayout.class);
        target.esewaRemitBtn = Utils.findRequiredViewAsType(source, R.id.esewa_remit_btn, "field 'esewaRemitBtn'", MaterialButton.class);


    }

    @Override
    public void unbind() {
        DashboardFragment target = this.target;
        // A second call finds null here and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that the guard above trips on any later call.
        this.target = null;

        // Nulling every field drops the fragment's references to the views, in the same groups as
        // the constructor.
        target.eTellerLayout = null;
        target.eTellerBtn = null;

        target.mInternalMsgCount = null;
        target.mExternalMsgCount = null;

        target.bankToCooperativeLayout = null;
        target.bankToCooperativeBtn = null;

        target.agentSettlementLayout = null;
        target.agentSettlementBtn = null;


        target.esewaRemitLayout = null;
        target.esewaRemitBtn = null;

    }
}
