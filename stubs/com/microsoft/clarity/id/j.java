package com.microsoft.clarity.id;

import com.facebook.CallbackManager;

/** CallbackManager of the Facebook stand-in under its obfuscated name: b.a = Factory.create. */
public interface j extends CallbackManager {
    final class b {
        private b() {
        }

        public static j a() {
            // Always returns false and keeps no callbacks, whereas Facebook's manager passes
            // results to its registered callbacks.
            return (requestCode, resultCode, data) -> false;
        }
    }
}
