/*
 * Hilt base for CasinoGameWebViewWithHeaderActivity. Field injection is triggered by a
 * context-available listener that the constructor registers, so it runs during super.onCreate. A
 * single component manager is built on first use and then provides the activity component and the
 * SavedStateHandleHolder. After super.onCreate the holder receives the view model creation extras,
 * and it is cleared once the activity is destroyed.
 */
package com.cydedor.commonui.ui.casinoGameWebViewWithHeader;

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

public abstract class Hilt_CasinoGameWebViewWithHeaderActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile is required for the double-checked lock in componentManager to hand other threads a
   * fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * Ensures the injector runs once per activity instance even if the context callback fires again.
   */
  private boolean injected = false;

  Hilt_CasinoGameWebViewWithHeaderActivity() {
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
    // The first null test avoids locking on every call; the repeated test inside the lock keeps a
    // racing thread from replacing an existing manager.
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
   * A subclass may override this to return another manager; it is called only once, while the lock
   * is held.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectActivity() {
    if (!injected) {
      // Marked as injected before injecting, so reentry during injection does nothing.
      injected = true;
      ((CasinoGameWebViewWithHeaderActivity_GeneratedInjector) generatedComponent()).injectCasinoGameWebViewWithHeaderActivity(((CasinoGameWebViewWithHeaderActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-bound view models are created from the component; the superclass factory handles any
    // class not bound there.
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
    // Null when attachCreationExtras found no Hilt application, so clearing is skipped in that
    // case.
    if (extrasManager != null) {
      extrasManager.clear();
    }
  }

  private void attachCreationExtras() {
    // Without a Hilt-managed application there is no SavedStateHandleHolder, and extras are not
    // attached.
    if (getApplication() instanceof GeneratedComponentManager) {
      extrasManager = this.componentManager().getSavedStateHandleHolder();
      // Only an invalid holder gets new extras; a valid one is not touched.
      if (extrasManager.isInvalid()) {
        extrasManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }
}
