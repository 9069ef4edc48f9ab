/*
 * Module holding the Application. It supplies the application-wide Context and a new
 * ApplicationExecutor on each request.
 */
package com.cydedor.internal.modules;

import android.app.Application;
import android.content.Context;

import com.cydedor.internal.executor.ApplicationExecutor;

public class GlobalEnvironmentModule {

    private final Application application;

    public GlobalEnvironmentModule(Application application) {
        this.application = application;
    }

    Context provideContext() {
        return application.getApplicationContext();
    }

    /**
     * Creates a fresh executor on every call; nothing here keeps or shares one.
     */
    ApplicationExecutor provideApplicationExecutor() {
        return new ApplicationExecutor();
    }

}
