/*
 * Produces a VirtualRepository from a single VirtualDataProvider. get() resolves that provider and
 * delegates to the static provideVirtualRepository, which asks the module and checks the result is
 * not null.
 */
package com.cydedor.internal.modules;

import com.cydedor.data.repository.entities.VirtualRepository;
import com.cydedor.data.repository.sources.entities.VirtualDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataRepositoriesModule_ProvideVirtualRepositoryFactory implements Factory<VirtualRepository> {
  private final DataRepositoriesModule module;

  private final Provider<VirtualDataProvider> dataProvider;

  public DataRepositoriesModule_ProvideVirtualRepositoryFactory(DataRepositoriesModule module,
      Provider<VirtualDataProvider> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public VirtualRepository get() {
    // The data provider is resolved again on every call, so whether two repositories share one
    // VirtualDataProvider depends on the provider passed in.
    return provideVirtualRepository(module, dataProvider.get());
  }

  public static DataRepositoriesModule_ProvideVirtualRepositoryFactory create(
      DataRepositoriesModule module, Provider<VirtualDataProvider> dataProvider) {
    return new DataRepositoriesModule_ProvideVirtualRepositoryFactory(module, dataProvider);
  }

  public static VirtualRepository provideVirtualRepository(DataRepositoriesModule instance,
      VirtualDataProvider dataProvider) {
    // Throws NullPointerException if the module's method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVirtualRepository(dataProvider));
  }
}
