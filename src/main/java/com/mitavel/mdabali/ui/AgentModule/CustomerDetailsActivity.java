/*
 * Runs an agent-side deposit or withdrawal for a customer whose request arrives as JSON in the
 * "agent_qr_data" intent extra. On creation it shows the request's amount, account and name,
 * starts a last-known-location read and asks the server for the beneficiary record, which fills
 * accountNumber and agentId. Pressing proceed opens a PIN sheet, and only a PIN that the server
 * accepts leads to fundTransfer, which sends the QR fields, the PIN, agentId and the stored
 * coordinates. Each request body is a JSONObject turned into a JWT and then base64-encoded three
 * times by AppFunction. A successful transfer shows a dialog that can open a receipt screen.
 */
package com.mitavel.mdabali.ui.AgentModule;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.Activities.ValidatePin.ValidatePinModel;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.RetroFitHelper.RestClient;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Utils.Slip.BaseSlipActivity;
import com.mitavel.mdabali.Utils.Slip.Model.BaseSlipModel;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityCustomerDetailsBinding;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinOnlyFragment;
import com.mitavel.mdabali.ui.AgentModule.Model.AgentFundTransferResponse.AgentFundTransferResponse;
import com.mitavel.mdabali.ui.AgentModule.Model.AgentQrModel;
import com.mitavel.mdabali.ui.AgentModule.Model.BeneficiaryInformationResponse.BeneficiaryInformationResponse;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.Response;

public class CustomerDetailsActivity extends BaseActivity implements PinOnlyFragment.PinDialogCallback, LocationListener {
    private ActivityCustomerDetailsBinding binding;
    /**
     * Logged-in user's record parsed from the GlobalState preference JSON; the request builders
     * parse that preference again rather than reading this field.
     */
    RegisterReturn registerReturn;
    /**
     * Value returned by TelephonyInfo.getImsiSIM1, sent as "IMEI" in every request and also as
     * "agentImei" in the transfer.
     */
    String imei;
    /**
     * Shared by all three server calls; each callback dismisses it on both success and failure.
     */
    TransparentProgressDialog progressDialog;
    AgentQrModel agentQrModel;
    private FusedLocationProviderClient fusedLocationClient;
    /**
     * Strings sent with the transfer; they keep "0.00" unless the last-known location read returns
     * a non-null fix before the transfer is built.
     */
    private String latitude = "0.00";
    private String longitude = "0.00";
    /**
     * Written only by onLocationChanged; none of the requests read these two fields.
     */
    double currentLongitude;
    double currentLatitude;
    /**
     * Filled by the beneficiary lookup; agentId stays null until that call returns a "success"
     * status.
     */
    String accountNumber;
    String agentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCustomerDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Read once here so every later request reuses the same device value.
        imei = TelephonyInfo.getInstance(this).getImsiSIM1();
        registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        progressDialog = new TransparentProgressDialog(this);

        String qrData = getIntent().getStringExtra("agent_qr_data");
        Type type = new TypeToken<AgentQrModel>() {
        }.getType();
        // The TypeToken yields the AgentQrModel type, so the extra must be a JSON object whose
        // fields match that model.
        agentQrModel = new Gson().fromJson(qrData, type);
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Runs before the amount is shown; the location answer comes back asynchronously and only
        // updates latitude and longitude.
        fetchLastLocation();
        // The amount string is parsed and shown as an absolute value, e.g. "-250" displays as
        // "250.00"; the request still sends the unchanged string.
        binding.amountTv.setText(formatDecimal(Math.abs(Double.parseDouble(agentQrModel.getAmount()))));
        binding.accNum.setText(agentQrModel.getAcc_num());
        binding.userName.setText(agentQrModel.getUser_name());
        // Only the exact code "W" is labelled as a withdrawal; every other code is labelled as a
        // deposit.
        if (agentQrModel.getTran_type().equals("W")) {
            binding.tranType.setText("Withdraw Amount");
        } else {
            binding.tranType.setText("Deposit Amount");
        }
        binding.cancelBtn.setOnClickListener(view -> {
            onBackPressed();
        });

        // Started at creation so that agentId is normally known before the user can finish the PIN
        // step.
        getBeneficiaryInformation();

        // Proceed does not send anything itself; the PIN sheet calls back into onPinEntered.
        binding.buttonProceed.setOnClickListener(view -> {
            showPinDialog();
        });

    }

    /**
     * Looks up the beneficiary record and stores its account number and agent id for the later
     * transfer; errors only dismiss the progress dialog and are logged, with no message to the
     * user.
     */
    private void getBeneficiaryInformation() {
        progressDialog.show();
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            jsonObject.put("IMEI", imei);
            // The beneficiary number is the same stored mobile as req_mobile, so the lookup is for
            // the logged-in user's own record.
            jsonObject.put("beneficiary_mobile_no", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON is wrapped as a JWT first and the token string is then encoded three times; the
        // server call receives only the final string.
        String jwtToken = AppFunction.encodeToJWT(jsonObject);
        String encodedData = AppFunction.base64EncodeNtimes(jwtToken, 3);
        Log.d("beneficiary_encoded", encodedData);
        // Logs the result of reversing both steps, which shows the JSON that the encoded string
        // carries.
        Log.d("beneficiary_decoded", AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encodedData, 3)));

        RestClient.getClient().getBeneficiaryInformation("https://coop-bank.example/mobilebanking/api/v2/getBeneficiaryAccountInfo", encodedData).enqueue(new Callback<BeneficiaryInformationResponse>() {
            @Override
            public void onResponse(Response<BeneficiaryInformationResponse> response) {
                Log.d("beneficiary_response", new Gson().toJson(response.body()));
                // Compared case-sensitively with "success", unlike the PIN check; on any other
                // status accountNumber and agentId keep their previous values.
                if (response.body() != null && response.body().getStatus().equals("success")) {
                    accountNumber = response.body().getData().getAccountNumber();
                    agentId = String.valueOf(response.body().getData().getAgentId());
                }
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(Throwable t) {
                Log.d("beneficiary_failure", String.valueOf(t.getLocalizedMessage()));
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Sends the transfer after the PIN has been validated; the payload mixes the QR request
     * fields, the user's stored mobile, the PIN, agentId from the lookup and the last known
     * coordinates.
     */
    private void fundTransfer(String pin) {
        progressDialog.show();
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("IMEI", imei);
            jsonObject.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            jsonObject.put("pin", pin);
            // With org.json, putting a null value removes the key, so if the beneficiary lookup
            // has not succeeded the payload carries no "agentId" entry.
            jsonObject.put("agentId", agentId);
            jsonObject.put("agentMobileno", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            jsonObject.put("tranType", agentQrModel.getTran_type());
            jsonObject.put("beneficiaryAcno", agentQrModel.getAcc_num());
            // Sent as the raw QR string, sign included, not the absolute value shown on screen.
            jsonObject.put("requestAmount", agentQrModel.getAmount());
            jsonObject.put("sourceofFundId", agentQrModel.getSource_fund());
            // These are the "0.00" defaults unless fetchLastLocation received a fix.
            jsonObject.put("latitude", latitude);
            jsonObject.put("longitude", longitude);
            jsonObject.put("customerImei", agentQrModel.getCustomer_imei());
            jsonObject.put("agentImei", imei);
            jsonObject.put("description", agentQrModel.getDescription());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String jwtToken = AppFunction.encodeToJWT(jsonObject);
        String encodedData = AppFunction.base64EncodeNtimes(jwtToken, 3);

        RestClient.getClient().agentFundTransfer("https://coop-bank.example/mobilebanking/v2/api/ay123opYWdlbnRGdW5kVHJhbnNmZXI=", encodedData).enqueue(new Callback<AgentFundTransferResponse>() {
            @Override
            public void onResponse(Response<AgentFundTransferResponse> response) {
                Log.d("agent_ft_response", new Gson().toJson(response.body()));
                // Only a non-null body whose status is exactly "success" opens the result dialog;
                // everything else goes to the error toast.
                if (response.body() != null && response.body().getStatus().equals("success")) {
                    Dialog dialog = new Dialog(CustomerDetailsActivity.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.agent_fund_transfer_success_dialog);
                    // Not cancelable, so the user must leave through view slip, skip or close,
                    // each of which also leaves this screen.
                    dialog.setCancelable(false);
                    Window window = dialog.getWindow();
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                    ImageView closeBtn = dialog.findViewById(R.id.fonepay_success_dialog_close_btn);
                    TextView viewSlip = dialog.findViewById(R.id.fonepay_success_dialog_view_slip);
                    TextView skip = dialog.findViewById(R.id.fonepay_success_dialog_skip);
                    TextView txt_benf_name = dialog.findViewById(R.id.textBeneficiaryAccountName);
                    TextView txt_cbs_tran_id = dialog.findViewById(R.id.textCbsTranId);

                    txt_benf_name.setText(response.body().getData().getBeneficiaryAccountName());
                    // Appending "" turns the transaction id into text, whatever its numeric or
                    // object type.
                    txt_cbs_tran_id.setText(response.body().getData().getCbsTranId() + "");

                    String account_name = response.body().getData().getBeneficiaryAccountName();
                    String txn_id = response.body().getData().getCbsTranId() + "";


                    // Two label and value rows, account name then transaction id, serialized below
                    // as JSON for the receipt screen.
                    ArrayList<BaseSlipModel> slipList = new ArrayList<>();
                    slipList.add(new BaseSlipModel(getString(R.string.account_name), account_name));
                    slipList.add(new BaseSlipModel(getString(R.string.transaction_id), txn_id));


                    viewSlip.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // The receipt screen gets its titles and rows as extras, and this
                            // activity finishes so going back from the receipt does not return
                            // here.
                            startActivity(new Intent(CustomerDetailsActivity.this, BaseSlipActivity.class)
                                    .putExtra("toolbar_title", getString(R.string.agent_fund_transfer))
                                    .putExtra("slip_title_text", getString(R.string.agent_fund_transfer_receipt))
                                    .putExtra("array_list", new Gson().toJson(slipList)));
                            dialog.dismiss();
                            finish();
                        }
                    });

                    // Skip and close behave the same way: dismiss the dialog and go back.
                    skip.setOnClickListener(view -> {
                        dialog.dismiss();
                        onBackPressed();
                    });
                    closeBtn.setOnClickListener(view -> {
                        dialog.dismiss();
                        onBackPressed();
                    });
                    dialog.show();
                } else {

                    // A null body gives a fixed message; otherwise the server's own message is
                    // shown.
                    new CustomToastNew(CustomerDetailsActivity.this).showErrorToast(response.body() == null ? "No response from Server" : response.body().getMessage());
                }
                // Runs on both branches, so the progress dialog is gone whether the dialog or the
                // toast is shown.
                progressDialog.dismiss();
            }

            @Override
            public void onFailure(Throwable t) {
                Log.d("agent_ft_failure", String.valueOf(t.getLocalizedMessage()));
                progressDialog.dismiss();
            }
        });
    }

    /**
     * The fragment gets this activity as its PinDialogCallback, so the entered PIN arrives in
     * onPinEntered.
     */
    private void showPinDialog() {
        PinOnlyFragment bottomSheetDialogFragment = new PinOnlyFragment(this);
        bottomSheetDialogFragment.show(getSupportFragmentManager(), "e-teller-payment");
    }

    @Override
    public void onPinEntered(String pin) {
        // Only an empty PIN is rejected here; any non-empty value goes to the server for checking.
        if (pin.length() < 1) {
            new CustomToastNew(this).showErrorToast("Please fill all fields");
        } else {
            callVerifyPinApi(pin);
        }
    }

    /**
     * Checks the PIN with the server and starts the transfer only on a "success" status, compared
     * case-insensitively.
     */
    private void callVerifyPinApi(String pin) {
        progressDialog.show();
        JSONObject jsonObjectJwt = new JSONObject();

        try {
            jsonObjectJwt.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObjectJwt.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            jsonObjectJwt.put("IMEI", imei);
            jsonObjectJwt.put("pin", pin);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        String str_jwtToken = AppFunction.encodeToJWT(jsonObjectJwt);
        String encodeJWTData = AppFunction.base64EncodeNtimes(str_jwtToken, 3);


        RestClient.getClient().validatePin("https://coop-bank.example/mobilebanking/api/v2/validateAccountPin", encodeJWTData).enqueue(new Callback<ValidatePinModel>() {
            @Override
            public void onResponse(Response<ValidatePinModel> response) {

                // Dismissed first so an error toast is not covered; it is shown again before the
                // transfer starts.
                progressDialog.dismiss();
                ValidatePinModel pinModel = response.body();

                // A non-2xx response, a missing body or a missing status all produce the same
                // generic message.
                if (!response.isSuccess() || pinModel == null || pinModel.getStatus() == null) {
                    new CustomToastNew(CustomerDetailsActivity.this).showErrorToast("No response from Server");
                } else {
                    if (pinModel.getStatus().equalsIgnoreCase("success")) {
                        progressDialog.show();
                        fundTransfer(pin);
                    } else {
                        new CustomToastNew(CustomerDetailsActivity.this).showErrorToast(pinModel.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Network failures show a toast here, unlike the other two calls, which only log.
                new CustomToastNew(CustomerDetailsActivity.this).showErrorToast("Server/Network Issue");
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Stores the coordinates in currentLatitude and currentLongitude, which the transfer does not
     * read.
     */
    @Override
    public void onLocationChanged(@NonNull Location location) {
        currentLatitude = location.getLatitude();
        currentLongitude = location.getLongitude();
        Log.d("agent_location", currentLatitude + ":" + currentLongitude);
    }

    /**
     * DecimalFormat uses the grouping size between the last comma and the decimal point, which is
     * three here, e.g. 1234567.5 formats as "1,234,567.50".
     */
    public String formatDecimal(double number) {
        DecimalFormat df = new DecimalFormat("#,##,##,##,##,##0.00");
        return df.format(number);
    }

    /**
     * Reads the provider's cached location once instead of subscribing to updates; a null result
     * leaves the "0.00" defaults in place.
     */
    private void fetchLastLocation() {

        // On API 23 and above the read is skipped when neither fine nor coarse permission is
        // granted; below API 23 it always proceeds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            showPermissionAlert();
        } else {
            // Binding the listener to this activity ties it to the activity's lifecycle, so it is
            // not called after the activity is destroyed.
            fusedLocationClient.getLastLocation().addOnSuccessListener(CustomerDetailsActivity.this, location -> {
                if (location != null) {
                    latitude = String.valueOf(location.getLatitude());
                    longitude = String.valueOf(location.getLongitude());
                    Log.d("lat:long", latitude + ":" + longitude);
                }
            });

        }

    }

    /**
     * Asks for both location permissions only when neither is granted; the result arrives
     * asynchronously and this method does not read the location itself.
     */
    private void showPermissionAlert() {
        // Check for location permissions
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Location permissions not granted, request them
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 123
            );
        }
    }

    /**
     * Empty bodies satisfy the LocationListener interface; only onLocationChanged does any work.
     */
    @Override
    public void onProviderEnabled(@NonNull String s) {
    }

    @Override
    public void onProviderDisabled(@NonNull String s) {
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {
    }
}
