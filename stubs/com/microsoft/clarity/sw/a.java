package com.microsoft.clarity.sw;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.f0;

import java.util.Set;

/**
 * dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories under its obfuscated name:
 * a = getActivityFactory, b = getFragmentFactory; c = InternalFactoryFactory, taken from the
 * activity's (entry point b) or the fragment's (entry point d) component.
 */
public final class a {
    private a() {
    }

    /** The entry point of the activity component: a = getHiltInternalFactoryFactory. */
    public interface b {
        c a();
    }

    /** The entry point of the fragment component: a = getHiltInternalFactoryFactory. */
    public interface d {
        c a();
    }

    public static f0.b a(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return ((b) component(activity)).a().a(delegateFactory);
    }

    public static f0.b b(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return ((d) component(fragment)).a().a(delegateFactory);
    }

    private static Object component(Object holder) {
        return holder instanceof com.microsoft.clarity.vw.b
                ? ((com.microsoft.clarity.vw.b) holder).g0() : holder;
    }

    /** The Hilt view model keys and the view model component builder of one component. */
    public static final class c {
        private final Set<String> keySet;
        private final com.microsoft.clarity.rw.d viewModelComponentBuilder;

        c(Set<String> keySet, com.microsoft.clarity.rw.d viewModelComponentBuilder) {
            this.keySet = keySet;
            this.viewModelComponentBuilder = viewModelComponentBuilder;
        }

        f0.b a(ViewModelProvider.Factory delegateFactory) {
            return new com.microsoft.clarity.sw.d(keySet,
                    com.microsoft.clarity.ww.b.b(delegateFactory), viewModelComponentBuilder);
        }
    }
}
