/*
 * Keeps a Context and a PreferenceWrapper passed in at construction and returns them as they are.
 * The two factories in this package read them through the public provide methods.
 */
package com.cydedor.lucky6.internal.modules;

import android.content.Context;

import com.cydedor.data.support.PreferenceWrapper;

public class GlobalConfigModule {

    private final Context context;
    private final PreferenceWrapper preferenceWrapper;

    public GlobalConfigModule(Context context, PreferenceWrapper preferenceWrapper) {
        this.context = context;
        this.preferenceWrapper = preferenceWrapper;
    }

    public PreferenceWrapper providePreferenceWrapper() {
        return preferenceWrapper;
    }

    public Context provideContext() {
        return context;
    }
}
