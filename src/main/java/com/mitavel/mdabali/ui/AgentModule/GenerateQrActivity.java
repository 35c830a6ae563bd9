/*
 * Reads the stored user info once in onCreate and lets the customer pick an account through
 * AccountNumberDialog, which reports back through passData. On Generate, the amount is checked, an
 * AgentQrModel is built from the form, and its Gson JSON is drawn as a black-and-white QR into
 * qrIv. The amount is the only field checked; the other fields go in as typed.
 */
package com.mitavel.mdabali.ui.AgentModule;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.databinding.ActivityGenerateQrBinding;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.AccountNumberDialog;
import com.mitavel.mdabali.ui.AgentModule.Model.AgentQrModel;

/**
 * The customer's side of an agent deposit or withdrawal: a QR of the AgentQrModel JSON that the
 * agent scans.
 */
public class GenerateQrActivity extends BaseActivity implements AccountNumberDialog.AccountNumberCallback {

    /**
     * Side of the square QR bitmap in pixels; both the encode size and the pixel buffer use it.
     */
    private static final int QR_SIZE = 512;

    private ActivityGenerateQrBinding binding;
    RegisterReturn registerReturn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGenerateQrBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Parsed once here; generateQr reads only its username.
        registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);

        // The dialog gets this activity as its callback, and its answer lands in passData.
        binding.accountNumEdt.setOnClickListener(view -> new AccountNumberDialog(GenerateQrActivity.this).show(getSupportFragmentManager(), "generate_qr"));
        binding.generateBtn.setOnClickListener(view -> generateQr());
    }

    private void generateQr() {
        String amount = binding.amountEdt.getText().toString().trim();
        // Only an amount that is empty after trimming is refused; any other text goes into the QR
        // unchanged.
        if (TextUtils.isEmpty(amount)) {
            binding.amountTil.setError(getString(R.string.please_enter_amount));
            return;
        }
        // Clears an error left by an earlier blank attempt.
        binding.amountTil.setErrorEnabled(false);

        // tran_type is D when the deposit button is checked and W otherwise, including when none
        // is checked, which gives id -1. The account number is not trimmed, unlike the other text
        // fields. The SIM 1 IMSI fills the customer_imei slot.
        AgentQrModel agentQrModel = new AgentQrModel(amount,
                binding.accountNumEdt.getText().toString(),
                registerReturn.getUsername(),
                binding.tranTypeRg.getCheckedRadioButtonId() == R.id.deposit_rb ? "D" : "W",
                binding.sourceFundEdt.getText().toString().trim(),
                TelephonyInfo.getInstance(this).getImsiSIM1(),
                binding.descriptionEdt.getText().toString().trim());

        try {
            // The matrix comes back QR_SIZE square, so every x and y in the loops below lies
            // inside it.
            BitMatrix matrix = new QRCodeWriter().encode(new Gson().toJson(agentQrModel), BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE);
            int[] pixels = new int[QR_SIZE * QR_SIZE];
            for (int y = 0; y < QR_SIZE; y++) {
                for (int x = 0; x < QR_SIZE; x++) {
                    // Pixels are stored row by row: pixel (x, y) sits at y*512+x, so (3, 2) lands
                    // at index 1027. That is the layout createBitmap reads when the stride equals
                    // the width.
                    pixels[y * QR_SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            // The array form of createBitmap uses the width as the stride. ARGB_8888 keeps
            // Color.BLACK and Color.WHITE fully opaque.
            binding.qrIv.setImageBitmap(Bitmap.createBitmap(pixels, QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888));
        } catch (WriterException e) {
            // On an encoding failure, any earlier QR stays on screen and only the message is
            // shown.
            new CustomToastNew(this).showErrorToast(e.getMessage());
        }
    }

    @Override
    public void passData(String acc_num) {
        // Whatever the dialog passes becomes the account number written into the next QR.
        binding.accountNumEdt.setText(acc_num);
    }
}
