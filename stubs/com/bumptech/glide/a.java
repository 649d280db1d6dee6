package com.bumptech.glide;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.microsoft.clarity.sc.b;
import com.microsoft.clarity.wc.j;
import com.microsoft.clarity.zc.k;
import com.microsoft.clarity.zc.l;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Glide under its obfuscated name: t = with(Context), v = with(Fragment),
 * w = with(FragmentActivity). One request manager per activity or fragment lifecycle (one for the
 * application); g = the connectivity monitor factory, i = the GlideContext, o/s = register and
 * unregister a manager, p = clear a target through the manager that tracks it.
 */
public class a {
    private static volatile a glide;

    private final c glideContext;
    private final List<RequestManager> managers = new ArrayList<>();
    private final Map<Lifecycle, RequestManager> lifecycleManagers = new HashMap<>();
    private volatile RequestManager applicationManager;
    /** No connectivity broadcasts are followed: requests are retried when the lifecycle restarts them. */
    private final b connectivityMonitorFactory = (context, listener) -> new com.microsoft.clarity.sc.a() {
        @Override
        public void b() {
        }

        @Override
        public void c() {
        }

        @Override
        public void onDestroy() {
        }
    };

    a(Context context) {
        this.glideContext = new c(context, new com.microsoft.clarity.fc.k(context));
    }

    public static a get(Context context) {
        if (glide == null) {
            synchronized (a.class) {
                if (glide == null) {
                    glide = new a(context.getApplicationContext());
                }
            }
        }
        return glide;
    }

    public static RequestManager t(Context context) {
        k.d(context);
        if (l.isOnMainThread() && !(context instanceof Application)) {
            if (context instanceof FragmentActivity) {
                return w((FragmentActivity) context);
            } else if (context instanceof ContextWrapper
                    && ((ContextWrapper) context).getBaseContext().getApplicationContext() != null) {
                return t(((ContextWrapper) context).getBaseContext());
            }
        }
        return get(context).applicationManager(context);
    }

    public static RequestManager v(Fragment fragment) {
        Context context = k.d(fragment.getContext());
        if (l.r()) {
            return t(context.getApplicationContext());
        }
        return get(context).lifecycleManager(context, fragment.getLifecycle());
    }

    public static RequestManager w(FragmentActivity activity) {
        if (l.r()) {
            return t(activity.getApplicationContext());
        }
        if (activity.isDestroyed()) {
            throw new IllegalArgumentException("You cannot start a load for a destroyed activity");
        }
        return get(activity).lifecycleManager(activity, activity.getLifecycle());
    }

    private RequestManager applicationManager(Context context) {
        if (applicationManager == null) {
            synchronized (this) {
                if (applicationManager == null) {
                    applicationManager = new RequestManager(this, com.microsoft.clarity.sc.g.application(),
                            Collections::emptySet, context.getApplicationContext());
                }
            }
        }
        return applicationManager;
    }

    private synchronized RequestManager lifecycleManager(Context context, Lifecycle lifecycle) {
        RequestManager manager = lifecycleManagers.get(lifecycle);
        if (manager == null) {
            // Child managers are always the empty set here, so a recursive pause or resume reaches
            // no child fragment's manager, unlike Glide, where a fragment's manager finds those of
            // its child fragments.
            manager = new RequestManager(this, new com.microsoft.clarity.sc.g(lifecycle), Collections::emptySet, context);
            lifecycleManagers.put(lifecycle, manager);
        }
        return manager;
    }

    b g() {
        return connectivityMonitorFactory;
    }

    c i() {
        return glideContext;
    }

    void o(RequestManager requestManager) {
        synchronized (managers) {
            if (managers.contains(requestManager)) {
                throw new IllegalStateException("Cannot register already registered manager");
            }
            managers.add(requestManager);
        }
    }

    boolean p(j<?> target) {
        synchronized (managers) {
            for (RequestManager requestManager : managers) {
                if (requestManager.F(target)) {
                    return true;
                }
            }
        }
        return false;
    }

    void s(RequestManager requestManager) {
        synchronized (managers) {
            if (!managers.contains(requestManager)) {
                throw new IllegalStateException("Cannot unregister not yet registered manager");
            }
            managers.remove(requestManager);
        }
        synchronized (this) {
            lifecycleManagers.values().remove(requestManager);
        }
    }
}
