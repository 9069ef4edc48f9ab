/*
 * Gives LiveCasinoGameWebViewActivity its Hilt injection and view-model wiring. The constructor
 * registers a listener that injects the activity once a context is available, which the androidx
 * activity dispatches during its onCreate. The component manager behind injection is created
 * lazily on first use. onCreate then binds the saved-state holder used for view models, and
 * onDestroy clears it.
 */
package com.cydedor.livecasino;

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

public abstract class Hilt_LiveCasinoGameWebViewActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    private SavedStateHandleHolder viewModelManager;
    /**
     * Volatile so that the double-checked creation in componentManager hands a fully built manager
     * to every thread.
     */
    private volatile ActivityComponentManager activityComponentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before inject is called, so a repeated or reentrant call to injectActivity does nothing.
     */
    private boolean injected = false;

    Hilt_LiveCasinoGameWebViewActivity() {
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

    private void initViewModelComponent() {
        // Only applications built as Hilt component holders have a holder to bind. Otherwise
        // viewModelManager stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            viewModelManager = componentManager().getSavedStateHandleHolder();
            if (viewModelManager.isInvalid()) {
                viewModelManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        if (activityComponentManager == null) {
            synchronized (componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = createComponentManager();
                }
            }
        }
        return activityComponentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectActivity() {
        if (!injected) {
            injected = true;
            ((LiveCasinoGameWebViewActivity_GeneratedInjector) generatedComponent()).inject(
                    (LiveCasinoGameWebViewActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that view models requested through this activity are
        // built by Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModelComponent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModelManager != null) {
            viewModelManager.clear();
        }
    }
}
