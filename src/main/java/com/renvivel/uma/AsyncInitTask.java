/*
 * Runs initialization once on its own single background thread, started from the constructor.
 * Every forwarded Tracker call goes through getDelegate, which waits up to three seconds for that
 * work to finish. run builds a Uma.Config, logs it, sets a property on the delegate and
 * reflectively invokes an installer. It then publishes the delegate as Uma.tracker unless
 * termination has happened.
 */
package com.renvivel.uma;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

/**
 * The init code is executed in async manner.
 */
final class AsyncInitTask extends TrackerDelegate.WrappedDelegate implements Runnable {
  private Context appContext;
  private String appKey;
  private String serverUrl;
  private Executor executor = Executors.newSingleThreadExecutor();
  /**
   * The FutureTask wraps this Runnable, so getDelegate can wait on run finishing.
   */
  private RunnableFuture initFuture = new FutureTask<>(this, null);

  AsyncInitTask(Tracker delegate, Context appContext, String appKey, String serverUrl) {
    super(delegate);
    this.appContext = appContext;
    this.appKey = appKey;
    this.serverUrl = serverUrl;
    executor.execute(initFuture);
  }

  @Override
  protected final Tracker getDelegate() {
    try {
      // A timeout or failure is only logged, and the call goes on to the delegate anyway, even if
      // initialization is still running.
      initFuture.get(3, TimeUnit.SECONDS); // wait for completion
    } catch (Throwable t) {
      Uma.logger.error("UMA", "AsyncInitTask", t);
    }
    // Once Uma.tracker is TERMINATED, calls are dropped through NO_OP rather than reaching the
    // delegate.
    return (Uma.tracker != TERMINATED) ? delegate : Tracker.NO_OP;
  }

  @Override
  public final void run() {
    Uma.Config config = null;
    // Any exception from config, the property call or the reflective invocation is swallowed, so
    // the publish step below still runs.
    try {
      config = new Uma.Config(appKey, serverUrl);
      final Uma.Config finalConfig = config;

      Uma.logger.info("UMA", "initConnectionQueue appKey:" + finalConfig.appKey + ", serverURL:" + finalConfig.serverUrl);

      delegate.setProperty(finalConfig.serverUrl, finalConfig.appKey);
      // touches the installer class before its method is invoked reflectively
      int installerState = com.microsoft.clarity.fj.a.e;
      com.microsoft.clarity.fj.a.class.getMethod("installIfNeeded", Context.class).invoke(null, Uma.appContext);
    } catch (Throwable t) {
      // initialization failures are ignored
    }

    // Checking and assigning under Uma.lock stops a TERMINATED value, set by code holding the same
    // lock, from being overwritten.
    synchronized (Uma.lock) {
      if (Uma.tracker != TERMINATED) {
        Uma.tracker = delegate;
      }
    }
  }
}
