package com.microsoft.clarity.s1;

import androidx.lifecycle.ViewModelStoreOwner;

/** The owner lookup of androidx.fragment.app.FragmentViewModelLazyKt (viewModels()). */
public final class m {
    private m() {
    }

    public static ViewModelStoreOwner a(kotlin.Lazy<? extends ViewModelStoreOwner> owner) {
        return owner.getValue();
    }
}
