/*
 * Supplies a SportResultRepository by resolving a SportResultDataProvider and passing it to
 * DataRepositoriesModule.provideSportResultRepository. get() delegates to the static method, which
 * holds the module call and the null check, so direct callers follow the same path.
 */
package com.cydedor.internal.modules;

import com.cydedor.data.repository.entities.SportResultRepository;
import com.cydedor.data.repository.sources.entities.SportResultDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataRepositoriesModule_ProvideSportResultRepositoryFactory implements Factory<SportResultRepository> {
  private final DataRepositoriesModule module;

  private final Provider<SportResultDataProvider> sportResultDataProvider;

  public DataRepositoriesModule_ProvideSportResultRepositoryFactory(
      DataRepositoriesModule module,
      Provider<SportResultDataProvider> sportResultDataProvider) {
    this.module = module;
    this.sportResultDataProvider = sportResultDataProvider;
  }

  @Override
  public SportResultRepository get() {
    // The Provider is asked again on every call and the module builds anew; this class stores no
    // repository even though its scope metadata names Singleton.
    return provideSportResultRepository(module, sportResultDataProvider.get());
  }

  public static DataRepositoriesModule_ProvideSportResultRepositoryFactory create(
      DataRepositoriesModule module,
      Provider<SportResultDataProvider> sportResultDataProvider) {
    return new DataRepositoriesModule_ProvideSportResultRepositoryFactory(module, sportResultDataProvider);
  }

  public static SportResultRepository provideSportResultRepository(DataRepositoriesModule module,
      SportResultDataProvider sportResultDataProvider) {
    // Throws NullPointerException if the module returns null, so a missing repository fails at
    // creation time.
    return Preconditions.checkNotNullFromProvides(module.provideSportResultRepository(sportResultDataProvider));
  }
}
