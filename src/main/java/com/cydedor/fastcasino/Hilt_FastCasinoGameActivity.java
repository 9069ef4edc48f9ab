/*
 * Base activity that wires FastCasinoGameActivity into Hilt. The constructor registers a
 * context-available listener that calls inject(). inject() lazily creates an
 * ActivityComponentManager and asks its generated component to inject the activity. onCreate then
 * gives the saved-state holder the default view-model creation extras, and onDestroy clears that
 * holder. One component manager, built under componentLock, is shared by injection,
 * generatedComponent() and the view-model setup.
 */
package com.cydedor.fastcasino;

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

public abstract class Hilt_FastCasinoGameActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked lazy init in componentManager publishes a fully built
   * manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Guards inject() so a repeated context-available callback does not run field injection again.
   */
  private boolean injected = false;

  Hilt_FastCasinoGameActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection happens once the context becomes available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        }
    );
  }

  /**
   * Set only by initViewModelExtras and left null when the application has no Hilt component,
   * which is why onDestroy checks for null before clearing.
   */
  private SavedStateHandleHolder lifecycleComponentManager;

  /**
   * Only done when the application hosts a Hilt component; otherwise componentManager() would
   * have no parent to attach to.
   */
  private void initViewModelExtras() {
    if (getApplication() instanceof GeneratedComponentManager) {
      lifecycleComponentManager = componentManager().getSavedStateHandleHolder();
      // Extras are set only while the holder reports itself invalid; otherwise it is left as it
      // is.
      if (lifecycleComponentManager.isInvalid()) {
        lifecycleComponentManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second check inside the lock stops two threads that both saw null from each creating
        // a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method will only be called once.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so a reentrant call during injection returns without
      // injecting twice.
      injected = true;
      ((FastCasinoGameActivity_GeneratedInjector) generatedComponent()).injectActivity((FastCasinoGameActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory takes the superclass factory as its delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initViewModelExtras();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (lifecycleComponentManager != null) {
      lifecycleComponentManager.clear();
    }
  }
}
