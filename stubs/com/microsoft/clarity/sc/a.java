package com.microsoft.clarity.sc;

/** com.bumptech.glide.manager.ConnectivityMonitor under its obfuscated name. */
public interface a extends f {

    /** ConnectivityListener: a = onConnectivityChanged. */
    interface a_2 {
        void a(boolean isConnected);
    }
}
