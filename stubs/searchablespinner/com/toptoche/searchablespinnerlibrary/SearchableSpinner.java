package com.toptoche.searchablespinnerlibrary;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * Stand-in for the searchable spinner library, which no registry serves: a plain spinner that
 * layouts can name. The app calls only Spinner's own methods on it.
 */
public class SearchableSpinner extends AppCompatSpinner {

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchableSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
