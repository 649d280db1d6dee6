package com.microsoft.clarity.ml;

import com.google.firebase.installations.FirebaseInstallations;

/**
 * Stand-in for Firebase Analytics (KTX `Firebase.analytics`): there is no analytics service here,
 * so the app-instance id it gives is this install's id (the Firebase Installations stand-in's),
 * answered at once.
 */
public final class a {
    private static final a INSTANCE = new a();

    private a() {
    }

    public static a a(com.microsoft.clarity.wm.a firebase) {
        return INSTANCE;
    }

    /** The app-instance id (getAppInstanceId), as a task that has already succeeded. */
    public b<String> a() {
        return new b<>(FirebaseInstallations.getInstance().getId());
    }

    /** A task that has already succeeded with its result. */
    public static final class b<T> {
        private final T result;

        b(T result) {
            this.result = result;
        }

        public b<T> addOnSuccessListener(c<? super T> listener) {
            // The listener runs at once on the calling thread, whereas Play services tasks call
            // success listeners on the main thread.
            listener.onSuccess(result);
            return this;
        }

        public T getResult() {
            return result;
        }
    }

    public interface c<T> {
        void onSuccess(T result);
    }
}
