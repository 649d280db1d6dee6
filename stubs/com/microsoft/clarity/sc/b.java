package com.microsoft.clarity.sc;

import android.content.Context;

/** com.bumptech.glide.manager.ConnectivityMonitorFactory under its obfuscated name: a = build. */
public interface b {
    a a(Context context, a.a_2 listener);
}
