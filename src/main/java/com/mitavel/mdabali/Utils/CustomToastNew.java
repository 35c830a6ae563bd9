/*
 * Shows any message as a plain long Toast in the context given at construction.
 */
package com.mitavel.mdabali.Utils;

import android.content.Context;
import android.widget.Toast;

public class CustomToastNew {

    private final Context context;

    public CustomToastNew(Context context) {
        this.context = context;
    }

    public void showErrorToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
