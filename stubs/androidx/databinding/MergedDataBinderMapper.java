package androidx.databinding;

import android.util.Log;
import android.view.View;

import com.microsoft.clarity.c1.a;
import com.microsoft.clarity.c1.b;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Asks each mapper in turn. Mappers added by class name are loaded when first asked, and the
 * dependencies a mapper names are added with it.
 */
public class MergedDataBinderMapper extends a {
    private final Set<Class<? extends a>> existingMappers = new CopyOnWriteArraySet<>();
    private final List<a> mappers = new CopyOnWriteArrayList<>();
    private final List<String> features = new CopyOnWriteArrayList<>();

    public void addMapper(a mapper) {
        if (existingMappers.add(mapper.getClass())) {
            mappers.add(mapper);
            for (a dependency : mapper.a()) {
                addMapper(dependency);
            }
        }
    }

    protected void addMapper(String mapperClassName) {
        features.add(mapperClassName);
    }

    @Override
    public l b(b bindingComponent, View view, int layoutId) {
        for (a mapper : mappers) {
            l result = mapper.b(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        return loadFeatures() ? b(bindingComponent, view, layoutId) : null;
    }

    @Override
    public l c(b bindingComponent, View[] views, int layoutId) {
        for (a mapper : mappers) {
            l result = mapper.c(bindingComponent, views, layoutId);
            if (result != null) {
                return result;
            }
        }
        return loadFeatures() ? c(bindingComponent, views, layoutId) : null;
    }

    private boolean loadFeatures() {
        boolean found = false;
        for (String name : features) {
            try {
                Class<?> mapperClass = Class.forName(name);
                if (a.class.isAssignableFrom(mapperClass)) {
                    addMapper((a) mapperClass.getDeclaredConstructor().newInstance());
                    features.remove(name);
                    found = true;
                }
            } catch (ReflectiveOperationException e) {
                Log.e("MergedDataBinderMapper", "unable to add feature mapper for " + name, e);
            }
        }
        return found;
    }
}
