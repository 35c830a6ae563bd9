package com.mitavel.mdabali.Activities;

import android.os.Bundle;
import android.widget.TextView;

import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.R;

/**
 * The QR payment scanner's screen; what it does after a scan is not in this code.
 */
public class ScanQrActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.scan_qr);
        setContentView(title);
    }
}
