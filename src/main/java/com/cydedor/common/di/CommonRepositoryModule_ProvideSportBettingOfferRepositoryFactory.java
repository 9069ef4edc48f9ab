/*
 * Supplies a SportBettingOfferRepository that
 * CommonRepositoryModule.provideSportBettingOfferRepository assembles from four inputs: an
 * ExternalApiWrapper, a PreferenceWrapper, a MarketConfig and a UserDataProvider. get() resolves
 * each Provider in that order and hands the four instances to the static helper. The helper throws
 * NullPointerException if the module yields null. No repository is kept between calls and
 * ScopeMetadata is empty, so each get() reaches the module again.
 */
package com.cydedor.common.di;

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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonRepositoryModule_ProvideSportBettingOfferRepositoryFactory implements Factory<SportBettingOfferRepository> {
  private final CommonRepositoryModule module;

  // Source of the external API wrapper, which is the module method's first argument.
  private final Provider<ExternalApiWrapper> externalApiWrapperProvider;

  private final Provider<PreferenceWrapper> preferenceWrapperProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  // The last of the four dependencies, resolved after the market configuration.
  private final Provider<UserDataProvider> userDataProvider;

  public CommonRepositoryModule_ProvideSportBettingOfferRepositoryFactory(
      CommonRepositoryModule module, Provider<ExternalApiWrapper> externalApiWrapperProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider,
      Provider<MarketConfig> marketConfigProvider, Provider<UserDataProvider> userDataProvider) {
    this.module = module;
    this.externalApiWrapperProvider = externalApiWrapperProvider;
    this.preferenceWrapperProvider = preferenceWrapperProvider;
    this.marketConfigProvider = marketConfigProvider;
    this.userDataProvider = userDataProvider;
  }

  @Override
  public SportBettingOfferRepository get() {
    // If any Provider throws, the ones after it are not resolved and the module method is not
    // called.
    return provideSportBettingOfferRepository(module, externalApiWrapperProvider.get(), preferenceWrapperProvider.get(), marketConfigProvider.get(), userDataProvider.get());
  }

  public static SportBettingOfferRepository provideSportBettingOfferRepository(
      CommonRepositoryModule instance, ExternalApiWrapper externalApiWrapper,
      PreferenceWrapper preferenceWrapper, MarketConfig marketConfig,
      UserDataProvider userDataProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideSportBettingOfferRepository(externalApiWrapper, preferenceWrapper, marketConfig, userDataProvider));
  }
}
