/*
 * Supplies a MatchRepository by resolving a MatchDataProvider and handing it to
 * CommonRepositoryModule.provideMatchRepository. The CommonScope named in ScopeMetadata is only
 * recorded; this class stores no repository and calls the module on every get(). Wiring code has
 * two static entry points: create() yields this factory, and provideMatchRepository() yields a
 * repository from a MatchDataProvider that is already resolved.
 */
package com.cydedor.common.di;

import com.cydedor.data.repository.entities.MatchRepository;
import com.cydedor.data.repository.sources.entities.MatchDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.cydedor.scopes.CommonScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonRepositoryModule_ProvideMatchRepositoryFactory implements Factory<MatchRepository> {
  private final CommonRepositoryModule module;

  private final Provider<MatchDataProvider> matchDataProvider;

  public CommonRepositoryModule_ProvideMatchRepositoryFactory(CommonRepositoryModule module,
      Provider<MatchDataProvider> matchDataProvider) {
    this.module = module;
    this.matchDataProvider = matchDataProvider;
  }

  @Override
  public MatchRepository get() {
    return provideMatchRepository(module, matchDataProvider.get());
  }

  public static CommonRepositoryModule_ProvideMatchRepositoryFactory create(
      CommonRepositoryModule module, Provider<MatchDataProvider> matchDataProvider) {
    return new CommonRepositoryModule_ProvideMatchRepositoryFactory(module, matchDataProvider);
  }

  public static MatchRepository provideMatchRepository(CommonRepositoryModule instance,
      MatchDataProvider matchDataProvider) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMatchRepository(matchDataProvider));
  }
}
