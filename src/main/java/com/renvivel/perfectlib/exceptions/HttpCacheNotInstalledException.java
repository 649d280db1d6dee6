/*
 * An unchecked exception holding a message only. The proguard Keep annotations keep its name and
 * public members, so an app can catch it by type.
 */
package com.renvivel.perfectlib.exceptions;

import com.renvivel.annotation.proguard.Keep;
import com.renvivel.annotation.proguard.KeepPublicClassMembers;

/**
 * The app did not install an android.net.http.HttpResponseCache before init.
 */
@Keep
@KeepPublicClassMembers
public class HttpCacheNotInstalledException extends RuntimeException {
    public HttpCacheNotInstalledException(String message) {
        super(message);
    }
}
