package com.microsoft.clarity.g;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/** androidx.activity.contextaware.OnContextAvailableListener under its obfuscated name. */
public interface b extends OnContextAvailableListener {

    void a(Context context);

    @Override
    default void onContextAvailable(Context context) {
        a(context);
    }
}
