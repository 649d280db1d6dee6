package com.microsoft.clarity.pw;

import android.content.Context;

import com.microsoft.clarity.vw.c;

import java.util.Set;

/**
 * dagger.hilt.android.flags.FragmentGetContextFix under its obfuscated name: a =
 * isFragmentGetContextFixDisabled, read from the application component (b: its entry point).
 */
public final class a {
    private a() {
    }

    /** The entry point of the application component: a = getDisableFragmentGetContextFix. */
    public interface b {
        Set<Boolean> a();
    }

    public static boolean a(Context context) {
        Object application = context.getApplicationContext();
        Object component = application instanceof com.microsoft.clarity.vw.b
                ? ((com.microsoft.clarity.vw.b) application).g0() : application;
        Set<Boolean> flagSet = ((b) component).a();
        c.c(flagSet.size() <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        if (flagSet.isEmpty()) {
            return true;
        }
        return flagSet.iterator().next();
    }
}
