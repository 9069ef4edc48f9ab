/*
 * Builds a SportBettingOfferRepository by collecting four dependencies and passing them to
 * DataRepositoriesModule.provideSportBettingOfferRepository. The factory keeps the module and one
 * Provider each for the external API wrapper, preference wrapper, market config and user data.
 * get() resolves them in that order and delegates to the static method, which calls the module and
 * enforces a non-null result. create() and the public constructor take the same five arguments in
 * the same order.
 */
package com.cydedor.internal.modules;

import com.cydedor.data.repository.entities.SportBettingOfferRepository;
import com.cydedor.data.repository.sources.entities.UserDataProvider;
import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.support.PreferenceWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded but not applied by this class. get() invokes the module every
 * time, so any sharing must come from caching around the factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataRepositoriesModule_ProvideSportBettingOfferRepositoryFactory implements Factory<SportBettingOfferRepository> {
  private final DataRepositoriesModule module;

  private final Provider<ExternalApiWrapper> apiWrapperProvider;

  private final Provider<PreferenceWrapper> preferenceWrapperProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<UserDataProvider> userDataProvider;

  public DataRepositoriesModule_ProvideSportBettingOfferRepositoryFactory(
      DataRepositoriesModule module, Provider<ExternalApiWrapper> apiWrapperProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider,
      Provider<MarketConfig> marketConfigProvider, Provider<UserDataProvider> userDataProvider) {
    this.module = module;
    this.apiWrapperProvider = apiWrapperProvider;
    this.preferenceWrapperProvider = preferenceWrapperProvider;
    this.marketConfigProvider = marketConfigProvider;
    this.userDataProvider = userDataProvider;
  }

  @Override
  public SportBettingOfferRepository get() {
    // Arguments are evaluated left to right: API wrapper first, user data last. If any Provider
    // throws, the later Providers and the module method are skipped, and no partial repository is
    // built.
    return provideSportBettingOfferRepository(module, apiWrapperProvider.get(), preferenceWrapperProvider.get(), marketConfigProvider.get(), userDataProvider.get());
  }

  public static DataRepositoriesModule_ProvideSportBettingOfferRepositoryFactory create(
      DataRepositoriesModule module, Provider<ExternalApiWrapper> apiWrapperProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider,
      Provider<MarketConfig> marketConfigProvider, Provider<UserDataProvider> userDataProvider) {
    return new DataRepositoriesModule_ProvideSportBettingOfferRepositoryFactory(module, apiWrapperProvider, preferenceWrapperProvider, marketConfigProvider, userDataProvider);
  }

  public static SportBettingOfferRepository provideSportBettingOfferRepository(
      DataRepositoriesModule module, ExternalApiWrapper apiWrapper,
      PreferenceWrapper preferenceWrapper, MarketConfig marketConfig,
      UserDataProvider userDataProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null; otherwise
    // the repository passes through unchanged.
    return Preconditions.checkNotNullFromProvides(module.provideSportBettingOfferRepository(apiWrapper, preferenceWrapper, marketConfig, userDataProvider));
  }
}
