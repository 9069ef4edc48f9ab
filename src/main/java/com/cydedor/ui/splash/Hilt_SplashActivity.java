/*
 * Wires Hilt dependency injection into the splash activity. The constructor registers a context
 * listener, and that listener injects the activity once, through the generated component, when the
 * activity's context becomes available. The component manager is created lazily under
 * double-checked locking. onCreate then gets the saved-state holder from that manager and gives it
 * the default view model creation extras when needed, and onDestroy clears the holder. The view
 * model factory is wrapped so that Hilt can supply view models.
 */
package com.cydedor.ui.splash;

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

public abstract class Hilt_SplashActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unsynchronized read in componentManager sees a fully built manager once
     * another thread has assigned it.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Monitor used only by componentManager to serialize the first creation.
     */
    private final Object componentLock = new Object();
    /**
     * Set by injectViewModelExtras and cleared in onDestroy; it stays null when the application is
     * not a GeneratedComponentManager.
     */
    private SavedStateHandleHolder viewModelLifecycleHelper;
    /**
     * Makes injectActivity run the injector at most once, even if the context listener fires
     * again.
     */
    private boolean injected = false;

    Hilt_SplashActivity() {
        super();
        // Registered at construction, so injection is in place before any lifecycle callback needs
        // the injected fields.
        addContextListener();
    }

    private void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    /**
     * Extras are set only when the holder reports itself invalid; otherwise the holder's existing
     * state is kept.
     */
    private void injectViewModelExtras() {
        if (getApplication() instanceof GeneratedComponentManager) {
            viewModelLifecycleHelper = componentManager().getSavedStateHandleHolder();
            if (viewModelLifecycleHelper.isInvalid()) {
                viewModelLifecycleHelper.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Overridable factory hook, called once by componentManager.
     */
    protected ActivityComponentManager createActivityComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final ActivityComponentManager componentManager() {
        // The outer check skips the lock after creation. The inner check stops two threads that
        // both saw null from building two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createActivityComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void injectActivity() {
        if (!injected) {
            injected = true;
            // The activity component implements this entry point because the interface is
            // installed in ActivityComponent.
            SplashActivity_GeneratedInjector injector = (SplashActivity_GeneratedInjector) generatedComponent();
            SplashActivity activity = (SplashActivity)
                    UnsafeCasts.unsafeCast(this);
            injector.inject(activity);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt can provide view models, falling back to the
        // default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, by which time the context listener has already injected the
        // activity.
        injectViewModelExtras();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Needed because the holder stays null when injectViewModelExtras skipped setting it.
        if (viewModelLifecycleHelper != null) {
            viewModelLifecycleHelper.clear();
        }
    }
}
