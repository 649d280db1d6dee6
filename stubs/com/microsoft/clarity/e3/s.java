package com.microsoft.clarity.e3;

import android.content.Context;

import androidx.work.Operation;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

/** WorkManager under its obfuscated name: hands on to androidx.work.WorkManager. */
public final class s {
    private final WorkManager manager;

    private s(WorkManager manager) {
        this.manager = manager;
    }

    public static s i(Context context) {
        return new s(WorkManager.getInstance(context));
    }

    public Operation e(WorkRequest request) {
        return manager.enqueue(request);
    }
}
