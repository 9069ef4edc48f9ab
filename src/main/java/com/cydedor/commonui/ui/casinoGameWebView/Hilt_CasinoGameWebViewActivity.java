/*
 * Base class that ties CasinoGameWebViewActivity into Hilt. The constructor registers a context
 * listener, so field injection through the activity component happens inside super.onCreate,
 * before the creation extras are attached. One lazily created component manager supplies the
 * component, the saved-state holder and, through it, the view model factory. onCreate fills that
 * holder and onDestroy clears it.
 */
package com.cydedor.commonui.ui.casinoGameWebView;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.cydedor.commonui.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CasinoGameWebViewActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked lock in componentManager publishes a fully built manager
   * to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * Guards injectActivity so a repeated context-available callback does not inject the fields
   * twice.
   */
  private boolean injected = false;

  Hilt_CasinoGameWebViewActivity() {
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  public final ActivityComponentManager componentManager() {
    // The unsynchronized check skips the lock once a manager exists; the second check under the
    // lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Protected so a subclass can supply a different manager; it runs at most once, under the lock.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectActivity() {
    if (!injected) {
      // The flag is set before the injector call, so a nested call during injection returns early.
      injected = true;
      ((CasinoGameWebViewActivity_GeneratedInjector) generatedComponent()).injectCasinoGameWebViewActivity(((CasinoGameWebViewActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so view models bound in Hilt are built from the component and
    // all others go to the wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private SavedStateHandleHolder extrasManager;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    attachCreationExtras();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // extrasManager stays null when the application holds no Hilt component, so this check avoids
    // a NullPointerException.
    if (extrasManager != null) {
      extrasManager.clear();
    }
  }

  private void attachCreationExtras() {
    // Only an application that is a GeneratedComponentManager has a holder to fill; otherwise no
    // extras are attached.
    if (getApplication() instanceof GeneratedComponentManager) {
      extrasManager = this.componentManager().getSavedStateHandleHolder();
      // Extras are set only while the holder reports itself invalid; a valid holder is left
      // unchanged.
      if (extrasManager.isInvalid()) {
        extrasManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }
}
