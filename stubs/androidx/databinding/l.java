package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.microsoft.clarity.c1.b;

/**
 * ViewDataBinding under the obfuscated name the app gives it: the base of the binding classes
 * (a = getRoot). A binding's views are found by mapBindings: the root (tag "layout/..."), views
 * tagged "binding_N", and views whose id the binding maps to an index.
 */
public abstract class l {
    private static final String BINDING_TAG_PREFIX = "binding_";

    private final View mRoot;
    protected final b mBindingComponent;
    private LifecycleOwner mLifecycleOwner;

    /**
     * localFieldCount is ignored here; the library uses it to size the observers that trigger
     * rebinding when observed fields change.
     */
    protected l(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (b) bindingComponent;
        mRoot = root;
    }

    public View a() {
        return mRoot;
    }

    public View getRoot() {
        return mRoot;
    }

    /**
     * Only stores the owner; the library also observes its lifecycle so that pending bindings run
     * once it starts.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** Sets a binding variable; true when the binding has it. */
    public boolean setVariable(int variableId, Object value) {
        // Always false in this stub; in the library this method is abstract and each generated
        // binding implements it.
        return false;
    }

    public void executePendingBindings() {
        // Runs executeBindings at once, with none of the library's pending-rebind or
        // parent-binding checks.
        executeBindings();
    }

    /** Writes the binding variables into the views. */
    protected void executeBindings() {
    }

    protected static <T extends l> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (b) bindingComponent);
    }

    protected static <T extends l> T bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((b) bindingComponent, view, layoutId);
    }

    /** The views of one layout root, by binding index; viewsWithIds maps view id to index. */
    protected static Object[] mapBindings(Object bindingComponent, View root, int numBindings,
            Object includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        // The includes argument is ignored, so views of included layouts are not bound as they are
        // in the library.
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds,
            boolean isRoot) {
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot && tagText != null && tagText.startsWith("layout")) {
            index = 0;
        } else if (tagText != null && tagText.startsWith(BINDING_TAG_PREFIX)) {
            index = Integer.parseInt(tagText.substring(BINDING_TAG_PREFIX.length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }
}
