package com.microsoft.clarity.sw;

import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.f0;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.microsoft.clarity.ww.c;

import java.util.Map;
import java.util.Set;

/**
 * dagger.hilt.android.internal.lifecycle.HiltViewModelFactory under its obfuscated name. View
 * models whose class name is a Hilt key are made by a new view model component (with the saved
 * state handle from the extras) through its map of providers; the others by the delegate.
 */
public final class d implements f0.b {

    /** The entry point of the view model component: a = getHiltViewModelMap. */
    public interface a {
        Map<String, c<ViewModel>> a();
    }

    private final Set<String> hiltViewModelKeys;
    private final ViewModelProvider.Factory delegateFactory;
    private final com.microsoft.clarity.rw.d viewModelComponentBuilder;

    public d(Set<String> hiltViewModelKeys, ViewModelProvider.Factory delegateFactory,
            com.microsoft.clarity.rw.d viewModelComponentBuilder) {
        this.hiltViewModelKeys = hiltViewModelKeys;
        this.delegateFactory = delegateFactory;
        this.viewModelComponentBuilder = viewModelComponentBuilder;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        if (hiltViewModelKeys.contains(modelClass.getName())) {
            return createHiltViewModel(modelClass, extras);
        }
        return delegateFactory.create(modelClass, extras);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (hiltViewModelKeys.contains(modelClass.getName())) {
            throw new UnsupportedOperationException(
                    "Hilt view models are created with CreationExtras: " + modelClass.getName());
        }
        return delegateFactory.create(modelClass);
    }

    @SuppressWarnings("unchecked")
    private <T extends ViewModel> T createHiltViewModel(Class<T> modelClass, CreationExtras extras) {
        final com.microsoft.clarity.sw.c lifecycle = new com.microsoft.clarity.sw.c();
        Object component = viewModelComponentBuilder
                .a(SavedStateHandleSupport.createSavedStateHandle(extras))
                .b(lifecycle)
                .j();
        c<? extends ViewModel> provider = ((a) component).a().get(modelClass.getName());
        if (provider == null) {
            throw new IllegalStateException("Expected the @HiltViewModel-annotated class "
                    + modelClass.getName() + " to be available in the multi-binding of "
                    + "@HiltViewModelMap but none was found.");
        }
        T viewModel = (T) provider.get();
        viewModel.addCloseable(lifecycle::dispatchOnCleared);
        return viewModel;
    }
}
