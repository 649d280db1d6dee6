package com.bumptech.glide;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.microsoft.clarity.sc.i;
import com.microsoft.clarity.sc.k;
import com.microsoft.clarity.wc.j;
import com.microsoft.clarity.zc.l;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/** Starts, pauses, resumes and clears requests, following lifecycle and connectivity callbacks. */
public class RequestManager implements ComponentCallbacks2, com.microsoft.clarity.sc.f {
  /**
   * The Bitmap and GIF builders below apply these fixed options on top of the builder for their
   * class.
   */
  private static final com.microsoft.clarity.vc.h DECODE_TYPE_BITMAP = com.microsoft.clarity.vc.h.A0(Bitmap.class).W();
  private static final com.microsoft.clarity.vc.h DECODE_TYPE_GIF = com.microsoft.clarity.vc.h.A0(com.microsoft.clarity.qc.c.class).W();
  private static final com.microsoft.clarity.vc.h DOWNLOAD_ONLY_OPTIONS =
      com.microsoft.clarity.vc.h.B0(com.microsoft.clarity.fc.a.c_3)
          .f0(com.microsoft.clarity.zb.c.LOW)
          .q0(true);

  protected final com.bumptech.glide.a glide;
  protected final Context context;

  final com.microsoft.clarity.sc.e lifecycle;

  private final com.microsoft.clarity.sc.h treeNode;
  private final i requestTracker;
  private final com.microsoft.clarity.sc.a connectivityMonitor;
  private final CopyOnWriteArrayList defaultRequestListeners;
  private final k targetTracker = new k();
  /**
   * This Runnable is held in a field so that onDestroy can pass the same instance to l.w.
   */
  private final Runnable addSelfToLifecycle =
      new Runnable() {
        @Override
        public void run() {
          lifecycle.a(RequestManager.this);
        }
      };

  private com.microsoft.clarity.vc.h requestOptions;
  private boolean k;

  public RequestManager(
      com.bumptech.glide.a glide,
      com.microsoft.clarity.sc.e lifecycle,
      com.microsoft.clarity.sc.h treeNode,
      Context context) {
    this(glide, lifecycle, treeNode, new i(), glide.g(), context);
  }

  RequestManager(
      com.bumptech.glide.a glide,
      com.microsoft.clarity.sc.e lifecycle,
      com.microsoft.clarity.sc.h treeNode,
      i requestTracker,
      com.microsoft.clarity.sc.b connectivityMonitorFactory,
      Context context) {
    this.glide = glide;
    this.lifecycle = lifecycle;
    this.treeNode = treeNode;
    this.requestTracker = requestTracker;
    this.context = context;

    // The callback restarts requests through this manager's tracker when connectivity returns.
    connectivityMonitor =
        connectivityMonitorFactory.a(
            context.getApplicationContext(), new c(requestTracker));

    // Paired with glide.s(this) in onDestroy.
    glide.o(this);

    // When l.r() holds, registering with the lifecycle is posted through l.v instead of done here.
    if (l.r()) {
      l.v(addSelfToLifecycle);
    } else {
      lifecycle.a(this);
    }
    // The connectivity monitor follows this lifecycle and is removed from it in onDestroy.
    lifecycle.a(connectivityMonitor);

    // A copy taken at construction, so later changes to glide's listener list are not seen here.
    defaultRequestListeners = new CopyOnWriteArrayList<>(glide.i().c());
    // The defaults are stored through setRequestOptions, which keeps a locked clone and not the
    // shared object.
    setRequestOptions(glide.i().d());
  }

  /**
   * F runs first, under this manager's lock. Only if F leaves the request and glide.p also
   * declines it is the request detached from the target and cleared here.
   */
  private void G(j target) {
    boolean removed = F(target);
    // Clears the request directly if neither F nor the glide instance took care of it.
    final com.microsoft.clarity.vc.d request = target.i();
    if (!removed && !glide.p(target) && request != null) {
      target.e(null);
      request.clear();
    }
  }

  public synchronized void z() {
    requestTracker.c();
  }

  /** Calls {@link #z()} on this manager and on every manager returned by the tree node. */
  public synchronized void A() {
    z();
    for (RequestManager requestManager : (Set<RequestManager>) treeNode.a()) {
      requestManager.z();
    }
  }

  public synchronized void B() {
    requestTracker.d();
  }

  public synchronized void resumeRequests() {
    requestTracker.f();
  }

  synchronized void E(j target, com.microsoft.clarity.vc.d request) {
    // The target is registered before its request is handed to the request tracker.
    targetTracker.m(target);
    requestTracker.g(request);
  }

  /**
   * Returns true when there is nothing left to clear, either because the request is null or
   * because requestTracker.a took it. In the second case the target is untracked and unlinked from
   * its request. False means the caller must clear the request itself.
   */
  synchronized boolean F(j target) {
    com.microsoft.clarity.vc.d request = target.i();
    if (request == null) {
      return true;
    }
    if (requestTracker.a(request)) {
      targetTracker.n(target);
      target.e(null);
      return true;
    }
    return false;
  }

  /** Lifecycle callback that resumes requests and forwards the call to the target tracker. */
  @Override
  public synchronized void b() {
    resumeRequests();
    targetTracker.b();
  }

  /** Lifecycle callback that calls {@link #B()} and forwards the call to the target tracker. */
  @Override
  public synchronized void c() {
    B();
    targetTracker.c();
  }

  /**
   * Lifecycle callback that clears every tracked target, releases the trackers and unregisters
   * this manager.
   */
  @Override
  public synchronized void onDestroy() {
    // Every tracked target is cleared before the trackers are released and before this manager is
    // unregistered from the lifecycle and from glide.
    targetTracker.onDestroy();
    for (j target : (List<j>) targetTracker.g()) {
      clear(target);
    }
    targetTracker.d();
    requestTracker.b();
    lifecycle.f(this);
    lifecycle.f(connectivityMonitor);
    l.w(addSelfToLifecycle);
    glide.s(this);
  }

  /** @return A new request builder for the given resource class. */
  public f as(Class resourceClass) {
    return new f(glide, this, resourceClass, context);
  }

  /**
   * Loads the resource as a {@link Bitmap}.
   *
   * @return A new request builder for loading a {@link Bitmap}.
   */
  public f asBitmap() {
    return as(Bitmap.class).a(DECODE_TYPE_BITMAP);
  }

  /**
   * Loads the resource as a {@link com.microsoft.clarity.qc.c}.
   *
   * @return A new request builder for loading a {@link com.microsoft.clarity.qc.c}.
   */
  public f asGif() {
    return as(com.microsoft.clarity.qc.c.class).a(DECODE_TYPE_GIF);
  }

  /** @return A new request builder for loading a {@link Drawable}. */
  public f asDrawable() {
    return as(Drawable.class);
  }

  /** asBitmap, under the name g that callers use. */
  public f g() {
    return asBitmap();
  }

  /** asDrawable, under the name n that callers use. */
  public f n() {
    return asDrawable();
  }

  /** x (a URL or path), under the name load that callers also use. */
  public f load(String string) {
    return x(string);
  }

  /** v (a resource id), under the name load that callers also use. */
  public f load(Integer resourceId) {
    return v(resourceId);
  }

  /**
   * Returns a request builder to load the given {@link String}.
   *
   * @param string A file path, uri or url.
   */
  public f x(String string) {
    return asDrawable().U0(string);
  }

  /**
   * Returns a request builder to load the given {@link Bitmap}.
   *
   * @param bitmap The {@link Bitmap} to load.
   */
  public f t(Bitmap bitmap) {
    return asDrawable().O0(bitmap);
  }

  /**
   * Returns a request builder to load the given resource id.
   *
   * @param resourceId The id of the resource to load.
   */
  public f v(Integer resourceId) {
    return asDrawable().S0(resourceId);
  }

  /** Returns a request builder to load the given model. */
  public f w(Object model) {
    return asDrawable().T0(model);
  }

  /**
   * Returns a request builder to load the given {@link Drawable}.
   *
   * @param drawable The {@link Drawable} to load.
   */
  public f u(Drawable drawable) {
    return asDrawable().Q0(drawable);
  }

  /** Returns a request builder to load the given byte array. */
  public f load(byte[] model) {
    return asDrawable().V0(model);
  }

  /**
   * Stores a locked copy of the given {@link com.microsoft.clarity.vc.h} as the default options of
   * this RequestManager.
   *
   * @param requestOptions The options to copy.
   */
  protected synchronized void setRequestOptions(com.microsoft.clarity.vc.h requestOptions) {
    // The clone is taken before b() runs, so the caller's options object is left unchanged.
    this.requestOptions = requestOptions.clone().b();
  }

  /** Returns the default request listeners of this {@link RequestManager}. */
  List getDefaultRequestListeners() {
    return defaultRequestListeners;
  }

  /** @return The current default {@link com.microsoft.clarity.vc.h} for this request manager. */
  synchronized com.microsoft.clarity.vc.h getDefaultRequestOptions() {
    return requestOptions;
  }

  h s(Class type) {
    return glide.i().e(type);
  }

  @Override
  public void onLowMemory() {}

  @Override
  public void onTrimMemory(int level) {
    // Only the exact TRIM_MEMORY_MODERATE level acts, and only while k is set. All other levels do
    // nothing.
    if (level == ComponentCallbacks2.TRIM_MEMORY_MODERATE && k) {
      A();
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {}

  /** Clears any load for the given view. */
  public void clear(final View view) {
    // The view is wrapped in a no-op target so its current request can be found and cleared.
    clear(new b(view));
  }

  /**
   * Cancels any pending loads for the given target and recycles any resources associated with the
   * load.
   */
  public void clear(final j target) {
    // A null target is ignored.
    if (target == null) {
      return;
    }

    G(target);
  }

  @Override
  public synchronized String toString() {
    return super.toString() + "{tracker=" + requestTracker + ", treeNode=" + treeNode + "}";
  }

  /**
   * A view target whose callbacks ignore resources and placeholders. It is used only to clear a
   * view's load.
   */
  private static class b extends com.microsoft.clarity.wc.d {
    b(View view) {
      super(view);
    }

    @Override
    public void f(
        Object resource,
            com.microsoft.clarity.xc.d transition) {}

    @Override
    protected void n(Drawable placeholder) {}

    @Override
    public void k(Drawable errorDrawable) {}
  }

  /**
   * Reacts only to a reconnect. It takes the manager's lock so it does not race with the
   * synchronized pause, resume and destroy methods.
   */
  private class c implements com.microsoft.clarity.sc.a.a_2 {
    private final i requestTracker;

    c(i requestTracker) {
      this.requestTracker = requestTracker;
    }

    @Override
    public void a(boolean isConnected) {
      if (isConnected) {
        synchronized (RequestManager.this) {
          requestTracker.e();
        }
      }
    }
  }
}
