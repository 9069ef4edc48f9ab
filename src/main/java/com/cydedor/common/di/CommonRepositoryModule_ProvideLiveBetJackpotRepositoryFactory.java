/*
 * Builds a LiveBetJackpotRepository from a LiveBetJackpotProvider and a UserDataProvider. get()
 * resolves both from their providers and passes them to the static
 * provideLiveBetJackpotRepository, which calls CommonRepositoryModule and rejects a null
 * repository.
 */
package com.cydedor.common.di;

import com.cydedor.data.repository.entities.LiveBetJackpotRepository;
import com.cydedor.data.repository.sources.entities.LiveBetJackpotProvider;
import com.cydedor.data.repository.sources.entities.UserDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped binding, so each get() returns the module's answer to a new call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonRepositoryModule_ProvideLiveBetJackpotRepositoryFactory implements Factory<LiveBetJackpotRepository> {
  private final CommonRepositoryModule module;

  private final Provider<LiveBetJackpotProvider> liveBetJackpotProvider;

  private final Provider<UserDataProvider> userDataProvider;

  public CommonRepositoryModule_ProvideLiveBetJackpotRepositoryFactory(CommonRepositoryModule module,
      Provider<LiveBetJackpotProvider> liveBetJackpotProvider,
      Provider<UserDataProvider> userDataProvider) {
    this.module = module;
    this.liveBetJackpotProvider = liveBetJackpotProvider;
    this.userDataProvider = userDataProvider;
  }

  @Override
  public LiveBetJackpotRepository get() {
    // The jackpot source is fetched before the user source; an exception from the first skips both
    // the second and the module call.
    return provideLiveBetJackpotRepository(module, liveBetJackpotProvider.get(), userDataProvider.get());
  }

  public static LiveBetJackpotRepository provideLiveBetJackpotRepository(
      CommonRepositoryModule instance, LiveBetJackpotProvider liveBetJackpotProvider,
      UserDataProvider userDataProvider) {
    // A NullPointerException is thrown here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveBetJackpotRepository(liveBetJackpotProvider, userDataProvider));
  }
}
