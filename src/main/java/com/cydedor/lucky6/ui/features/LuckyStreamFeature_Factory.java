/*
 * Dagger factory that builds LuckyStreamFeature from a repository provider and an executor
 * provider. get asks both providers for their current values and calls the constructor, and the
 * static create and newInstance helpers let generated components build the factory or the object
 * directly.
 */
package com.cydedor.lucky6.ui.features;

import com.cydedor.data.repository.entities.Lucky6Repository;
import com.cydedor.lucky6.internal.executor.ApplicationExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope metadata only records the scope annotation. The factory itself makes a new instance on
 * every get, and any reuse is up to the component that wraps it.
 */
@ScopeMetadata("com.cydedor.scopes.Lucky6Scope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LuckyStreamFeature_Factory implements Factory<LuckyStreamFeature> {
  private final Provider<Lucky6Repository> lucky6RepositoryProvider;

  private final Provider<ApplicationExecutor> applicationExecutorProvider;

  public LuckyStreamFeature_Factory(Provider<Lucky6Repository> lucky6RepositoryProvider,
      Provider<ApplicationExecutor> applicationExecutorProvider) {
    this.lucky6RepositoryProvider = lucky6RepositoryProvider;
    this.applicationExecutorProvider = applicationExecutorProvider;
  }

  @Override
  public LuckyStreamFeature get() {
    return newInstance(lucky6RepositoryProvider.get(), applicationExecutorProvider.get());
  }

  public static LuckyStreamFeature_Factory create(
      Provider<Lucky6Repository> lucky6RepositoryProvider,
      Provider<ApplicationExecutor> applicationExecutorProvider) {
    return new LuckyStreamFeature_Factory(lucky6RepositoryProvider, applicationExecutorProvider);
  }

  public static LuckyStreamFeature newInstance(Lucky6Repository lucky6Repository,
      ApplicationExecutor applicationExecutor) {
    return new LuckyStreamFeature(lucky6Repository, applicationExecutor);
  }
}
