package com.microsoft.clarity.bi;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

/** ResultCallback under its obfuscated name: a = onResult. */
public interface g<R extends Result> extends ResultCallback<R> {
    void a(R result);

    @Override
    default void onResult(R result) {
        a(result);
    }
}
