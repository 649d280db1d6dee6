package androidx.lifecycle;

/** ViewModelProvider under the obfuscated name the app gives it: a = get, b = Factory. */
public class f0 extends ViewModelProvider {

    public interface b extends ViewModelProvider.Factory {
    }

    public f0(ViewModelStoreOwner owner) {
        super(owner);
    }

    public <T extends ViewModel> T a(Class<T> modelClass) {
        return get(modelClass);
    }
}
