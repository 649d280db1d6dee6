package androidx.lifecycle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/** ViewModelProviders of lifecycle-extensions (the screens' older way to their view models). */
public final class ViewModelProviders {
    private ViewModelProviders() {
    }

    public static ViewModelProvider of(Fragment fragment) {
        return new ViewModelProvider(fragment);
    }

    public static ViewModelProvider of(FragmentActivity activity) {
        return new ViewModelProvider(activity);
    }
}
