package com.google.firebase.installations;

import java.util.UUID;

/**
 * Stand-in for Firebase Installations: the installation id is made on this device, once a
 * process, instead of being registered with Google's servers.
 */
public class FirebaseInstallations {
    private static final FirebaseInstallations INSTANCE = new FirebaseInstallations();
    private final String id = UUID.randomUUID().toString().replace("-", "").substring(0, 22);

    public static FirebaseInstallations getInstance() { return INSTANCE; }

    /**
     * Returns the id directly, where Firebase returns a Task.
     */
    public String getId() { return id; }
}
