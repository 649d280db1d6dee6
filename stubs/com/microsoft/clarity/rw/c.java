package com.microsoft.clarity.rw;

import androidx.fragment.app.Fragment;

/** dagger.hilt.android.internal.builders.FragmentComponentBuilder under its obfuscated name: a = fragment, j = build. */
public interface c {
    c a(Fragment fragment);

    Object j();
}
