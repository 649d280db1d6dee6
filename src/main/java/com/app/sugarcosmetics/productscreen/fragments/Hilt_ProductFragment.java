/*
 * Gives the product fragment a wrapped context, an injection step and a view-model factory, all
 * tied to one lazily built component manager. On attach, ensureContext builds contextWrapper from
 * the host context once, then inject runs behind a flag. getContext and onGetLayoutInflater hand
 * out the wrapper-based context rather than the raw one.
 */
package com.app.sugarcosmetics.productscreen.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.microsoft.clarity.g7.k0;
import com.microsoft.clarity.pw.a;
import com.microsoft.clarity.tw.f;
import com.microsoft.clarity.vw.b;
import com.microsoft.clarity.vw.c;
import com.microsoft.clarity.vw.d;

public abstract class Hilt_ProductFragment extends Fragment implements b {
  private ContextWrapper contextWrapper;
  private boolean contextDisabled;
  private volatile f componentManager;
  private final Object componentManagerLock = new Object();
  private boolean injected = false;

  Hilt_ProductFragment() {}

  @Override
  @Deprecated
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Passes when no wrapper exists yet or f.d of the existing wrapper is this same activity; the
    // message covers reattaching to a different activity.
    c.c(contextWrapper == null || f.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  /**
   * Builds the wrapper only while contextWrapper is null, so later attaches keep the first one;
   * contextDisabled is recorded at the same moment from the raw context.
   */
  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = f.b(super.getContext(), this);
      contextDisabled = a.a(super.getContext());
    }
  }

  public final f getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected f createComponentManager() {
    return new f(this);
  }

  /**
   * The flag is set before the call, so repeated or overlapping onAttach calls inject only once.
   */
  @SuppressWarnings("UnsafeCast")
  protected void inject() {
    if (!injected) {
      injected = true;
      k0 m = (k0) g0();
      m.c((ProductFragment) d.a( this));
    }
  }

  @Override
  public final Object g0() {
    return getComponentManager().g0();
  }

  @Override
  public Context getContext() {
    // With no host context this returns null unless contextDisabled is true, in which case
    // ensureContext still runs and the wrapper is returned.
    if (super.getContext() == null && !contextDisabled) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return com.microsoft.clarity.sw.a.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext leaves the superclass inflater untouched and returns a copy bound to the
    // context f.c produces.
    return inflater.cloneInContext(f.c(inflater, this));
  }
}
