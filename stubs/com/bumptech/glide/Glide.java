package com.bumptech.glide;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** The entry point under Glide's own name; the work is done by its obfuscated twin a. */
public final class Glide {
    private Glide() {
    }

    public static RequestManager with(Context context) {
        return a.t(context);
    }

    public static RequestManager with(FragmentActivity activity) {
        return a.w(activity);
    }

    public static RequestManager with(Fragment fragment) {
        return a.v(fragment);
    }
}
