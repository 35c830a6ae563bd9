package com.mitavel.mdabali;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Superclass of the app's activities.
 */
public class BaseActivity extends AppCompatActivity {
}
