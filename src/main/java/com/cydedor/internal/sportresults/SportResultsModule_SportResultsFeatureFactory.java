/*
 * Builds SportResultsFeature for the dependency graph by resolving three providers on each get
 * call and passing their values to SportResultsModule.sportResultsFeature. The static create
 * method and the constructor are equivalent; create just returns a new instance typed as Factory.
 */
package com.cydedor.internal.sportresults;

import android.content.Context;

import com.cydedor.database.DBHelper;
import com.cydedor.service.ApiService;
import com.cydedor.sportresults.features.SportResultsFeature;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SportResultsModule_SportResultsFeatureFactory implements Factory<SportResultsFeature> {
    private final SportResultsModule module;

    private final Provider<ApiService> apiServiceProvider;

    private final Provider<DBHelper> dbHelperProvider;

    private final Provider<Context> contextProvider;

    public SportResultsModule_SportResultsFeatureFactory(
            SportResultsModule module, Provider<ApiService> apiServiceProvider, Provider<DBHelper> dbHelperProvider, Provider<Context> contextProvider) {
        // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
        // stored and surfaces later as a NullPointerException inside get.
        assert module != null;
        this.module = module;
        assert apiServiceProvider != null;
        this.apiServiceProvider = apiServiceProvider;
        assert dbHelperProvider != null;
        this.dbHelperProvider = dbHelperProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public SportResultsFeature get() {
        // Providers are resolved in argument order (API service, database helper, Context), and a
        // null result from the module method throws a NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.sportResultsFeature(apiServiceProvider.get(), dbHelperProvider.get(), contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SportResultsFeature> create(
            SportResultsModule module, Provider<ApiService> apiServiceProvider, Provider<DBHelper> dbHelperProvider, Provider<Context> contextProvider) {
        return new SportResultsModule_SportResultsFeatureFactory(module, apiServiceProvider, dbHelperProvider, contextProvider);
    }
}
