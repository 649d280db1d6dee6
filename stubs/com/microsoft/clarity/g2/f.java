package com.microsoft.clarity.g2;

import androidx.paging.PageKeyedDataSource;

import java.util.List;

/**
 * Paging 2's PageKeyedDataSource under the obfuscated name the app gives it, with its params and
 * callbacks under their obfuscated nested names (f_2 = LoadParams, a = LoadCallback, e =
 * LoadInitialParams, c = LoadInitialCallback): the library's loads hand on to the app's.
 */
public abstract class f<K, V> extends PageKeyedDataSource<K, V> {

    public abstract void loadInitial(e<K> params, c<K, V> callback);

    public abstract void loadBefore(f_2<K> params, a<K, V> callback);

    public abstract void loadAfter(f_2<K> params, a<K, V> callback);

    @Override
    public final void loadInitial(LoadInitialParams<K> params, LoadInitialCallback<K, V> callback) {
        loadInitial(new e<K>(params.requestedLoadSize, params.placeholdersEnabled), new c<K, V>(callback));
    }

    @Override
    public final void loadBefore(LoadParams<K> params, LoadCallback<K, V> callback) {
        loadBefore(new f_2<K>(params.key, params.requestedLoadSize), new a<K, V>(callback));
    }

    @Override
    public final void loadAfter(LoadParams<K> params, LoadCallback<K, V> callback) {
        loadAfter(new f_2<K>(params.key, params.requestedLoadSize), new a<K, V>(callback));
    }

    public static class f_2<K> extends LoadParams<K> {
        public f_2(K key, int requestedLoadSize) {
            super(key, requestedLoadSize);
        }
    }

    public static class e<K> extends LoadInitialParams<K> {
        public e(int requestedLoadSize, boolean placeholdersEnabled) {
            super(requestedLoadSize, placeholdersEnabled);
        }
    }

    public static class a<K, V> extends LoadCallback<K, V> {
        private final LoadCallback<K, V> callback;

        public a(LoadCallback<K, V> callback) {
            this.callback = callback;
        }

        @Override
        public void onResult(List<V> data, K adjacentKey) {
            callback.onResult(data, adjacentKey);
        }
    }

    public static class c<K, V> extends LoadInitialCallback<K, V> {
        private final LoadInitialCallback<K, V> callback;

        public c(LoadInitialCallback<K, V> callback) {
            this.callback = callback;
        }

        @Override
        public void onResult(List<V> data, int position, int totalCount, K previousPageKey, K nextPageKey) {
            callback.onResult(data, position, totalCount, previousPageKey, nextPageKey);
        }

        @Override
        public void onResult(List<V> data, K previousPageKey, K nextPageKey) {
            callback.onResult(data, previousPageKey, nextPageKey);
        }
    }
}
