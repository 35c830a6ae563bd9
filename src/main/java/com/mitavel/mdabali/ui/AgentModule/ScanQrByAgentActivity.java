/*
 * The scan button starts the ZXing IntentIntegrator scanner, whose answer comes back through
 * onActivityResult. Non-empty scanned text is forwarded, and every other result is left to the
 * superclass.
 */
package com.mitavel.mdabali.ui.AgentModule;

import android.content.Intent;
import android.os.Bundle;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.databinding.ActivityScanQrByAgentBinding;

/**
 * The agent scans a customer's QR with the camera; the scanned text goes to
 * CustomerDetailsActivity as "agent_qr_data".
 */
public class ScanQrByAgentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityScanQrByAgentBinding binding = ActivityScanQrByAgentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A new integrator is made per click; the scan result arrives in onActivityResult, not
        // here.
        binding.scanBtn.setOnClickListener(view -> new IntentIntegrator(ScanQrByAgentActivity.this).initiateScan());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null when the request code is not the integrator's, so
        // results of other requests fall through to super.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        // A cancelled scan gives a result with null contents, and then nothing is started.
        if (result != null && result.getContents() != null) {
            // The raw text is passed unparsed; CustomerDetailsActivity has to read it under the
            // same extra key.
            startActivity(new Intent(this, CustomerDetailsActivity.class).putExtra("agent_qr_data", result.getContents()));
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
