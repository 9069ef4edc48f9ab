/*
 * Dagger factory for the config update feature. Each get() pulls the current repository and
 * preference wrapper from their providers and hands both to
 * CommonGlobalModule.provideConfigUpdateFeature. That module method configures and returns the
 * single feature object the module was built with, so every call returns that same object with its
 * dependencies set again.
 */
package com.cydedor.common.di;

import com.cydedor.common.update.AbstractConfigUpdateFeature;
import com.cydedor.data.repository.entities.ApplicationConfigRepository;
import com.cydedor.data.support.PreferenceWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * CommonScope metadata marks the binding as scoped; this class itself caches nothing between
 * calls.
 */
@ScopeMetadata("com.cydedor.scopes.CommonScope")
@QualifierMetadata
@DaggerGenerated
public final class CommonGlobalModule_ProvideConfigUpdateFeatureFactory
    implements Factory<AbstractConfigUpdateFeature> {
  private final CommonGlobalModule module;

  private final Provider<ApplicationConfigRepository> applicationConfigRepositoryProvider;

  private final Provider<PreferenceWrapper> preferenceWrapperProvider;

  public CommonGlobalModule_ProvideConfigUpdateFeatureFactory(
      CommonGlobalModule module,
      Provider<ApplicationConfigRepository> applicationConfigRepositoryProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider) {
    this.module = module;
    this.applicationConfigRepositoryProvider = applicationConfigRepositoryProvider;
    this.preferenceWrapperProvider = preferenceWrapperProvider;
  }

  @Override
  public AbstractConfigUpdateFeature get() {
    // The providers are resolved in argument order, repository first, so a failure in the
    // repository provider happens before the preference wrapper is fetched.
    return provideConfigUpdateFeature(
        module,
        applicationConfigRepositoryProvider.get(),
        preferenceWrapperProvider.get());
  }

  public static CommonGlobalModule_ProvideConfigUpdateFeatureFactory create(
      CommonGlobalModule module,
      Provider<ApplicationConfigRepository> applicationConfigRepositoryProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider) {
    return new CommonGlobalModule_ProvideConfigUpdateFeatureFactory(
        module, applicationConfigRepositoryProvider, preferenceWrapperProvider);
  }

  public static AbstractConfigUpdateFeature provideConfigUpdateFeature(
      CommonGlobalModule instance,
      ApplicationConfigRepository applicationConfigRepository,
      PreferenceWrapper preferenceWrapper) {
    // A null from the module makes checkNotNullFromProvides throw instead of injecting null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideConfigUpdateFeature(applicationConfigRepository, preferenceWrapper));
  }
}
