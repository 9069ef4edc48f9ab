/*
 * Supplies a LimitsRepository by resolving a LimitsDataProvider and passing it to
 * DataRepositoriesModule.provideLimitsRepository. The static method carries the actual call and
 * null check, so get() and direct callers share one path.
 */
package com.cydedor.internal.modules;

import com.cydedor.data.repository.entities.LimitsRepository;
import com.cydedor.data.repository.sources.entities.LimitsDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton appears only as metadata; get() creates through the module on every call. Reusing one
 * instance relies on caching by whoever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataRepositoriesModule_ProvideLimitsRepositoryFactory implements Factory<LimitsRepository> {
  private final DataRepositoriesModule module;

  private final Provider<LimitsDataProvider> limitsDataProvider;

  public DataRepositoriesModule_ProvideLimitsRepositoryFactory(DataRepositoriesModule module,
      Provider<LimitsDataProvider> limitsDataProvider) {
    this.module = module;
    this.limitsDataProvider = limitsDataProvider;
  }

  @Override
  public LimitsRepository get() {
    return provideLimitsRepository(module, limitsDataProvider.get());
  }

  public static DataRepositoriesModule_ProvideLimitsRepositoryFactory create(
      DataRepositoriesModule module, Provider<LimitsDataProvider> limitsDataProvider) {
    return new DataRepositoriesModule_ProvideLimitsRepositoryFactory(module, limitsDataProvider);
  }

  public static LimitsRepository provideLimitsRepository(DataRepositoriesModule module,
      LimitsDataProvider limitsDataProvider) {
    // The module's result is checked for null and a NullPointerException is thrown instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(module.provideLimitsRepository(limitsDataProvider));
  }
}
