/*
 * Supplies a MatchRepository by resolving a MatchDataProvider and passing it to
 * DataRepositoriesModule.provideMatchRepository. get() delegates to the static method, which holds
 * the module call and the null check.
 */
package com.cydedor.internal.modules;

import com.cydedor.data.repository.entities.MatchRepository;
import com.cydedor.data.repository.sources.entities.MatchDataProvider;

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
public final class DataRepositoriesModule_ProvideMatchRepositoryFactory implements Factory<MatchRepository> {
  private final DataRepositoriesModule module;

  private final Provider<MatchDataProvider> matchDataProvider;

  public DataRepositoriesModule_ProvideMatchRepositoryFactory(DataRepositoriesModule module,
      Provider<MatchDataProvider> matchDataProvider) {
    this.module = module;
    this.matchDataProvider = matchDataProvider;
  }

  @Override
  public MatchRepository get() {
    // A fresh Provider lookup and module call happen on every invocation; the Singleton scope
    // metadata does not make this method cache.
    return provideMatchRepository(module, matchDataProvider.get());
  }

  public static DataRepositoriesModule_ProvideMatchRepositoryFactory create(
      DataRepositoriesModule module, Provider<MatchDataProvider> matchDataProvider) {
    return new DataRepositoriesModule_ProvideMatchRepositoryFactory(module, matchDataProvider);
  }

  public static MatchRepository provideMatchRepository(DataRepositoriesModule module,
      MatchDataProvider matchDataProvider) {
    // A null from the module raises NullPointerException here, so callers can rely on a non-null
    // repository.
    return Preconditions.checkNotNullFromProvides(module.provideMatchRepository(matchDataProvider));
  }
}
