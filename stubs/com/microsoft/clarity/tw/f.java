package com.microsoft.clarity.tw;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * dagger.hilt.android.internal.managers.FragmentComponentManager under its obfuscated name:
 * builds the fragment component once, from its host activity's component; b and c wrap a context
 * or an inflater for the fragment, d finds the activity under a context.
 */
public class f implements com.microsoft.clarity.vw.b {

    /** The entry point of the activity component: l = fragmentComponentBuilder. */
    public interface a {
        com.microsoft.clarity.rw.c l();
    }

    private volatile Object component;
    private final Object componentLock = new Object();
    private final Fragment fragment;

    public f(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object g0() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    private Object createComponent() {
        Object host = fragment.getHost();
        if (host == null) {
            throw new NullPointerException("Hilt Fragments must be attached before creating the component.");
        }
        com.microsoft.clarity.vw.c.c(host instanceof com.microsoft.clarity.vw.b,
                "Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: " + host.getClass());
        return ((a) ((com.microsoft.clarity.vw.b) host).g0()).l().a(fragment).j();
    }

    public static ContextWrapper b(Context base, Fragment fragment) {
        return new FragmentContextWrapper(base, null, fragment);
    }

    public static ContextWrapper c(LayoutInflater baseInflater, Fragment fragment) {
        return new FragmentContextWrapper(baseInflater.getContext(), baseInflater, fragment);
    }

    public static final Context d(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    /** A context of the fragment whose layout inflater inflates in this context. */
    static final class FragmentContextWrapper extends ContextWrapper {
        private final Fragment fragment;
        private LayoutInflater baseInflater;
        private LayoutInflater inflater;

        /**
         * Hilt's wrapper checks base and fragment for null and observes the fragment's lifecycle,
         * dropping the fragment and both inflaters when it is destroyed, after which getFragment
         * throws. This stub does neither, so it keeps them for as long as it lives.
         */
        FragmentContextWrapper(Context base, LayoutInflater baseInflater, Fragment fragment) {
            super(base);
            this.baseInflater = baseInflater;
            this.fragment = fragment;
        }

        Fragment getFragment() {
            return fragment;
        }

        @Override
        public Object getSystemService(String name) {
            if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
                return getBaseContext().getSystemService(name);
            }
            if (inflater == null) {
                if (baseInflater == null) {
                    baseInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
                }
                inflater = baseInflater.cloneInContext(this);
            }
            return inflater;
        }
    }
}
