package com.microsoft.clarity.fc;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import androidx.core.content.ContextCompat;

import com.microsoft.clarity.mc.g;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * com.bumptech.glide.load.engine.Engine under its obfuscated name, reduced to what the app uses:
 * loads a URL (okhttp), a file, a content or resource Uri, a resource id, bytes, a Bitmap or a
 * Drawable on a background executor, applies the transformation, keeps decoded bitmaps in a
 * memory cache, and answers on the main thread.
 */
public final class k {

    /** The request's side: a = onResourceReady, b = onLoadFailed. */
    public interface a {
        void a(Object resource, boolean fromMemoryCache);

        void b(Exception e);
    }

    private final Context context;
    private final LruCache<String, Bitmap> memoryCache;
    private final ExecutorService executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OkHttpClient client;

    public k(Context context) {
        this.context = context.getApplicationContext();
        int maxKb = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
        memoryCache = new LruCache<String, Bitmap>(maxKb) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                return Math.max(1, bitmap.getByteCount() / 1024);
            }
        };
        final AtomicInteger count = new AtomicInteger();
        // The pool is fixed at four threads, whereas Glide sizes its source pool to the CPU count,
        // at most four.
        executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "glide-source-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
    }

    /** Answers at once from the memory cache, else loads in the background; null when answered. */
    public Future<?> load(final Object model, final com.microsoft.clarity.vc.a<?> options,
            final Class<?> transcodeClass, final a callback) {
        final String key = cacheKey(model, options, transcodeClass);
        if (key != null && !options.isSkipMemoryCache()) {
            Bitmap cached = memoryCache.get(key);
            if (cached != null) {
                callback.a(transcode(cached, transcodeClass), true);
                return null;
            }
        }
        // Every call submits its own job, so a second load of a key already in flight is decoded
        // again, where Glide's Engine joins it to the running job.
        return executor.submit(() -> {
            try {
                // Images are decoded at full size with no sampling down to the target view, unlike
                // Glide's downsampler.
                Object resource = decode(model, options.getTransformation(), transcodeClass);
                if (key != null && !options.isSkipMemoryCache() && resource instanceof Bitmap) {
                    memoryCache.put(key, (Bitmap) resource);
                }
                final Object result = transcode(resource, transcodeClass);
                mainHandler.post(() -> callback.a(result, false));
            } catch (final Exception e) {
                // The raw exception reaches the failure callback, where Glide hands its callbacks
                // a GlideException.
                mainHandler.post(() -> callback.b(e));
            }
        });
    }

    public void clearMemory() {
        memoryCache.evictAll();
    }

    private static String cacheKey(Object model, com.microsoft.clarity.vc.a<?> options, Class<?> transcodeClass) {
        if (!(model instanceof String || model instanceof Integer || model instanceof Uri || model instanceof File)) {
            return null;
        }
        g transformation = options.getTransformation();
        return model + "|" + (transformation == null ? "" : transformation.id()) + "|" + transcodeClass.getName();
    }

    /** A Bitmap, or a Drawable that is not a bitmap and needs none. */
    private Object decode(Object model, g transformation, Class<?> transcodeClass) throws IOException {
        Object source = source(model);
        if (source instanceof Drawable) {
            Drawable drawable = (Drawable) source;
            if (drawable instanceof BitmapDrawable) {
                source = ((BitmapDrawable) drawable).getBitmap();
            } else if (transformation != null || transcodeClass == Bitmap.class) {
                source = toBitmap(drawable);
            } else {
                return drawable;
            }
        }
        Bitmap bitmap = (Bitmap) source;
        return transformation == null ? bitmap : transformation.transform(bitmap);
    }

    private Object source(Object model) throws IOException {
        if (model instanceof Bitmap || model instanceof Drawable) {
            return model;
        }
        if (model instanceof Integer) {
            Drawable drawable = ContextCompat.getDrawable(context, (Integer) model);
            if (drawable == null) {
                throw new IOException("No drawable for resource " + model);
            }
            return drawable;
        }
        if (model instanceof byte[]) {
            return decoded(BitmapFactory.decodeByteArray((byte[]) model, 0, ((byte[]) model).length), model);
        }
        if (model instanceof File) {
            return decoded(BitmapFactory.decodeFile(((File) model).getPath()), model);
        }
        if (model instanceof Uri) {
            return fromUri((Uri) model);
        }
        if (model instanceof String) {
            String text = (String) model;
            if (text.startsWith("http://") || text.startsWith("https://")) {
                return fromUrl(text);
            }
            if (text.startsWith("content://") || text.startsWith("file://") || text.startsWith("android.resource://")) {
                return fromUri(Uri.parse(text));
            }
            return decoded(BitmapFactory.decodeFile(text), model);
        }
        throw new IOException("Unsupported model: " + model.getClass().getName());
    }

    private Bitmap fromUri(Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("Unable to open " + uri);
            }
            return decoded(BitmapFactory.decodeStream(in), uri);
        }
    }

    private Bitmap fromUrl(String url) throws IOException {
        synchronized (this) {
            if (client == null) {
                client = new OkHttpClient();
            }
        }
        okhttp3.Request request = new okhttp3.Request.Builder().url(url).build();
        try (Response response = client.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("Request failed with status code: " + response.code() + " for " + url);
            }
            byte[] bytes = response.body().bytes();
            return decoded(BitmapFactory.decodeByteArray(bytes, 0, bytes.length), url);
        }
    }

    private static Bitmap decoded(Bitmap bitmap, Object model) throws IOException {
        if (bitmap == null) {
            throw new IOException("Unable to decode an image from " + model);
        }
        return bitmap;
    }

    private static Bitmap toBitmap(Drawable drawable) {
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    private Object transcode(Object resource, Class<?> transcodeClass) {
        if (resource instanceof Bitmap && transcodeClass != Bitmap.class) {
            return new BitmapDrawable(context.getResources(), (Bitmap) resource);
        }
        return resource;
    }
}
