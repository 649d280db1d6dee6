/*
 * Attaches this fragment to an injection component. On either attach overload it wraps the base
 * context once, then calls inject, which casts g0() to p0 and calls b with this fragment at most
 * once. The object returned by createComponentManager is built lazily under componentLock and
 * cached in a volatile field, and g0 reads it. getContext and onGetLayoutInflater hand out the
 * wrapped context, so code and views that ask the fragment for a context get the wrapper.
 */
package com.app.sugarcosmetics.homescreen.view.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.f0;

import com.microsoft.clarity.d6.p0;
import com.microsoft.clarity.pw.a;
import com.microsoft.clarity.tw.f;
import com.microsoft.clarity.vw.b;
import com.microsoft.clarity.vw.c;
import com.microsoft.clarity.vw.d;

public abstract class Hilt_HomeFragment_V2 extends Fragment implements b {
  private ContextWrapper componentContext;

  private boolean hasBaseContext;

  private volatile f componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The condition passed to c.c is true when no context has been wrapped yet, or when f.d of the
    // existing wrapper is this same activity; a later attach to a different activity makes it
    // false.
    c.c(wrappedContext == null || f.d(wrappedContext) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments should not"
              + " be retained.");
    // Both attach overloads initialise the context before injecting; the injected flag stops a
    // repeat attach from injecting twice.
    initContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  Hilt_HomeFragment_V2() {
    super();
  }

  private void initContext() {
    // Wrapping happens once, so later calls, including those from getContext, reuse the first
    // wrapper and the first hasBaseContext value.
    if (componentContext == null) {
      componentContext = f.b(super.getContext(), this);
      hasBaseContext = a.a(super.getContext());
    }
  }

  /**
   * Returns the component manager of this fragment, creating it once under the lock.
   *
   * @see f
   */
  
  public final f getComponentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the second null check inside the lock stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager {@link f}.
   */
  
  protected f createComponentManager() {
    return new f(this);
  }

  /**
   * Inject the Fragment when the Fragment first gets attached to Activity
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((p0) g0()).b((HomeFragment_V2) d.a(this));
    }
  }

  @Override
  public final Object g0() {
    return getComponentManager().g0();
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null and hasBaseContext is false, so callers get null
    // rather than reaching initContext.
    if (super.getContext() == null && !hasBaseContext) {
      return null;
    }
    initContext();
    return componentContext;
  }

  @Override
  public f0.b getDefaultViewModelProviderFactory() {
    return com.microsoft.clarity.sw.a.b(this, super.getDefaultViewModelProviderFactory());
  }

  /*
   * Wraps the layout inflater so that it uses the component context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone uses the context that f.c returns, so inflated views get that context instead of
    // the one the superclass inflater held.
    return inflater.cloneInContext(f.c(inflater, this));
  }
}
