package com.microsoft.clarity.l20;

/** permissions.dispatcher.PermissionRequest under its obfuscated name: a = proceed. */
public interface a {
    /**
     * Only proceed is declared here, while PermissionsDispatcher's PermissionRequest also has
     * cancel.
     */
    void a();
}
