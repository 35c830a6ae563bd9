/*
 * Places a DashboardFragment in the window's content view the first time the activity is created.
 */
package com.mitavel.mdabali.new_design.dashboard;

import android.os.Bundle;

import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.new_design.dashboard.ui.dashboard.DashboardFragment;

/**
 * The launcher: hosts the dashboard.
 */
public class DashboardActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation, the fragment manager restores the fragment added earlier, so adding it
        // again here would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DashboardFragment()).commit();
        }
    }
}
