package com.microsoft.clarity.tw;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * dagger.hilt.android.internal.managers.ActivityRetainedComponentManager under its obfuscated
 * name: the retained component lives in a view model of the activity, so it survives
 * configuration changes, and its lifecycle is cleared with that view model.
 */
public final class b implements com.microsoft.clarity.vw.b {

    /** The entry point of the application component: c = retainedComponentBuilder. */
    public interface a {
        com.microsoft.clarity.rw.b c();
    }

    /** The entry point of the retained component: b = getActivityRetainedLifecycle. */
    public interface c {
        com.microsoft.clarity.nw.a b();
    }

    static final class ComponentViewModel extends ViewModel {
        private final Object component;
        private final g savedStateHandleHolder;

        ComponentViewModel(Object component, g savedStateHandleHolder) {
            this.component = component;
            this.savedStateHandleHolder = savedStateHandleHolder;
        }

        @Override
        protected void onCleared() {
            super.onCleared();
            ((com.microsoft.clarity.sw.c) ((c) component).b()).dispatchOnCleared();
        }
    }

    private final ViewModelStoreOwner viewModelStoreOwner;
    private final Context context;
    private volatile Object component;
    private final Object componentLock = new Object();

    b(ComponentActivity activity) {
        this.viewModelStoreOwner = activity;
        this.context = activity;
    }

    private ComponentViewModel viewModel() {
        return new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.Factory() {
            @SuppressWarnings("unchecked")
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                g holder = new g(extras);
                Object application = context.getApplicationContext();
                Object component = ((a) ((com.microsoft.clarity.vw.b) application).g0()).c().a(holder).j();
                return (T) new ComponentViewModel(component, holder);
            }
        }).get(ComponentViewModel.class);
    }

    @Override
    public Object g0() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = viewModel().component;
                }
            }
        }
        return component;
    }

    g a() {
        return viewModel().savedStateHandleHolder;
    }
}
