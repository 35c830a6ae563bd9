/*
 * Runs the agent cash flow from both sides against the stub server. The customer fills
 * GenerateQrActivity and the shown QR bitmap is decoded back to JSON. The agent then scans that
 * text, the scan result opens CustomerDetailsActivity, and a PIN entry moves money between the two
 * accounts. The customer account starts at 250000 and the agent account at 300000, so a withdrawal
 * moves the amount to the agent and a deposit moves it to the customer. The PIN checks, a failing
 * server and an empty amount are covered as well.
 */
package com.mitavel.mdabali.ui.AgentModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.client.android.Intents;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.mitavel.mdabali.AppTestSupport;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.RetroFitHelper.RestClient;
import com.mitavel.mdabali.Utils.Slip.BaseSlipActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class AgentFlowTest extends AppTestSupport {

    private static final String CUSTOMER_ACCOUNT = "00101000011";
    private static final String AGENT_ACCOUNT = "00101000091";

    /** The customer fills GenerateQrActivity; returns the text of the QR image it shows. */
    private String generateQr(String amount, boolean deposit) throws Exception {
        // Runs under the customer user the base setup stores, which is what fills the QR's
        // user_name.
        GenerateQrActivity customer = Robolectric.buildActivity(GenerateQrActivity.class).setup().get();
        ((EditText) customer.findViewById(R.id.amount_edt)).setText(amount);
        if (deposit) {
            customer.findViewById(R.id.deposit_rb).performClick();
        }
        // Hands the account number in through passData instead of through the screen's account
        // picker.
        customer.passData(CUSTOMER_ACCOUNT);
        ((EditText) customer.findViewById(R.id.source_fund_edt)).setText("Salary");
        ((EditText) customer.findViewById(R.id.description_edt)).setText("At the agent's counter");
        click(customer.findViewById(R.id.generate_btn));

        // The test reads the pixels the ImageView actually shows and decodes them with ZXing's
        // QRCodeReader, so it checks the rendered image and not only the string given to the
        // encoder.
        Bitmap qr = ((BitmapDrawable) ((ImageView) customer.findViewById(R.id.qr_iv)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
    }

    /** The agent scans the QR; the scanner's result opens CustomerDetailsActivity. */
    private CustomerDetailsActivity scanAsAgent(String qrText) throws Exception {
        // Switching the stored user to the agent number must happen before the agent screens are
        // built.
        registerUser(AGENT_MOBILE, "Ram Khadka");
        ScanQrByAgentActivity agent = Robolectric.buildActivity(ScanQrByAgentActivity.class).setup().get();
        click(agent.findViewById(R.id.scan_btn));
        Intent scan = shadowOf(agent).getNextStartedActivityForResult().intent;
        // The camera scan is skipped: the activity-for-result intent is answered with RESULT_OK
        // and the QR text under Intents.Scan.RESULT, as a scanner would return it.
        shadowOf(agent).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, qrText));
        Intent details = shadowOf(agent).getNextStartedActivity();
        assertEquals(qrText, details.getStringExtra("agent_qr_data"));

        CustomerDetailsActivity activity = Robolectric.buildActivity(CustomerDetailsActivity.class, details).setup().get();
        // agentId is filled once the details screen's server lookup returns, so the form is ready
        // after this.
        await(() -> activity.agentId != null);
        return activity;
    }

    private void enterPin(CustomerDetailsActivity activity, String pin) {
        click(activity.findViewById(R.id.button_proceed));
        View sheet = dialogWith(R.id.pin_edt);
        ((EditText) sheet.findViewById(R.id.pin_edt)).setText(pin);
        click(sheet.findViewById(R.id.pin_continue_btn));
    }

    @Test
    public void withdrawalFromACustomersQrIsTransferredAndItsSlipShown() throws Exception {
        String qrText = generateQr("2000", false);
        JsonObject qr = JsonParser.parseString(qrText).getAsJsonObject();
        assertEquals(CUSTOMER_NAME, qr.get("user_name").getAsString());
        // A withdrawal is encoded as W, and customer_imei carries the IMEI set in the base setup.
        assertEquals("W", qr.get("tran_type").getAsString());
        assertEquals(IMEI, qr.get("customer_imei").getAsString());

        CustomerDetailsActivity details = scanAsAgent(qrText);
        assertEquals("2,000.00", text(details.findViewById(R.id.amount_tv)));
        assertEquals("Withdraw Amount", text(details.findViewById(R.id.tran_type)));
        assertEquals(CUSTOMER_ACCOUNT, text(details.findViewById(R.id.acc_num)));

        enterPin(details, "9090");
        await(() -> dialogWith(R.id.textCbsTranId) != null);
        View success = dialogWith(R.id.textCbsTranId);
        assertEquals(CUSTOMER_NAME, text(success.findViewById(R.id.textBeneficiaryAccountName)));
        assertEquals("100001", text(success.findViewById(R.id.textCbsTranId)));
        // Withdrawing 2000 leaves the customer with 248000 and the agent with 302000.
        assertEquals(250000 - 2000, server.balance(CUSTOMER_ACCOUNT), 0.001);
        assertEquals(300000 + 2000, server.balance(AGENT_ACCOUNT), 0.001);

        click(success.findViewById(R.id.fonepay_success_dialog_view_slip));
        Intent slip = shadowOf(details).getNextStartedActivity();
        assertEquals(BaseSlipActivity.class.getName(), slip.getComponent().getClassName());
        assertEquals("Agent Fund Transfer", slip.getStringExtra("toolbar_title"));
        assertTrue(details.isFinishing());
    }

    @Test
    public void emptyOrWrongPinMovesNothingAndADepositMovesMoneyToTheCustomer() throws Exception {
        CustomerDetailsActivity details = scanAsAgent(generateQr("5000", true));
        assertEquals("Deposit Amount", text(details.findViewById(R.id.tran_type)));

        // The empty PIN is refused with a toast. The wrong one is answered asynchronously, and
        // afterwards no success dialog and an unchanged 250000 show that nothing moved.
        enterPin(details, "");
        assertEquals("Please fill all fields", ShadowToast.getTextOfLatestToast());
        enterPin(details, "1111");
        await(() -> "Invalid PIN".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(dialogWith(R.id.textCbsTranId));
        assertEquals(250000, server.balance(CUSTOMER_ACCOUNT), 0.001);

        enterPin(details, "9090");
        await(() -> dialogWith(R.id.textCbsTranId) != null);
        // The deposit reverses the direction: 5000 takes the customer to 255000 and the agent to
        // 295000.
        assertEquals(250000 + 5000, server.balance(CUSTOMER_ACCOUNT), 0.001);
        assertEquals(300000 - 5000, server.balance(AGENT_ACCOUNT), 0.001);
    }

    @Test
    public void anErrorStatusFromTheServerIsShownAndTheProgressClosed() throws Exception {
        String qrText = generateQr("2000", false);
        // Answers the PIN check and, for every other path, 404 with no JSON body.
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.createContext("/mobilebanking/api/v2/validateAccountPin", exchange -> {
            byte[] valid = "{\"status\":\"success\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, valid.length);
            exchange.getResponseBody().write(valid);
            exchange.close();
        });
        failing.start();
        // The app is pointed at this server through RestClient.SERVER_PROPERTY before the details
        // screen is built.
        System.setProperty(RestClient.SERVER_PROPERTY, "http://127.0.0.1:" + failing.getAddress().getPort());
        try {
            registerUser(AGENT_MOBILE, "Ram Khadka");
            CustomerDetailsActivity details = Robolectric.buildActivity(CustomerDetailsActivity.class,
                    new Intent().putExtra("agent_qr_data", qrText)).setup().get();
            // The initial lookup gets a 404, so the test only waits for the progress dialog to
            // close before entering the PIN.
            await(() -> !details.progressDialog.isShowing());

            enterPin(details, "9090");
            // The PIN check passes, but the transfer path returns 404 with no JSON body. The
            // screen must show No response from Server, close the progress dialog and open no
            // success dialog.
            await(() -> "No response from Server".equals(ShadowToast.getTextOfLatestToast()) && !details.progressDialog.isShowing());
            assertNull(dialogWith(R.id.textCbsTranId));
        } finally {
            failing.stop(0);
        }
    }

    @Test
    public void anEmptyAmountIsFlaggedAndNoQrMade() {
        GenerateQrActivity customer = Robolectric.buildActivity(GenerateQrActivity.class).setup().get();
        // An empty amount is flagged on the input layout, and the QR view is left with no
        // drawable.
        click(customer.findViewById(R.id.generate_btn));
        assertEquals("Please enter amount", String.valueOf(((TextInputLayout) customer.findViewById(R.id.amount_til)).getError()));
        assertNull(((ImageView) customer.findViewById(R.id.qr_iv)).getDrawable());
    }
}
