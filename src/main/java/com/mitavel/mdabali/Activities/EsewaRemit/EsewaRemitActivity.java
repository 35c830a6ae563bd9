/*
 * Drives a three-step money-transfer form: step one takes an amount and payout district and
 * fetches the service charge, step two collects sender details, and step three collects receiver
 * details. After step three come a confirmation dialog, a PIN dialog and the send request. Every
 * server call builds a JSONObject, turns it into a JWT with AppFunction.encodeToJWT,
 * base64-encodes that three times and posts it through RestClient, then fills spinners or views
 * from the reply. The current step lives in screen_position and the card visibilities, while
 * transferChecked and amountValid gate the first Proceed button. The ids picked in the spinners
 * are kept in fields and read back when the send payload is built.
 */
package com.mitavel.mdabali.Activities.EsewaRemit;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.EsewaRemit.Model.DistrictListResponse.DistrictListDataItem;
import com.mitavel.mdabali.Activities.EsewaRemit.Model.DistrictListResponse.DistrictListResponse;
import com.mitavel.mdabali.Activities.EsewaRemit.Model.DocTypeListResponse.DocTypeListDataItem;
import com.mitavel.mdabali.Activities.EsewaRemit.Model.DocTypeListResponse.DocTypeListResponse;
import com.mitavel.mdabali.Activities.EsewaRemit.Model.PurposeOfRemitResponse.PurposeOfRemitDataItem;
import com.mitavel.mdabali.Activities.EsewaRemit.Model.PurposeOfRemitResponse.PurposeOfRemitResponse;
import com.mitavel.mdabali.Activities.EsewaRemit.Model.RelationshipResponse.RelationshipDataItem;
import com.mitavel.mdabali.Activities.EsewaRemit.Model.RelationshipResponse.RelationshipResponse;
import com.mitavel.mdabali.Activities.EsewaRemit.Model.RemittanceServiceChargeResponse.RemittanceServiceChargeResponse;
import com.mitavel.mdabali.Activities.EsewaRemit.Model.SendMoneyResponse.Data;
import com.mitavel.mdabali.Activities.EsewaRemit.Model.SendMoneyResponse.SendMoneyResponse;
import com.mitavel.mdabali.Activities.EsewaRemit.Model.SourceOfIncomeResponse.SourceOfIncomeDataItem;
import com.mitavel.mdabali.Activities.EsewaRemit.Model.SourceOfIncomeResponse.SourceOfIncomeResponse;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.RetroFitHelper.RestClient;
import com.mitavel.mdabali.Utils.ConfirmationDialog.BaseConfirmationDialog;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Utils.Slip.BaseSlipActivity;
import com.mitavel.mdabali.Utils.Slip.Model.BaseSlipModel;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityEsewaRemitBinding;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.AccountNumberDialog;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinOnlyFragment;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;

/**
 * Implements the three dialog callbacks it passes itself to, and they chain in a fixed order:
 * BaseConfirmationDialog calls confirm, confirm opens PinOnlyFragment, and its onPinEntered starts
 * the send. AccountNumberDialog separately calls passData to fill the source account.
 */
public class EsewaRemitActivity extends BaseActivity implements AccountNumberDialog.AccountNumberCallback, PinOnlyFragment.PinDialogCallback, BaseConfirmationDialog.OkayBtnInterface {

    private ActivityEsewaRemitBinding binding;
    /**
     * One progress dialog shared by every request. When two requests run at once, as on each step
     * change, the first reply to arrive dismisses it while the other may still be pending.
     */
    TransparentProgressDialog mProgressDialog;
    /**
     * Written by the district spinner listener. Sent as payoutLocation (id) and payoutDistrict
     * (name) in both the charge and send payloads, and shown on the review and success screens.
     */
    String district_id;
    String district_name;
    /**
     * These ids hold getValue of the item picked in each spinner. They stay null until that
     * spinner reports a selection, and are read only when processRemitRequest builds its payload.
     */
    String doc_type_id;
    String relationship_id;
    String source_of_income_id;
    String purpose_of_remit_id;
    TelephonyInfo telephonyInfo;
    /**
     * Filled from getImsiSIM1 only when the phone-state permission was already held in onCreate.
     * Otherwise it stays null, and Android's JSONObject drops a key put with a null value, so
     * payloads then carry no IMEI.
     */
    String imei;

    /**
     * Which card is showing: 1 transaction, 2 sender, 3 receiver. The Proceed buttons move it
     * forward and onBackPressed moves it back.
     */
    int screen_position = 1;

    /**
     * User record parsed from the JSON kept in GlobalState. Used here only to prefill the sender
     * name and mobile.
     */
    RegisterReturn registerReturn;
    /**
     * True only after a successful charge fetch for the current amount and district. Editing the
     * amount, picking a district or backing out of step two clears it, which forces a fresh charge
     * check.
     */
    boolean transferChecked = false;
    /**
     * Mirrors the last range check run by MyTextWatcher on the amount field.
     */
    boolean amountValid = false;

    /**
     * Holds the confirmation dialog created in showConfirmationDialog. Its OK button calls back
     * into confirm.
     */
    BaseConfirmationDialog baseConfirmationDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View binding for the activity layout; every handler below reaches its views through it.
        binding = ActivityEsewaRemitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mProgressDialog = new TransparentProgressDialog(EsewaRemitActivity.this);

        binding.esewaRemitBackBtn.setOnClickListener(view -> onBackPressed());

        // Starts on step one, with only the first dot lit.
        setIndicator(1);

        // If the phone-state permission is not held, it is requested and imei is left unread. The
        // IMSI lookup runs only when the permission is already granted at this point.
        if (ContextCompat.checkSelfPermission(EsewaRemitActivity.this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(EsewaRemitActivity.this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1788);
        } else {
            // Its SIM-one IMSI value becomes the IMEI field sent in every payload.
            telephonyInfo = TelephonyInfo.getInstance(EsewaRemitActivity.this);
            imei = telephonyInfo.getImsiSIM1();
        }

        // Reads the stored user JSON once for prefilling. Each request payload parses it again to
        // get req_mobile.
        registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);

        // Sender name (upper-cased) and mobile come from the logged-in user, so step two opens
        // with these two fields filled.
        binding.senderNameEdt.setText(registerReturn.getUsername().toUpperCase());
        binding.mobileNumEdt.setText(registerReturn.getMobile());
        // Runs the range check on every edit and resets the charge check.
        binding.amountEdt.addTextChangedListener(new MyTextWatcher(binding.amountEdt));

        // The first Proceed button works in two phases. With a non-empty, in-range amount and
        // transferChecked false, it only fetches the charge. Once that succeeds, a second press
        // loads the document types and income sources and reveals the sender card. Example: type
        // 500 and press once to see the charge, then press again to reach step two.
        binding.proceedBtn1.setOnClickListener(view -> {
            if (amountValidated()) {
                if (amountValid) {
                    if (!transferChecked) {
                        fetchServiceCharge();
                    } else {

                        // Both lists are requested in parallel. Their spinners fill when the
                        // replies arrive, possibly after the sender card is already visible.
                        getIdentificationDocTypeList();
                        getSourceOfIncomeData();
                        // Setting screen_position to 2 is what lets onBackPressed bring the user
                        // back to step one.
                        screen_position = 2;
                        binding.transactionCv.setVisibility(View.GONE);
                        binding.senderCv.setVisibility(View.VISIBLE);
                        setIndicator(2);
                    }
                }
            }
        });


        // Step two advances only when every sender text field is non-empty. The receiver-side
        // lists are requested here so they are loaded by the time step three is used.
        binding.proceedBtn2.setOnClickListener(view -> {
            if (dataValidatedSender()) {
                getRelationshipData();
                getPurposeOfRemit();
                screen_position = 3;
                binding.receiverCv.setVisibility(View.VISIBLE);
                binding.senderCv.setVisibility(View.GONE);

                setIndicator(3);
            }
        });

        // Checks the receiver fields and opens the summary; nothing is sent until a PIN is
        // entered.
        binding.proceedBtn3.setOnClickListener(view -> {
            if (dataValidatedReceiver()) {
                showConfirmationDialog();
            }
        });

        // The account field is filled only through AccountNumberDialog, which hands the choice
        // back in passData.
        binding.accountNumEdt.setOnClickListener(view -> {
            new AccountNumberDialog(EsewaRemitActivity.this).show(getSupportFragmentManager(), "e_teller");
        });

        // The date-of-birth picker opens on today and cannot go past it.
        binding.dateOfBirthEdt.setOnClickListener(view -> {
            Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            // DatePicker months are zero-based, hence the +1. The four branches zero-pad month and
            // day so the text is year-MM-dd: month index 2 with day 5 gives -03-05 after the year,
            // and month index 10 with day 12 gives -11-12.
            DatePickerDialog datePickerDialog = new DatePickerDialog(EsewaRemitActivity.this, AlertDialog.THEME_HOLO_LIGHT, (datePicker, year1, month1, day1) -> {
                month1 = month1 + 1;
                if (month1 < 10 && day1 < 10) {
                    binding.dateOfBirthEdt.setText(year1 + "-0" + month1 + "-0" + day1);
                } else if (month1 >= 10 && day1 < 10) {
                    binding.dateOfBirthEdt.setText(year1 + "-" + month1 + "-0" + day1);
                } else if (month1 < 10 && day1 >= 10) {
                    binding.dateOfBirthEdt.setText(year1 + "-0" + month1 + "-" + day1);
                } else {
                    binding.dateOfBirthEdt.setText(year1 + "-" + month1 + "-" + day1);
                }
            }, year, month, day);
            // The maximum is the current moment, so future dates cannot be picked.
            datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
            datePickerDialog.setTitle(getResources().getString(R.string.date_of_birth));
            datePickerDialog.show();
        });

        // Same picker, capping and zero-padding as the date-of-birth field, writing to the ID
        // issue date.
        binding.issuedDateEdt.setOnClickListener(view -> {
            Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            DatePickerDialog datePickerDialog = new DatePickerDialog(EsewaRemitActivity.this, AlertDialog.THEME_HOLO_LIGHT, (datePicker, year1, month1, day1) -> {
                month1 = month1 + 1;
                if (month1 < 10 && day1 < 10) {
                    binding.issuedDateEdt.setText(year1 + "-0" + month1 + "-0" + day1);
                } else if (month1 >= 10 && day1 < 10) {
                    binding.issuedDateEdt.setText(year1 + "-" + month1 + "-0" + day1);
                } else if (month1 < 10 && day1 >= 10) {
                    binding.issuedDateEdt.setText(year1 + "-0" + month1 + "-" + day1);
                } else {
                    binding.issuedDateEdt.setText(year1 + "-" + month1 + "-" + day1);
                }
            }, year, month, day);
            // The issue date is also capped at today.
            datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
            datePickerDialog.setTitle(getResources().getString(R.string.issued_date));
            datePickerDialog.show();
        });


    }


    /**
     * Builds the label/value rows for review from the current form values. Amounts are re-parsed
     * from the views: Math.abs drops any minus sign and formatDecimal gives two decimals, so an
     * amount of 500 shows as 500.00. The charge and total come from the views filled by
     * fetchServiceCharge.
     */
    private void showConfirmationDialog() {
        ArrayList<BaseSlipModel> list = new ArrayList<>();
        list.add(new BaseSlipModel(getString(R.string.district_text), district_name));
        list.add(new BaseSlipModel(getString(R.string.sender), binding.senderNameEdt.getText().toString()));
        list.add(new BaseSlipModel(getString(R.string.account_number), binding.accountNumEdt.getText().toString()));
        list.add(new BaseSlipModel(getString(R.string.receiver), binding.receiverNameEdt.getText().toString()));
        list.add(new BaseSlipModel(getString(R.string.transaction_amount_rs), formatDecimal(Math.abs(Double.parseDouble(binding.amountEdt.getText().toString())))));
        list.add(new BaseSlipModel(getString(R.string.service_charge_rs), formatDecimal(Math.abs(Double.parseDouble(binding.serviceChargeTv.getText().toString())))));
        list.add(new BaseSlipModel(getString(R.string.total_paying_amount_rs), formatDecimal(Math.abs(Double.parseDouble(binding.totalAmountTv.getText().toString())))));

        // The dialog gets this activity as its OkayBtnInterface, so its OK button leads to
        // confirm.
        baseConfirmationDialog = new BaseConfirmationDialog(EsewaRemitActivity.this, list);
        baseConfirmationDialog.show(getSupportFragmentManager(), baseConfirmationDialog.getTag());


    }

    /**
     * Once the summary is accepted, the PIN is asked for next; only onPinEntered triggers the
     * send.
     */
    @Override
    public void confirm() {
        showPinDialog();
    }

    private void showPinDialog() {
        // The PIN comes back through onPinEntered, not through a return value.
        new PinOnlyFragment(EsewaRemitActivity.this).show(getSupportFragmentManager(), "wallet");
    }

    /**
     * Called by PinOnlyFragment. An empty PIN shows a toast and sends nothing; any non-empty PIN
     * goes straight to processRemitRequest.
     */
    @Override
    public void onPinEntered(String pin) {
        if (pin.length() < 1) {
            new CustomToastNew(EsewaRemitActivity.this).showErrorToast("Please fill all fields");
        } else {
            processRemitRequest(pin);
        }
    }

    /**
     * Shows the outcome of a successful send: the form values plus the transaction id and PIN
     * number from the reply. It is not cancelable, so it closes only through its three buttons,
     * and each of them finishes this activity.
     */
    private void showSuccessDialog(Data data) {
        Dialog dialog = new Dialog(EsewaRemitActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.remittance_success_dialog);
        dialog.setCancelable(false);
        // The transparent window background and full-width layout let the dialog layout's own
        // shape and width show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ImageView closeBtn = dialog.findViewById(R.id.remit_success_dialog_close_btn);
        TextView skipBtn = dialog.findViewById(R.id.remit_success_dialog_skip);
        TextView districtNameTv = dialog.findViewById(R.id.district);
        TextView senderTv = dialog.findViewById(R.id.sender);
        TextView acNoTv = dialog.findViewById(R.id.ac_no);
        TextView receiverTv = dialog.findViewById(R.id.receiver);
        TextView transactionAmountTv = dialog.findViewById(R.id.transaction_amount);
        TextView serviceChargeTv = dialog.findViewById(R.id.service_charge);
        TextView totalPayingAmountTv = dialog.findViewById(R.id.total_paying_amount);
        TextView transactionIdTv = dialog.findViewById(R.id.transaction_id);
        TextView pinNumTv = dialog.findViewById(R.id.pin_number);
        TextView viewSlip = dialog.findViewById(R.id.remit_success_dialog_view_slip);

        districtNameTv.setText(district_name);
        senderTv.setText(binding.senderNameEdt.getText().toString());
        acNoTv.setText(binding.accountNumEdt.getText().toString());
        receiverTv.setText(binding.receiverNameEdt.getText().toString());
        transactionAmountTv.setText(formatDecimal(Math.abs(Double.parseDouble(binding.amountEdt.getText().toString()))));
        serviceChargeTv.setText(formatDecimal(Math.abs(Double.parseDouble(binding.serviceChargeTv.getText().toString()))));
        totalPayingAmountTv.setText(formatDecimal(Math.abs(Double.parseDouble(binding.totalAmountTv.getText().toString()))));
        transactionIdTv.setText(String.valueOf(data.getAGENTTXNID()));
        pinNumTv.setText(data.getPINNO());

        skipBtn.setOnClickListener(view -> {
            dialog.dismiss();
            EsewaRemitActivity.this.finish();

        });

        closeBtn.setOnClickListener(view -> {
            dialog.dismiss();
            EsewaRemitActivity.this.finish();
        });

        // The slip repeats the review rows, adds the transaction id and PIN number, and passes
        // them to BaseSlipActivity as a Gson JSON string under array_list, together with the
        // toolbar and slip titles.
        viewSlip.setOnClickListener(view -> {

            ArrayList<BaseSlipModel> list = new ArrayList<>();
            list.add(new BaseSlipModel(getString(R.string.district_text), district_name));
            list.add(new BaseSlipModel(getString(R.string.sender), binding.senderNameEdt.getText().toString()));
            list.add(new BaseSlipModel(getString(R.string.account_number), binding.accountNumEdt.getText().toString()));
            list.add(new BaseSlipModel(getString(R.string.receiver), binding.receiverNameEdt.getText().toString()));
            list.add(new BaseSlipModel(getString(R.string.transaction_amount_rs), formatDecimal(Math.abs(Double.parseDouble(binding.amountEdt.getText().toString())))));
            list.add(new BaseSlipModel(getString(R.string.service_charge_rs), formatDecimal(Math.abs(Double.parseDouble(binding.serviceChargeTv.getText().toString())))));
            list.add(new BaseSlipModel(getString(R.string.total_paying_amount_rs), formatDecimal(Math.abs(Double.parseDouble(binding.totalAmountTv.getText().toString())))));
            list.add(new BaseSlipModel(getString(R.string.transaction_id), String.valueOf(data.getAGENTTXNID())));
            list.add(new BaseSlipModel(getString(R.string.pin_no), String.valueOf(data.getPINNO())));

            // Starts the slip screen with CLEAR_TOP and NEW_TASK. This activity then finishes, so
            // going back does not return to the completed form.
            startActivity(new Intent(EsewaRemitActivity.this, BaseSlipActivity.class)
                    .putExtra("toolbar_title",getString(R.string.remittance))
                    .putExtra("slip_title_text", getString(R.string.remittance_receipt))
                    .putExtra("array_list", new Gson().toJson(list))
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));

            // Dismissing before finish keeps the dialog window from outliving the activity it
            // belongs to.
            dialog.dismiss();
            EsewaRemitActivity.this.finish();

        });


        dialog.show();

    }

    /**
     * Sends the transfer. The payload combines every step's fields with the four spinner ids and
     * the PIN. A JSONException is only printed, so encoding goes ahead with whatever keys were
     * added before it.
     */
    private void processRemitRequest(String pin) {
        mProgressDialog.show();

        JSONObject payload = new JSONObject();
        try {
            payload.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            payload.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            payload.put("IMEI", imei);
            payload.put("service_provider", "1");
            payload.put("source_ac", binding.accountNumEdt.getText().toString());
            payload.put("sendlocation", "10000372");
            // The amount goes out as the trimmed text from the field, not as the parsed number.
            payload.put("amount", binding.amountEdt.getText().toString().trim());
            payload.put("payoutDistrict", district_name);
            payload.put("payoutLocation", district_id);
            payload.put("senderName", binding.senderNameEdt.getText().toString().trim());
            payload.put("senderMobile", binding.mobileNumEdt.getText().toString().trim());
            payload.put("senderAddress", binding.addressEdt.getText().toString().trim());
            payload.put("senderCity", binding.cityEdt.getText().toString().trim());
            payload.put("SenderIdType", doc_type_id);
            payload.put("SenderIdNumber", binding.docNumberEdt.getText().toString().trim());
            payload.put("SenderIdIssueDate", binding.issuedDateEdt.getText().toString().trim());
            payload.put("senderDob", binding.dateOfBirthEdt.getText().toString().trim());
            payload.put("sourceofFund", source_of_income_id);
            payload.put("purposeOfRemittance", purpose_of_remit_id);
            payload.put("receiverName", binding.receiverNameEdt.getText().toString().trim());
            payload.put("receiverMobile", binding.mobileNumReceiverEdt.getText().toString().trim());
            payload.put("receiverAddress", binding.addressReceiverEdt.getText().toString().trim());
            payload.put("receiverCity", binding.cityReceiverEdt.getText().toString().trim());
            payload.put("relationshipToBen", relationship_id);
            payload.put("remarks", "Test transaction");
            payload.put("pin", pin);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The request body is the JWT-encoded payload, base64 encoded three times
        String jwtToken = AppFunction.encodeToJWT(payload);

        String sendMoneyEncoded = AppFunction.base64EncodeNtimes(jwtToken, 3);

        // The reply's status string decides the outcome. Success opens the success dialog, another
        // status shows the server's message, and a null body or a transport failure shows a
        // generic network toast. The progress dialog is dismissed in every branch.
        Call<SendMoneyResponse> call = RestClient.getClient().processRemitSendMoneyRequest("https://remit-coop.example/mobilebanking/emt/api/v1/ay123opc2VuZFRyYW5zYWN0aW9u", sendMoneyEncoded);
        call.enqueue(new Callback<SendMoneyResponse>() {
            @Override
            public void onResponse(Response<SendMoneyResponse> response) {
                // Retrofit leaves body null for non-success HTTP codes, so server errors also land
                // in the generic toast branch.
                if (response.body() != null) {
                    mProgressDialog.dismiss();
                    if (response.body().getStatus().equals("success")) {
                        showSuccessDialog(response.body().getData());
                    } else {
                        new CustomToastNew(EsewaRemitActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(EsewaRemitActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(EsewaRemitActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * Fetches the purpose-of-remittance options with the basic four-key payload (cooperative id,
     * mobile, IMEI, provider), in the same JWT and triple-base64 form as the send request. On
     * success it fills the purpose spinner.
     */
    private void getPurposeOfRemit() {
        mProgressDialog.show();

        JSONObject payload = new JSONObject();
        try {
            payload.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            payload.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            payload.put("IMEI", imei);
            payload.put("service_provider", "1");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        String jwtToken = AppFunction.encodeToJWT(payload);

        String purposeOfRemitEncoded = AppFunction.base64EncodeNtimes(jwtToken, 3);

        Call<PurposeOfRemitResponse> call = RestClient.getClient().getPurposeOfRemit("https://remit-coop.example/mobilebanking/emt/api/v1/ay123opZ2V0UmVtaXR0YW5jZQ==", purposeOfRemitEncoded);
        call.enqueue(new Callback<PurposeOfRemitResponse>() {
            @Override
            public void onResponse(Response<PurposeOfRemitResponse> response) {
                if (response.body() != null) {
                    mProgressDialog.dismiss();
                    if (response.body().getStatus().equals("success")) {
                        Log.d("purposeOfRemit", new Gson().toJson(response.body()));
                        setPurposeOfRemit(response.body().getData());
                    } else {
                        new CustomToastNew(EsewaRemitActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(EsewaRemitActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(EsewaRemitActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * Binds the list to the purpose spinner with the custom item layouts. The loop sets an equal
     * adapter once per item, so a non-empty list ends with one adapter selected at position 0, and
     * an empty list leaves the spinner as it was.
     */
    private void setPurposeOfRemit(List<PurposeOfRemitDataItem> data) {
        int i;
        for (i = 0; i < data.size(); i++) {
            ArrayAdapter<PurposeOfRemitDataItem> purposeOfRemitDataItemArrayAdapter = new ArrayAdapter<PurposeOfRemitDataItem>(EsewaRemitActivity.this, R.layout.spinner_item_layout, data);
            purposeOfRemitDataItemArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
            binding.purposeOfRemitSpinner.setAdapter(purposeOfRemitDataItemArrayAdapter);
            binding.purposeOfRemitSpinner.setSelected(true);
            binding.purposeOfRemitSpinner.setSelection(0);
        }

        binding.purposeOfRemitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes the same list that backs the adapter, so the selected row and
                // the stored value always match.
                purpose_of_remit_id = data.get(i).getValue();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Same request shape as getPurposeOfRemit, aimed at the relationship list. Called when step
     * two advances.
     */
    private void getRelationshipData() {
        mProgressDialog.show();

        JSONObject payload = new JSONObject();
        try {
            payload.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            payload.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            payload.put("IMEI", imei);
            payload.put("service_provider", "1");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        String jwtToken = AppFunction.encodeToJWT(payload);

        String relationshipEncoded = AppFunction.base64EncodeNtimes(jwtToken, 3);

        Call<RelationshipResponse> call = RestClient.getClient().getRelationshipData("https://remit-coop.example/mobilebanking/emt/api/v1/ay123opZ2V0UmVsYXRpb25zaGlw", relationshipEncoded);
        call.enqueue(new Callback<RelationshipResponse>() {
            @Override
            public void onResponse(Response<RelationshipResponse> response) {
                if (response.body() != null) {
                    mProgressDialog.dismiss();
                    if (response.body().getStatus().equals("success")) {
                        Log.d("relationship", new Gson().toJson(response.body()));
                        setRelationshipData(response.body().getData());
                    } else {
                        new CustomToastNew(EsewaRemitActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(EsewaRemitActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(EsewaRemitActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * Same binding scheme as setPurposeOfRemit; the selected value is sent as relationshipToBen.
     */
    private void setRelationshipData(List<RelationshipDataItem> data) {
        int i;
        for (i = 0; i < data.size(); i++) {
            ArrayAdapter<RelationshipDataItem> relationshipDataItemArrayAdapter = new ArrayAdapter<RelationshipDataItem>(EsewaRemitActivity.this, R.layout.spinner_item_layout, data);
            relationshipDataItemArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
            binding.relationshipSpinner.setAdapter(relationshipDataItemArrayAdapter);
            binding.relationshipSpinner.setSelected(true);
            binding.relationshipSpinner.setSelection(0);
        }

        binding.relationshipSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                relationship_id = data.get(i).getValue();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Loads the source-of-income options when step one advances, using the basic four-key payload.
     */
    private void getSourceOfIncomeData() {
        mProgressDialog.show();

        JSONObject payload = new JSONObject();
        try {
            payload.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            payload.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            payload.put("IMEI", imei);
            payload.put("service_provider", "1");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        String jwtToken = AppFunction.encodeToJWT(payload);

        String sourceOfIncomeEncoded = AppFunction.base64EncodeNtimes(jwtToken, 3);

        Call<SourceOfIncomeResponse> call = RestClient.getClient().getSourceOfIncomeData("https://remit-coop.example/mobilebanking/emt/api/v1/ay123opZ2V0U291cmNlRnVuZA==", sourceOfIncomeEncoded);
        call.enqueue(new Callback<SourceOfIncomeResponse>() {
            @Override
            public void onResponse(Response<SourceOfIncomeResponse> response) {
                if (response.body() != null) {
                    mProgressDialog.dismiss();
                    if (response.body().getStatus().equals("success")) {
                        Log.d("source_of_income", new Gson().toJson(response.body()));
                        setSourceOfIncomeData(response.body().getData());
                    } else {
                        new CustomToastNew(EsewaRemitActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(EsewaRemitActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(EsewaRemitActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * Same binding scheme as the other spinners; the chosen value is sent as sourceofFund.
     */
    private void setSourceOfIncomeData(List<SourceOfIncomeDataItem> data) {
        int i;
        for (i = 0; i < data.size(); i++) {
            ArrayAdapter<SourceOfIncomeDataItem> sourceOfIncomeDataItemArrayAdapter = new ArrayAdapter<SourceOfIncomeDataItem>(EsewaRemitActivity.this, R.layout.spinner_item_layout, data);
            sourceOfIncomeDataItemArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
            binding.sourceOfIncomeSpinner.setAdapter(sourceOfIncomeDataItemArrayAdapter);
            binding.sourceOfIncomeSpinner.setSelected(true);
            binding.sourceOfIncomeSpinner.setSelection(0);
        }

        binding.sourceOfIncomeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                source_of_income_id = data.get(i).getValue();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Loads the ID document types for the sender card, in parallel with getSourceOfIncomeData.
     */
    private void getIdentificationDocTypeList() {
        mProgressDialog.show();

        JSONObject payload = new JSONObject();
        try {
            payload.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            payload.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            payload.put("IMEI", imei);
            payload.put("service_provider", "1");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        String jwtToken = AppFunction.encodeToJWT(payload);

        String docTypeListEncoded = AppFunction.base64EncodeNtimes(jwtToken, 3);

        Call<DocTypeListResponse> call = RestClient.getClient().getIdentificationDocTypeList("https://remit-coop.example/mobilebanking/emt/api/v1/ay123opZ2V0SWRlbnRpZmljYXRpb25UeXBl", docTypeListEncoded);
        call.enqueue(new Callback<DocTypeListResponse>() {
            @Override
            public void onResponse(Response<DocTypeListResponse> response) {
                if (response.body() != null) {
                    mProgressDialog.dismiss();
                    if (response.body().getStatus().equals("success")) {
                        Log.d("doc_type_list", new Gson().toJson(response.body()));
                        setDocTypeSpinnerData(response.body().getData());
                    } else {
                        new CustomToastNew(EsewaRemitActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(EsewaRemitActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(EsewaRemitActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * Same binding scheme as the other spinners; the chosen value is sent as SenderIdType.
     */
    private void setDocTypeSpinnerData(List<DocTypeListDataItem> data) {
        int i;
        for (i = 0; i < data.size(); i++) {
            ArrayAdapter<DocTypeListDataItem> docTypeListDataItemArrayAdapter = new ArrayAdapter<DocTypeListDataItem>(EsewaRemitActivity.this, R.layout.spinner_item_layout, data);
            docTypeListDataItemArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
            binding.docTypeSpinner.setAdapter(docTypeListDataItemArrayAdapter);
            binding.docTypeSpinner.setSelected(true);
            binding.docTypeSpinner.setSelection(0);
        }

        binding.docTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                doc_type_id = data.get(i).getValue();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Asks the server for the charge on the current amount and payout district. Only a success
     * status sets transferChecked, changes the button label to proceed and shows the charge card.
     * Any other outcome leaves the user on step one with the check label, so pressing again
     * retries.
     */
    private void fetchServiceCharge() {
        mProgressDialog.show();

        JSONObject payload = new JSONObject();
        try {
            payload.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            payload.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            payload.put("IMEI", imei);
            payload.put("service_provider", "1");
            payload.put("sendlocation", "10000372");
            payload.put("amount", binding.amountEdt.getText().toString());
            payload.put("payoutDistrict", district_name);
            payload.put("payoutLocation", district_id);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        String jwtToken = AppFunction.encodeToJWT(payload);

        String serviceChargeEncoded = AppFunction.base64EncodeNtimes(jwtToken, 3);

        Call<RemittanceServiceChargeResponse> call = RestClient.getClient().fetchServiceChargeRemit("https://remit-coop.example/mobilebanking/emt/api/v1/ay123opZmV0Y2hDaGFyZ2VEZXRhaWxz", serviceChargeEncoded);
        call.enqueue(new Callback<RemittanceServiceChargeResponse>() {
            @Override
            public void onResponse(Response<RemittanceServiceChargeResponse> response) {
                if (response.body() != null) {
                    Log.d("remit_service_charge", new Gson().toJson(response.body()));
                    mProgressDialog.dismiss();
                    if (response.body().getStatus().equals("success")) {
                        transferChecked = true;
                        binding.proceedBtn1.setText(getString(R.string.proceed));
                        binding.serviceChargeCv.setVisibility(View.VISIBLE);
                        // Charge and total collect amount are stored as text from the nested
                        // result object. showConfirmationDialog and showSuccessDialog later parse
                        // these views back into doubles.
                        binding.serviceChargeTv.setText(response.body().getData().getResult().getGetServiceChargeResult().getSERVICECHARGE());
                        binding.totalAmountTv.setText(response.body().getData().getResult().getGetServiceChargeResult().getCOLLECTAMOUNT());
                        // Records the amount the charge was checked for.
                        binding.transactionAmountTv.setText(binding.amountEdt.getText().toString());
                    } else {
                        new CustomToastNew(EsewaRemitActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(EsewaRemitActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(EsewaRemitActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }


    /**
     * The district list is fetched only while its spinner has no adapter, so returning to the
     * activity does not reload it. An empty or failed reply leaves no adapter, and the fetch
     * repeats on the next onStart.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (binding.districtSpinner.getAdapter() == null) getDistrictList();

    }

    /**
     * Uses the basic four-key payload; on success it fills the district spinner.
     */
    private void getDistrictList() {
        mProgressDialog.show();
        JSONObject payload = new JSONObject();
        try {
            payload.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            payload.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            payload.put("IMEI", imei);
            payload.put("service_provider", "1");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        String jwtToken = AppFunction.encodeToJWT(payload);

        String districtListEncoded = AppFunction.base64EncodeNtimes(jwtToken, 3);

        Call<DistrictListResponse> call = RestClient.getClient().getDistrictList("https://remit-coop.example/mobilebanking/emt/api/v1/ay123opZ2V0RGlzdHJpY3RMaXN0", districtListEncoded);
        call.enqueue(new Callback<DistrictListResponse>() {
            @Override
            public void onResponse(Response<DistrictListResponse> response) {
                if (response.body() != null) {
                    mProgressDialog.dismiss();
                    if (response.body().getStatus().equals("success")) {
                        Log.d("district_list", new Gson().toJson(response.body()));
                        setDistrictSpinnerData(response.body().getData());

                    } else {
                        new CustomToastNew(EsewaRemitActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(EsewaRemitActivity.this).showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(EsewaRemitActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * Same single-adapter binding as the other spinners. Choosing a district stores its name and
     * location id, clears transferChecked, hides the charge card and restores the check label,
     * because the charge depends on the district.
     */
    private void setDistrictSpinnerData(List<DistrictListDataItem> districtSpinnerData) {
        int i;
        for (i = 0; i < districtSpinnerData.size(); i++) {
            ArrayAdapter<DistrictListDataItem> districtArrayadapter = new ArrayAdapter<DistrictListDataItem>(EsewaRemitActivity.this, R.layout.spinner_item_layout, districtSpinnerData);
            districtArrayadapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
            binding.districtSpinner.setAdapter(districtArrayadapter);
            binding.districtSpinner.setSelected(true);
            binding.districtSpinner.setSelection(0);
        }

        binding.districtSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                transferChecked = false;
                binding.serviceChargeCv.setVisibility(View.GONE);
                binding.proceedBtn1.setText(getString(R.string.check_transfer));
                district_name = districtSpinnerData.get(i).getDistrictName();
                district_id = districtSpinnerData.get(i).getLocationId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }


    /**
     * Resets all three dots and both connecting lines to the unlit look, then lights dots 1
     * through position. Example: position 2 lights dots one and two, and a value outside 1 to 3
     * leaves every dot unlit. The lines stay blue_light in every case.
     */
    void setIndicator(int position) {
        binding.esewaRemitIndicatorOne.setBackground(getResources().getDrawable(R.drawable.round_indicator));
        binding.esewaRemitIndicatorTwo.setBackground(getResources().getDrawable(R.drawable.round_indicator));
        binding.indicatorLineOne.setBackground(getResources().getDrawable(R.color.blue_light));
        binding.indicatorLineTwo.setBackground(getResources().getDrawable(R.color.blue_light));
        binding.esewaRemitIndicatorThree.setBackground(getResources().getDrawable(R.drawable.round_indicator));

        switch (position) {
            case 1:
                binding.esewaRemitIndicatorOne.setBackground(getResources().getDrawable(R.drawable.rounder_indicator_enabled));
                break;
            case 2:
                binding.esewaRemitIndicatorOne.setBackground(getResources().getDrawable(R.drawable.rounder_indicator_enabled));
                binding.esewaRemitIndicatorTwo.setBackground(getResources().getDrawable(R.drawable.rounder_indicator_enabled));
                break;
            case 3:
                binding.esewaRemitIndicatorOne.setBackground(getResources().getDrawable(R.drawable.rounder_indicator_enabled));
                binding.esewaRemitIndicatorTwo.setBackground(getResources().getDrawable(R.drawable.rounder_indicator_enabled));
                binding.esewaRemitIndicatorThree.setBackground(getResources().getDrawable(R.drawable.rounder_indicator_enabled));
        }

    }


    /**
     * Receives the account chosen in AccountNumberDialog; it is later sent as source_ac.
     */
    @Override
    public void passData(String accountNumber) {
        binding.accountNumEdt.setText(accountNumber);
    }

    /**
     * Watcher bound to one view. afterTextChanged switches on that view's id, and only the amount
     * field has a case.
     */
    private class MyTextWatcher implements TextWatcher {
        private final View view;

        private MyTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        /**
         * Each edit first clears transferChecked, so a charge fetched for an older amount is never
         * reused. Empty text, or a value outside 100 to 100000 inclusive, sets amountValid false
         * and shows an error: 99.99 is rejected, while 100 and 100000 pass. Unparsable text such
         * as a lone dot lands in the catch, which clears amountValid without changing the error
         * shown.
         */
        @Override
        public void afterTextChanged(Editable editable) {
            switch (view.getId()) {
                case R.id.amount_edt:
                    try {
                        transferChecked = false;
                        binding.proceedBtn1.setText(getString(R.string.check_transfer));

                        if (TextUtils.isEmpty(binding.amountEdt.getText().toString())) {
                            amountValid = false;
                            binding.amountTil.setError(getString(R.string.please_enter_amount));
                            requestFocus(binding.amountEdt);
                        } else {
                            if ((Double.parseDouble(binding.amountEdt.getText().toString()) < 100) || (Double.parseDouble(binding.amountEdt.getText().toString()) > 100000)) {
                                binding.amountTil.setError("Invalid amount");
                                amountValid = false;
                                requestFocus(binding.amountEdt);
                            } else {
                                amountValid = true;
                                binding.amountTil.setErrorEnabled(false);
                            }
                        }
                    } catch (NumberFormatException nfe) {
                        amountValid = false;

                    }
            }
        }
    }

    /**
     * Checks only that the amount is non-empty. The range is enforced through amountValid, which
     * the click handler tests right after.
     */
    private boolean amountValidated() {
        boolean valid = true;

        if (TextUtils.isEmpty(binding.amountEdt.getText().toString())) {
            valid = false;
            binding.amountTil.setError(getString(R.string.please_enter_amount));
        }

        return valid;
    }

    /**
     * Checks every sender text field rather than stopping at the first, so all empty fields show
     * their error at once. The document-type and income spinners are not checked here.
     */
    private boolean dataValidatedSender() {
        boolean valid = true;

        if (TextUtils.isEmpty(binding.senderNameEdt.getText().toString())) {
            valid = false;
            binding.senderNameEdt.setError(getString(R.string.this_field_is_required));
        }

        if (TextUtils.isEmpty(binding.mobileNumEdt.getText().toString())) {
            valid = false;
            binding.mobileNumEdt.setError(getString(R.string.this_field_is_required));
        }

        if (TextUtils.isEmpty(binding.accountNumEdt.getText().toString())) {
            valid = false;
            binding.accountNumEdt.setError(getString(R.string.this_field_is_required));
        }

        if (TextUtils.isEmpty(binding.dateOfBirthEdt.getText().toString())) {
            valid = false;
            binding.dateOfBirthEdt.setError(getString(R.string.this_field_is_required));
        }
        if (TextUtils.isEmpty(binding.addressEdt.getText().toString())) {
            valid = false;
            binding.addressEdt.setError(getString(R.string.this_field_is_required));
        }

        if (TextUtils.isEmpty(binding.cityEdt.getText().toString())) {
            valid = false;
            binding.cityEdt.setError(getString(R.string.this_field_is_required));
        }

        if (TextUtils.isEmpty(binding.docNumberEdt.getText().toString())) {
            valid = false;
            binding.docNumberEdt.setError(getString(R.string.this_field_is_required));
        }
        if (TextUtils.isEmpty(binding.issuedDateEdt.getText().toString())) {
            valid = false;
            binding.issuedDateEdt.setError(getString(R.string.this_field_is_required));
        }


        return valid;
    }

    /**
     * Same all-fields check for the receiver card. The relationship and purpose spinners are not
     * checked.
     */
    private boolean dataValidatedReceiver() {
        boolean valid = true;

        if (TextUtils.isEmpty(binding.receiverNameEdt.getText().toString())) {
            valid = false;
            binding.receiverNameEdt.setError(getString(R.string.this_field_is_required));
        }

        if (TextUtils.isEmpty(binding.mobileNumReceiverEdt.getText().toString())) {
            valid = false;
            binding.mobileNumReceiverEdt.setError(getString(R.string.this_field_is_required));
        }

        if (TextUtils.isEmpty(binding.addressReceiverEdt.getText().toString())) {
            valid = false;
            binding.addressReceiverEdt.setError(getString(R.string.this_field_is_required));
        }

        if (TextUtils.isEmpty(binding.cityReceiverEdt.getText().toString())) {
            valid = false;
            binding.cityReceiverEdt.setError(getString(R.string.this_field_is_required));
        }

        return valid;
    }

    /**
     * Asks for the keyboard only if the view actually took focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            // This input mode keeps the keyboard shown whenever the window has focus.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Formats with two fixed decimals and comma grouping in the default locale's symbols; for
     * example, 250 gives 250.00.
     */
    public String formatDecimal(double doubleValue) {
        DecimalFormat formatter = new DecimalFormat("#,##,##,##,##,##0.00");
        return formatter.format(doubleValue);
    }

    /**
     * Back walks the steps in reverse. From step two it returns to step one and clears the charge
     * check, so Proceed must fetch the charge again. From step three it returns to step two with
     * the entered values kept. From step one it leaves the activity.
     */
    @Override
    public void onBackPressed() {

        if (screen_position == 2) {
            binding.proceedBtn1.setText(getString(R.string.check_transfer));
            transferChecked = false;
            binding.serviceChargeCv.setVisibility(View.GONE);
            screen_position = 1;
            setIndicator(screen_position);
            binding.senderCv.setVisibility(View.GONE);
            binding.transactionCv.setVisibility(View.VISIBLE);

        } else if (screen_position == 3) {
            screen_position = 2;
            setIndicator(screen_position);
            binding.senderCv.setVisibility(View.VISIBLE);
            binding.receiverCv.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }
}
