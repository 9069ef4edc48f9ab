/*
 * Dagger-generated factory that builds DownloadUpdateFeature from a repository, a config update
 * feature and a parent context. get resolves all three providers and passes them to newInstance,
 * which calls the constructor. The scope annotation records CommonScope for the component; get
 * itself creates a new instance every time it is called.
 */
package com.cydedor.common.update.ui;

import com.cydedor.common.update.AbstractConfigUpdateFeature;
import com.cydedor.data.context.ParentContext;
import com.cydedor.data.repository.entities.ApplicationUpdateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.cydedor.scopes.CommonScope")
@QualifierMetadata
@DaggerGenerated
public final class DownloadUpdateFeature_Factory implements Factory<DownloadUpdateFeature> {
    /**
     * One provider per constructor argument, stored unchanged and resolved only when get runs.
     */
    private final Provider<ApplicationUpdateRepository> applicationUpdateRepositoryProvider;

    private final Provider<AbstractConfigUpdateFeature> configUpdateFeatureProvider;

    private final Provider<ParentContext> parentContextProvider;

    public DownloadUpdateFeature_Factory(Provider<ApplicationUpdateRepository> applicationUpdateRepositoryProvider,
            Provider<AbstractConfigUpdateFeature> configUpdateFeatureProvider,
            Provider<ParentContext> parentContextProvider) {
        this.applicationUpdateRepositoryProvider = applicationUpdateRepositoryProvider;
        this.configUpdateFeatureProvider = configUpdateFeatureProvider;
        this.parentContextProvider = parentContextProvider;
    }

    /**
     * The arguments are resolved in constructor order. Each call also re-reads the storage
     * permission and directory through the new instance's constructor.
     */
    @Override
    public DownloadUpdateFeature get() {
        return newInstance(applicationUpdateRepositoryProvider.get(), configUpdateFeatureProvider.get(), parentContextProvider.get());
    }

    /**
     * Static entry point the generated component uses to wrap the three providers.
     */
    public static DownloadUpdateFeature_Factory create(
            Provider<ApplicationUpdateRepository> applicationUpdateRepositoryProvider,
            Provider<AbstractConfigUpdateFeature> configUpdateFeatureProvider,
            Provider<ParentContext> parentContextProvider) {
        return new DownloadUpdateFeature_Factory(applicationUpdateRepositoryProvider, configUpdateFeatureProvider, parentContextProvider);
    }

    /**
     * Builds directly from ready values, without providers, and forwards them to the constructor
     * in the same order.
     */
    public static DownloadUpdateFeature newInstance(
            ApplicationUpdateRepository applicationUpdateRepository,
            AbstractConfigUpdateFeature configUpdateFeature, ParentContext parentContext) {
        return new DownloadUpdateFeature(applicationUpdateRepository, configUpdateFeature, parentContext);
    }
}
