package com.microsoft.clarity.e3;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;

/** OneTimeWorkRequest under its obfuscated name: a(worker) is its builder, b() builds. */
public final class l {
    private l() {
    }

    public static a a(Class<? extends ListenableWorker> worker) {
        return new a(worker);
    }

    public static final class a {
        private final OneTimeWorkRequest.Builder builder;

        a(Class<? extends ListenableWorker> worker) {
            builder = new OneTimeWorkRequest.Builder(worker);
        }

        public OneTimeWorkRequest b() {
            return builder.build();
        }
    }
}
