/*
 * Drives the remittance screen against the stub server through three cards in turn: a transaction
 * card that checks the amount and shows a service charge, a sender card and a receiver card,
 * followed by a confirmation sheet, a PIN sheet and a success dialog. The helpers call each other
 * in a fixed order, so toReceiverStep runs start, the transfer check and the sender form first.
 * Each step waits on spinner counts that fill only when the server's lists arrive. The controller
 * and activity fields are shared by every helper and must be re-read after each recreate. Balances
 * are read from the stub server to prove money moved or did not.
 */
package com.mitavel.mdabali.Activities.EsewaRemit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.mitavel.mdabali.AppTestSupport;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.Slip.BaseSlipActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class EsewaRemitActivityTest extends AppTestSupport {

    private ActivityController<EsewaRemitActivity> controller;
    private EsewaRemitActivity activity;

    @Before
    public void storeAccountsAndStart() throws Exception {
        storeAccounts("[\"SAV\",\"\",\"Cur\"]", "[\"00101000011\",\"00101000021\",\"00101000012\"]");
    }

    /**
     * setup() takes the activity to resumed, but the district spinner fills only after the server
     * answers, so no step may touch the form before districtsShown returns.
     */
    private void start() throws InterruptedException {
        controller = Robolectric.buildActivity(EsewaRemitActivity.class).setup();
        districtsShown();
    }

    /**
     * recreate() swaps in a new activity instance, so the field must be re-read and the district
     * list awaited again before any view is looked up.
     */
    private void rotate() throws InterruptedException {
        controller.recreate();
        districtsShown();
    }

    /** Takes the controller's current activity once its district list has arrived. */
    private void districtsShown() throws InterruptedException {
        activity = controller.get();
        // Three is the district count the stub server is expected to return; settle then idles the
        // looper so work queued by the spinner's selection finishes.
        await(() -> spinnerCount(R.id.district_spinner) == 3);
        settle();
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    /**
     * Returns 0 while no adapter is set, which is the state before the list arrives, so await can
     * poll this without a null check.
     */
    private int spinnerCount(int id) {
        Spinner spinner = view(id);
        return spinner.getAdapter() == null ? 0 : spinner.getAdapter().getCount();
    }

    private void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    /**
     * The month is zero-based, as in DatePicker, so pickDate(id, 1990, 0, 5) shows 1990-01-05 and
     * month 10 shows as 11.
     */
    private void pickDate(int id, int year, int month, int day) {
        click(view(id));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * In this state the first button asks for the service charge, and the charge card becoming
     * visible marks the answer. A second click on the same button proceeds.
     */
    private void checkTransfer(String amount) throws InterruptedException {
        type(R.id.amount_edt, amount);
        click(view(R.id.proceed_btn1));
        await(() -> view(R.id.service_charge_cv).isShown());
    }

    private void toSenderStep() throws InterruptedException {
        start();
        checkTransfer("10000");
        click(view(R.id.proceed_btn1));
        // The sender card's two spinners fill from separate server lists, so both must reach three
        // before the form is used.
        await(() -> spinnerCount(R.id.doc_type_spinner) == 3 && spinnerCount(R.id.source_of_income_spinner) == 3);
    }

    private void toReceiverStep() throws InterruptedException {
        toSenderStep();
        type(R.id.account_num_edt, "00101000011");
        pickDate(R.id.date_of_birth_edt, 1990, 0, 5);
        pickDate(R.id.issued_date_edt, 2015, 10, 20);
        type(R.id.address_edt, "Baneshwor");
        type(R.id.city_edt, "Kathmandu");
        type(R.id.doc_number_edt, "27-01-74-05512");
        // The sender step validates all its required fields, so they are filled before
        // proceed_btn2. Receiver fields are typed only after that card's spinners load, and
        // proceed_btn3 is left to the caller.
        click(view(R.id.proceed_btn2));
        await(() -> spinnerCount(R.id.relationship_spinner) == 3 && spinnerCount(R.id.purpose_of_remit_spinner) == 3);
        type(R.id.receiver_name_edt, "Gita Rai");
        type(R.id.mobile_num_receiver_edt, "9812345678");
        type(R.id.address_receiver_edt, "Lakeside");
        type(R.id.city_receiver_edt, "Pokhara");
    }

    /** Proceeds from step 3, confirms the sheet and enters the PIN. */
    private void confirmWithPin(String pin) {
        click(view(R.id.proceed_btn3));
        enterPin(pin);
    }

    private void enterPin(String pin) {
        // The PIN sheet appears only after confirm, so dialogWith finds it as the latest shown
        // dialog holding pin_edt.
        click(dialogWith(R.id.confirm_btn).findViewById(R.id.confirm_btn));
        View pinSheet = dialogWith(R.id.pin_edt);
        ((EditText) pinSheet.findViewById(R.id.pin_edt)).setText(pin);
        click(pinSheet.findViewById(R.id.pin_continue_btn));
    }

    @Test
    public void remittanceIsSentAndItsSlipShown() throws Exception {
        toSenderStep();
        assertEquals("100.00", text(view(R.id.service_charge_tv)));
        // For 10000 the expected charge is 100.00, giving 10000 + 100 = 10100.00, while the
        // transaction amount keeps the typed, unformatted text.
        assertEquals("10100.00", text(view(R.id.total_amount_tv)));
        assertEquals("10000", text(view(R.id.transaction_amount_tv)));
        assertTrue(view(R.id.sender_cv).isShown());
        assertFalse(view(R.id.transaction_cv).isShown());
        assertEquals("SITA SHARMA", text(view(R.id.sender_name_edt)));

        toReceiverStep();
        assertEquals("1990-01-05", text(view(R.id.date_of_birth_edt)));
        assertEquals("2015-11-20", text(view(R.id.issued_date_edt)));
        assertTrue(view(R.id.receiver_cv).isShown());

        click(view(R.id.proceed_btn3));
        RecyclerView rows = dialogWith(R.id.confirmation_rv).findViewById(R.id.confirmation_rv);
        assertEquals(7, rows.getAdapter().getItemCount());
        assertEquals("Kathmandu", text(rows.getChildAt(0).findViewById(R.id.value_tv)));
        enterPin(CUSTOMER_PIN);

        // The send answers asynchronously, so the success dialog, found by its pin_number view, is
        // awaited.
        await(() -> dialogWith(R.id.pin_number) != null);
        View success = dialogWith(R.id.pin_number);
        assertEquals("100001", text(success.findViewById(R.id.transaction_id)));
        assertEquals(10, text(success.findViewById(R.id.pin_number)).length());
        assertEquals("10,100.00", text(success.findViewById(R.id.total_paying_amount)));
        assertEquals("Gita Rai", text(success.findViewById(R.id.receiver)));
        // The paying account starts at 250000 on the stub server, so after the 10100 total it must
        // hold 239900.
        assertEquals(250000 - 10100, server.balance("00101000011"), 0.001);

        click(success.findViewById(R.id.remit_success_dialog_view_slip));
        // Robolectric records started activities without running them, so the slip intent is
        // captured here and launched by hand below.
        Intent slip = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseSlipActivity.class.getName(), slip.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        BaseSlipActivity slipActivity = Robolectric.buildActivity(BaseSlipActivity.class, slip).setup().get();
        assertEquals("Remittance", text(slipActivity.findViewById(R.id.toolbar_title)));
        assertEquals("Remittance Receipt", text(slipActivity.findViewById(R.id.slip_title)));
        assertEquals(1 + 9, ((android.view.ViewGroup) slipActivity.findViewById(R.id.slip_list)).getChildCount());
    }

    @Test
    public void amountOutsideTheBoundsIsRefusedWithoutARequestAndADistrictChangeUnchecksTheTransferButABackgroundTripDoesNot() throws Exception {
        start();
        TextInputLayout amountTil = view(R.id.amount_til);
        // 99 and 100001 are refused, while 100000 is accepted further down. The sleep and settle
        // give any stray request time to answer, so a charge card that appears would show that one
        // was sent.
        String[][] cases = {{"", "Please enter amount"}, {"99", "Invalid amount"}, {"100001", "Invalid amount"}};
        for (String[] amountAndError : cases) {
            type(R.id.amount_edt, amountAndError[0]);
            click(view(R.id.proceed_btn1));
            assertEquals(amountAndError[1], String.valueOf(amountTil.getError()));
            Thread.sleep(200);
            settle();
            assertFalse(view(R.id.service_charge_cv).isShown());
        }

        checkTransfer("100000");
        // At 100000 the charge is expected to be 200.00, and once checked the button reads
        // Proceed.
        assertEquals("200.00", text(view(R.id.service_charge_tv)));
        assertEquals("Proceed", text(view(R.id.proceed_btn1)));
        ((Spinner) view(R.id.district_spinner)).setSelection(2);
        settle();
        assertFalse(view(R.id.service_charge_cv).isShown());
        assertEquals("Check Transfer", text(view(R.id.proceed_btn1)));

        checkTransfer("5000");
        // Goes to the background and back without recreating. The test waits out the progress
        // dialog, then expects the district choice and the checked state to survive.
        controller.pause().stop().restart().start().resume();
        await(() -> !activity.mProgressDialog.isShowing());
        settle();
        assertEquals(2, ((Spinner) view(R.id.district_spinner)).getSelectedItemPosition());
        assertEquals("Proceed", text(view(R.id.proceed_btn1)));
    }

    @Test
    public void emptyRequiredFieldsAreFlaggedOnEachStep() throws Exception {
        toSenderStep();
        // Clearing the prefilled name leaves all seven sender fields empty, so each must be
        // flagged; mobile_num_edt is expected to stay unflagged.
        type(R.id.sender_name_edt, "");
        click(view(R.id.proceed_btn2));
        int[] senderFields = {R.id.sender_name_edt, R.id.account_num_edt, R.id.date_of_birth_edt, R.id.address_edt,
                R.id.city_edt, R.id.doc_number_edt, R.id.issued_date_edt};
        for (int id : senderFields) {
            assertEquals("This field is required", String.valueOf(((EditText) view(id)).getError()));
        }
        assertNull(((EditText) view(R.id.mobile_num_edt)).getError());
        assertTrue(view(R.id.sender_cv).isShown());

        activity.finish();
        // start inside toReceiverStep builds a fresh activity and replaces both fields.
        toReceiverStep();
        type(R.id.receiver_name_edt, "");
        type(R.id.city_receiver_edt, "");
        click(view(R.id.proceed_btn3));
        assertEquals("This field is required", String.valueOf(((EditText) view(R.id.receiver_name_edt)).getError()));
        assertEquals("This field is required", String.valueOf(((EditText) view(R.id.city_receiver_edt)).getError()));
        assertNull(dialogWith(R.id.confirm_btn));
    }

    @Test
    public void emptyOrWrongPinSendsNothing() throws Exception {
        toReceiverStep();
        confirmWithPin("");
        assertEquals("Please fill all fields", ShadowToast.getTextOfLatestToast());

        // The wrong PIN's answer arrives asynchronously, hence the await; the balance must stay at
        // 250000.
        confirmWithPin("0000");
        await(() -> "Invalid PIN".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(dialogWith(R.id.pin_number));
        assertEquals(250000, server.balance("00101000011"), 0.001);
    }

    @Test
    public void accountDialogListsStoredCodesOrElseTheFallbackAndHandsOnTheSelectedNumber() throws Exception {
        toSenderStep();
        click(view(R.id.account_num_edt));
        RecyclerView rows = dialogWith(R.id.access_code_rv).findViewById(R.id.access_code_rv);
        // Three codes are stored but two rows are expected, with the stored Cur entry in the
        // second row shown as cur beside 00101000012.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("cur", text(rows.getChildAt(1).findViewById(R.id.tv_access_code)));
        assertEquals("00101000012", text(rows.getChildAt(1).findViewById(R.id.tv_acc_num)));
        rows.getChildAt(1).performClick();
        click(rows.getChildAt(1));
        click(dialogWith(R.id.btn_continue).findViewById(R.id.btn_continue));
        assertEquals("00101000012", text(view(R.id.account_num_edt)));

        // With both lists null the dialog falls back to three rows with hidden account numbers,
        // and Continue without a picked row leaves the field empty.
        storeAccounts(null, null);
        click(view(R.id.account_num_edt));
        rows = dialogWith(R.id.access_code_rv).findViewById(R.id.access_code_rv);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("a", text(rows.getChildAt(0).findViewById(R.id.tv_access_code)));
        assertFalse(rows.getChildAt(0).findViewById(R.id.tv_acc_num).isShown());
        click(dialogWith(R.id.btn_continue).findViewById(R.id.btn_continue));
        assertEquals("", text(view(R.id.account_num_edt)));
    }

    @Test
    public void openSheetsComeBackAfterRotationAndStillAnswerTheScreen() throws Exception {
        // Each sheet is rotated while open and must still work on the new screen: seven
        // confirmation rows, the empty-PIN toast, and the account field being filled.
        toReceiverStep();
        click(view(R.id.proceed_btn3));
        rotate();
        assertEquals(7, dialogWith(R.id.confirmation_rv).<RecyclerView>findViewById(R.id.confirmation_rv).getAdapter().getItemCount());
        click(dialogWith(R.id.confirm_btn).findViewById(R.id.confirm_btn));
        rotate();
        click(dialogWith(R.id.pin_edt).findViewById(R.id.pin_continue_btn));
        assertEquals("Please fill all fields", ShadowToast.getTextOfLatestToast());

        type(R.id.account_num_edt, "");
        click(view(R.id.account_num_edt));
        rotate();
        click(dialogWith(R.id.btn_continue).findViewById(R.id.btn_continue));
        // No row was clicked, yet Continue after rotation is expected to write the first stored
        // number.
        assertEquals("00101000011", text(view(R.id.account_num_edt)));
    }

    @Test
    public void backGoesFromReceiverToSenderToTransactionAndThenLeaves() throws Exception {
        // Back walks the cards in reverse, resetting the transaction card to Check Transfer, and
        // only a third back finishes the screen.
        toReceiverStep();
        activity.onBackPressed();
        assertTrue(view(R.id.sender_cv).isShown());
        assertFalse(view(R.id.receiver_cv).isShown());

        activity.onBackPressed();
        assertTrue(view(R.id.transaction_cv).isShown());
        assertFalse(view(R.id.service_charge_cv).isShown());
        assertEquals("Check Transfer", text(view(R.id.proceed_btn1)));

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
