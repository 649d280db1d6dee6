package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the Google Places search screen: the place search service can't be had here, so
 * the screen closes at once, cancelled.
 */
public class AutocompleteActivity extends Activity {
    public static final int RESULT_ERROR = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cancels at once, showing no search, unlike the Places SDK.
        setResult(RESULT_CANCELED);
        finish();
    }
}
