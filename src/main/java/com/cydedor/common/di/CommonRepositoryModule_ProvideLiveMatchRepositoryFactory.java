/*
 * Delivers a LiveMatchRepository. get() pulls a LiveMatchDataProvider from its provider and hands
 * it to the static provideLiveMatchRepository, which asks CommonRepositoryModule for the
 * repository and throws on null. create() builds the factory from the module and the provider.
 */
package com.cydedor.common.di;

import com.cydedor.data.repository.entities.LiveMatchRepository;
import com.cydedor.data.repository.sources.entities.LiveMatchDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * CommonScope is recorded, yet the factory itself stores providers only, not the repository.
 */
@ScopeMetadata("com.cydedor.scopes.CommonScope")
@QualifierMetadata
@DaggerGenerated
public final class CommonRepositoryModule_ProvideLiveMatchRepositoryFactory implements Factory<LiveMatchRepository> {
  private final CommonRepositoryModule module;

  private final Provider<LiveMatchDataProvider> liveMatchDataProvider;

  public CommonRepositoryModule_ProvideLiveMatchRepositoryFactory(CommonRepositoryModule module,
      Provider<LiveMatchDataProvider> liveMatchDataProvider) {
    this.module = module;
    this.liveMatchDataProvider = liveMatchDataProvider;
  }

  @Override
  public LiveMatchRepository get() {
    // A new dependency lookup and a new module call happen each time this runs.
    return provideLiveMatchRepository(module, liveMatchDataProvider.get());
  }

  public static CommonRepositoryModule_ProvideLiveMatchRepositoryFactory create(
      CommonRepositoryModule module, Provider<LiveMatchDataProvider> liveMatchDataProvider) {
    return new CommonRepositoryModule_ProvideLiveMatchRepositoryFactory(module, liveMatchDataProvider);
  }

  public static LiveMatchRepository provideLiveMatchRepository(CommonRepositoryModule instance,
      LiveMatchDataProvider liveMatchDataProvider) {
    // A null result from the module stops here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveMatchRepository(liveMatchDataProvider));
  }
}
