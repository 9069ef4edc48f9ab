/*
 * Supplies an ApplicationStateRepository by taking an ApplicationStateProvider from its injected
 * provider and handing it to CommonRepositoryModule, rejecting a null result. Instances come from
 * create() or the constructor. get() then delegates to the static
 * provideApplicationStateRepository, which callers can also use directly when they already hold
 * the dependency.
 */
package com.cydedor.common.di;

import com.cydedor.data.repository.entities.ApplicationStateRepository;
import com.cydedor.data.repository.sources.entities.ApplicationStateProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding is tagged with the CommonScope scope, but this class holds no instance, so any reuse
 * within that scope is arranged outside it.
 */
@ScopeMetadata("com.cydedor.scopes.CommonScope")
@QualifierMetadata
@DaggerGenerated
public final class CommonRepositoryModule_ProvideApplicationStateRepositoryFactory implements Factory<ApplicationStateRepository> {
  private final CommonRepositoryModule module;

  private final Provider<ApplicationStateProvider> applicationStateProvider;

  public CommonRepositoryModule_ProvideApplicationStateRepositoryFactory(
      CommonRepositoryModule module,
      Provider<ApplicationStateProvider> applicationStateProvider) {
    this.module = module;
    this.applicationStateProvider = applicationStateProvider;
  }

  @Override
  public ApplicationStateRepository get() {
    // Each call fetches the dependency from the provider again and asks the module again.
    return provideApplicationStateRepository(module, applicationStateProvider.get());
  }

  public static CommonRepositoryModule_ProvideApplicationStateRepositoryFactory create(
      CommonRepositoryModule module,
      Provider<ApplicationStateProvider> applicationStateProvider) {
    return new CommonRepositoryModule_ProvideApplicationStateRepositoryFactory(module, applicationStateProvider);
  }

  public static ApplicationStateRepository provideApplicationStateRepository(
      CommonRepositoryModule instance, ApplicationStateProvider applicationStateProvider) {
    // A null from the module method ends here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationStateRepository(applicationStateProvider));
  }
}
