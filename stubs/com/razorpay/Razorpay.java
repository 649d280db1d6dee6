package com.razorpay;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the Razorpay checkout SDK: the payment gateway can't be had here, so no payment
 * is taken through it and the results handed back to it are dropped.
 */
public class Razorpay {
    private final Activity activity;

    public Razorpay(Activity activity) {
        this.activity = activity;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
