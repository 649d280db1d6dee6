package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.microsoft.clarity.c1.a;
import com.microsoft.clarity.c1.b;

/** Inflates a layout and binds it through the mapper. */
public class DataBindingUtil {
    private static final a sMapper = new DataBinderMapperImpl();
    private static b sDefaultComponent = null;

    private DataBindingUtil() {
    }

    public static void setDefaultComponent(b bindingComponent) {
        sDefaultComponent = bindingComponent;
    }

    public static b getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends l> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    public static <T extends l> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, b bindingComponent) {
        final boolean useChildren = parent != null && attachToParent;
        final int startChildren = useChildren ? parent.getChildCount() : 0;
        final View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindToAddedViews(bindingComponent, parent, startChildren, layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    public static <T extends l> T setContentView(Activity activity, int layoutId) {
        return setContentView(activity, layoutId, sDefaultComponent);
    }

    public static <T extends l> T setContentView(Activity activity, int layoutId, b bindingComponent) {
        activity.setContentView(layoutId);
        View decorView = activity.getWindow().getDecorView();
        ViewGroup contentView = decorView.findViewById(android.R.id.content);
        return bindToAddedViews(bindingComponent, contentView, 0, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends l> T bind(b bindingComponent, View root, int layoutId) {
        return (T) sMapper.b(bindingComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends l> T bind(b bindingComponent, View[] roots, int layoutId) {
        return (T) sMapper.c(bindingComponent, roots, layoutId);
    }

    private static <T extends l> T bindToAddedViews(b component, ViewGroup parent, int startChildren,
            int layoutId) {
        final int endChildren = parent.getChildCount();
        final int childrenAdded = endChildren - startChildren;
        if (childrenAdded == 1) {
            return bind(component, parent.getChildAt(endChildren - 1), layoutId);
        }
        final View[] children = new View[childrenAdded];
        for (int i = 0; i < childrenAdded; i++) {
            children[i] = parent.getChildAt(i + startChildren);
        }
        return bind(component, children, layoutId);
    }
}
