package androidx.lifecycle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** ViewModelProviders under the obfuscated name the app gives it: a = of(Fragment), b = of(FragmentActivity). */
public final class g0 {
    private g0() {
    }

    public static f0 a(Fragment fragment) {
        return new f0(fragment);
    }

    public static f0 b(FragmentActivity activity) {
        return new f0(activity);
    }
}
