/*
 * Shows a bottom sheet with four scanner choices, keeps the chosen one in scan_tag, and on
 * Continue opens the matching activity and closes itself. While the sheet is being created it also
 * sends a beneficiary lookup for the signed-in user, built from the stored user info and the
 * device identifier. The answer decides whether the fourth choice and its divider stay visible.
 * onCreate fills context, imei and registerReturn before the request goes out, and the request's
 * callback writes to views that onCreateView binds, so both lifecycle steps work on the same
 * fields.
 */
package com.mitavel.mdabali;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.ScanQrActivity;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.RetroFitHelper.RestClient;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.ui.AgentModule.GenerateQrActivity;
import com.mitavel.mdabali.ui.AgentModule.Model.BeneficiaryInformationResponse.BeneficiaryInformationResponse;
import com.mitavel.mdabali.ui.AgentModule.ScanQrByAgentActivity;
import com.mitavel.mdabali.ui.ETeller.ETellerScannerActivity;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.Response;

/**
 * The four option rows act as a single-choice group: each click handler highlights its own row,
 * greys the other three and hides their images, so after any click exactly one row's image is
 * visible.
 */
public class ChooseScannerDialog extends BottomSheetDialogFragment {

    @BindView(R.id.close_btn)
    ImageView mCloseBtn;

    @BindView(R.id.scanner_one_image)
    ImageView mScanImage1;

    @BindView(R.id.scanner_two_image)
    ImageView mScanImage2;

    @BindView(R.id.scanner_three_image)
    ImageView mScanImage3;

    @BindView(R.id.scanner_four_image)
    ImageView mScanImage4;

    @BindView(R.id.scanner_one_text)
    TextView mScanText1;

    @BindView(R.id.scanner_two_text)
    TextView mScanText2;

    @BindView(R.id.scanner_three_text)
    TextView mScanText3;

    @BindView(R.id.scanner_four_text)
    TextView mScanText4;

    /**
     * Divider that is shown and hidden together with mScanLayout4 when the beneficiary response
     * arrives.
     */
    @BindView(R.id.view36)
    View mDivider;

    @BindView(R.id.scanner_one_layout)
    ConstraintLayout mScanLayout1;

    @BindView(R.id.scanner_two_layout)
    ConstraintLayout mScanLayout2;

    @BindView(R.id.scanner_three_layout)
    ConstraintLayout mScanLayout3;

    /**
     * Fourth option row; the agent id from the beneficiary lookup decides whether it is visible.
     */
    @BindView(R.id.scanner_four_layout)
    ConstraintLayout mScanLayout4;

    @BindView(R.id.choose_scanner_continue_btn)
    Button mContinueBtn;



    /**
     * Set by the one-argument constructor, or taken from getActivity() in onCreate when the
     * fragment was built with the no-argument one.
     */
    Context context;
    /**
     * Selected option, numbered 1 to 4 like the rows; it starts at 1, so Continue opens
     * ScanQrActivity when no row has been tapped.
     */
    int scan_tag = 1;

    RegisterReturn registerReturn;
    /**
     * Filled in onCreate from TelephonyInfo.getImsiSIM1 and sent as the IMEI field of the lookup.
     */
    String imei;
    /**
     * Agent id from the last successful lookup, held as text; the value "0" hides the fourth
     * option.
     */
    String agentId;


    /**
     * Android recreates fragments through a public no-argument constructor, which leaves context
     * null until onCreate fills it.
     */
    public ChooseScannerDialog() {
    }

    public ChooseScannerDialog(Context context) {
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheet);
        // Covers the no-argument constructor path; the following steps need a Context for
        // TelephonyInfo and for the Intents built on Continue.
        if (context == null) context = getActivity();
        imei = TelephonyInfo.getInstance(context).getImsiSIM1();
        registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);

        // Sent before onCreateView runs; the response handler writes to mScanLayout4 and mDivider,
        // which are bound there.
        getBeneficiaryInformation();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View  view = inflater.inflate(R.layout.choose_scanner_dialog, container);
        ButterKnife.bind(this, view);

        // Each of the four handlers repeats the same steps: it colours its own text with
        // colorPrimary, greys the others with textTertiary, shows only its own image and stores
        // its row number in scan_tag.
        mScanLayout1.setOnClickListener(view1 -> {
            mScanText1.setTextColor(getResources().getColor(R.color.colorPrimary));
            mScanText2.setTextColor(getResources().getColor(R.color.textTertiary));
            mScanText3.setTextColor(getResources().getColor(R.color.textTertiary));
            mScanText4.setTextColor(getResources().getColor(R.color.textTertiary));

            mScanImage1.setVisibility(View.VISIBLE);
            mScanImage2.setVisibility(View.GONE);
            mScanImage3.setVisibility(View.GONE);
            mScanImage4.setVisibility(View.GONE);

            scan_tag = 1;
        });

        mScanLayout2.setOnClickListener(view1 -> {
            mScanText2.setTextColor(getResources().getColor(R.color.colorPrimary));
            mScanText1.setTextColor(getResources().getColor(R.color.textTertiary));
            mScanText3.setTextColor(getResources().getColor(R.color.textTertiary));
            mScanText4.setTextColor(getResources().getColor(R.color.textTertiary));

            mScanImage2.setVisibility(View.VISIBLE);
            mScanImage1.setVisibility(View.GONE);
            mScanImage3.setVisibility(View.GONE);
            mScanImage4.setVisibility(View.GONE);

            scan_tag = 2;
        });

        mScanLayout3.setOnClickListener(view1 -> {
            mScanText3.setTextColor(getResources().getColor(R.color.colorPrimary));
            mScanText1.setTextColor(getResources().getColor(R.color.textTertiary));
            mScanText2.setTextColor(getResources().getColor(R.color.textTertiary));
            mScanText4.setTextColor(getResources().getColor(R.color.textTertiary));

            mScanImage3.setVisibility(View.VISIBLE);
            mScanImage1.setVisibility(View.GONE);
            mScanImage2.setVisibility(View.GONE);
            mScanImage4.setVisibility(View.GONE);

            scan_tag = 3;
        });


        mScanLayout4.setOnClickListener(view1 -> {
            mScanText4.setTextColor(getResources().getColor(R.color.colorPrimary));
            mScanText1.setTextColor(getResources().getColor(R.color.textTertiary));
            mScanText2.setTextColor(getResources().getColor(R.color.textTertiary));
            mScanText3.setTextColor(getResources().getColor(R.color.textTertiary));

            mScanImage4.setVisibility(View.VISIBLE);
            mScanImage1.setVisibility(View.GONE);
            mScanImage2.setVisibility(View.GONE);
            mScanImage3.setVisibility(View.GONE);

            scan_tag = 4;
        });


        // Maps scan_tag to a screen: 1 opens ScanQrActivity, 2 ETellerScannerActivity and 3
        // GenerateQrActivity, while 4 and any other value fall through to ScanQrByAgentActivity.
        mContinueBtn.setOnClickListener(view1 -> {
            if (scan_tag == 1) {
                startActivity(new Intent(context, ScanQrActivity.class));
            } else if (scan_tag == 2) {
                startActivity(new Intent(context, ETellerScannerActivity.class));
            } else if (scan_tag == 3) {
                startActivity(new Intent(context, GenerateQrActivity.class));
            } else {
                startActivity(new Intent(context, ScanQrByAgentActivity.class));
            }

            // Closes the sheet after the chosen activity is started, so returning from that screen
            // does not show the sheet again.
            dismiss();
        });


        mCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return view;
    }

    /**
     * Builds a JSON request from cooperativeID in resources, the stored user's mobile number (used
     * as both req_mobile and beneficiary_mobile_no) and imei. It then passes the request through
     * AppFunction.encodeToJWT and base64EncodeNtimes with a count of 3, and posts the result to
     * BASEURL3 plus getBeneficiaryAccountInfo.
     */
    private  void getBeneficiaryInformation(){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            jsonObject.put("IMEI", imei);
            jsonObject.put("beneficiary_mobile_no", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        String jwtToken = AppFunction.encodeToJWT(jsonObject);
        String encodedData = AppFunction.base64EncodeNtimes(jwtToken, 3);

        Log.d("beneficiary_encoded", encodedData);
        // Runs the reverse chain, base64DecodeNtimes with the same count of 3 and then
        // decodeToJWT, only to log the result.
        Log.d("beneficiary_decoded", AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encodedData, 3)));

        RestClient.getClient().getBeneficiaryInformation(BuildConfig.BASEURL3 + "getBeneficiaryAccountInfo", encodedData).enqueue(new Callback<BeneficiaryInformationResponse>() {
            @Override
            public void onResponse(Response<BeneficiaryInformationResponse> response) {
                Log.d("beneficiary_response", new Gson().toJson(response.body()));

                // Only a non-null body whose status is exactly "success" changes the views; other
                // answers leave the fourth row as the layout declares it.
                if (response.body() != null && response.body().getStatus().equals("success")) {
                    agentId = String.valueOf(response.body().getData().getAgentId());

                    // Example: an agent id of 0 becomes "0" and hides row four and the divider,
                    // while 27 becomes "27" and shows both.
                    if (agentId.equals("0")) {
                        Log.d("show_agent_qr", "false");
                        mScanLayout4.setVisibility(View.GONE);
                        mDivider.setVisibility(View.GONE);
                    } else {
                        Log.d("show_agent_qr", "true");
                        mScanLayout4.setVisibility(View.VISIBLE);
                        mDivider.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Failures are only logged, so the fourth row keeps its layout visibility;
                // String.valueOf turns a null message into "null", because Log.d rejects a null
                // message.
                Log.d("beneficiary_failure", String.valueOf(t.getLocalizedMessage()));
            }
        });
    }
}
