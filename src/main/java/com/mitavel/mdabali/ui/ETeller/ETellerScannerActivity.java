package com.mitavel.mdabali.ui.ETeller;

import android.os.Bundle;
import android.widget.TextView;

import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.R;

/**
 * The E-Teller scanner's screen; what it does after a scan is not in this code.
 */
public class ETellerScannerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.e_teller);
        setContentView(title);
    }
}
