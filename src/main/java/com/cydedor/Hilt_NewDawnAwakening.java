/*
 * Application base that lazily builds the singleton dependency graph and injects the application
 * into it before the rest of onCreate runs. The component manager holds a supplier that builds the
 * graph with this application as its context module. generatedComponent returns that graph, and
 * injectApplication casts it to the injector interface to fill the subclass's fields.
 */
package com.cydedor;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewDawnAwakening extends Application implements GeneratedComponentManagerHolder {
    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override public Object get() {
                    return AppComponentBase.builder()
                            .applicationContextModule(new ApplicationContextModule(Hilt_NewDawnAwakening.this))
                            .build();
                }
            });

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    /**
     * Guard flag that limits injection to once, even if injectApplication is reached again after
     * onCreate.
     */
    private boolean injected = false;
    protected void injectApplication() {
        if (!injected) {
            injected = true;
            ((NewDawnAwakening_GeneratedInjector) generatedComponent()).inject((NewDawnAwakening) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate. A subclass that calls super first therefore finds
        // its fields already set when its own code runs.
        injectApplication();
        super.onCreate();
    }
}
