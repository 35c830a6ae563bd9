/*
 * Inflates each of fifteen data-binding layouts by resource name and checks two things: the
 * generated binding class is the layout's camel-case name plus BindingImpl, and the binding can be
 * found again from its root view. Any layout missing from the mapper or bound to the wrong class
 * fails here.
 */
package com.mitavel.mdabali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {

    @Test
    public void eachOfTheFifteenLayoutsInflatesToItsOwnBinding() {
        String[][] layouts = {{"activity_agent_settlement", "ActivityAgentSettlement"},
                {"activity_agent_settlement_history", "ActivityAgentSettlementHistory"},
                {"activity_bank_to_cooperative", "ActivityBankToCooperative"}, {"activity_base_slip", "ActivityBaseSlip"},
                {"activity_customer_details", "ActivityCustomerDetails"}, {"activity_esewa_remit", "ActivityEsewaRemit"},
                {"activity_generate_qr", "ActivityGenerateQr"}, {"activity_scan_qr_by_agent", "ActivityScanQrByAgent"},
                {"base_confirmation_list_item", "BaseConfirmationListItem"}, {"base_slip_list_item", "BaseSlipListItem"},
                {"fragment_settlement_history_filter", "FragmentSettlementHistoryFilter"},
                {"item_settlement_history", "ItemSettlementHistory"},
                {"settlement_request_bottom_sheet", "SettlementRequestBottomSheet"},
                {"settlement_request_item", "SettlementRequestItem"}, {"upload_document_layout", "UploadDocumentLayout"}};
        // Inflation goes through a context themed with AppTheme so that theme attributes used in
        // the layouts resolve; the bare application context may not carry that theme.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (String[] layout : layouts) {
            // Looks the layout id up by name, so each pair in the table must match a real layout
            // file name.
            int id = context.getResources().getIdentifier(layout[0], "layout", context.getPackageName());
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
            assertEquals(layout[1] + "BindingImpl", binding.getClass().getSimpleName());
            // getBinding on the root returns the same instance only if the inflated binding is
            // attached to its root view.
            assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        }
    }
}
