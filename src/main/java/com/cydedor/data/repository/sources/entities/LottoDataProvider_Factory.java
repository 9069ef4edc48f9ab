/*
 * Supplies LottoDataProvider instances through Dagger's Factory interface. The six Providers
 * passed to create or the constructor are stored as given. Each get() asks every Provider for a
 * value and hands the six values to newInstance, which calls the LottoDataProvider constructor
 * directly. Arguments follow the constructor's order, so adding or reordering a constructor
 * parameter means changing the fields, create, get and newInstance together.
 */
package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.database.entities.LottoSqlProvider;
import com.cydedor.data.repository.sources.LottoSourceStrategy;
import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.support.PreferenceWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LottoDataProvider_Factory implements Factory<LottoDataProvider> {
  /**
   * One Provider per constructor argument, read on every get call rather than at construction.
   */
  private final Provider<LottoSourceStrategy> lottoSourceStrategyProvider;

  private final Provider<UserDataProvider> userDataProvider;

  private final Provider<ExternalApiWrapper> externalApiWrapperProvider;

  private final Provider<LottoSqlProvider> lottoSqlProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<PreferenceWrapper> preferenceWrapperProvider;

  public LottoDataProvider_Factory(Provider<LottoSourceStrategy> lottoSourceStrategyProvider,
      Provider<UserDataProvider> userDataProvider,
      Provider<ExternalApiWrapper> externalApiWrapperProvider,
      Provider<LottoSqlProvider> lottoSqlProvider, Provider<MarketConfig> marketConfigProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider) {
    this.lottoSourceStrategyProvider = lottoSourceStrategyProvider;
    this.userDataProvider = userDataProvider;
    this.externalApiWrapperProvider = externalApiWrapperProvider;
    this.lottoSqlProvider = lottoSqlProvider;
    this.marketConfigProvider = marketConfigProvider;
    this.preferenceWrapperProvider = preferenceWrapperProvider;
  }

  @Override
  public LottoDataProvider get() {
    // A new LottoDataProvider is built on each call, so its kept lottoOffer belongs to that one
    // instance only.
    return newInstance(lottoSourceStrategyProvider.get(), userDataProvider.get(), externalApiWrapperProvider.get(), lottoSqlProvider.get(), marketConfigProvider.get(), preferenceWrapperProvider.get());
  }

  public static LottoDataProvider_Factory create(
      Provider<LottoSourceStrategy> lottoSourceStrategyProvider,
      Provider<UserDataProvider> userDataProvider,
      Provider<ExternalApiWrapper> externalApiWrapperProvider,
      Provider<LottoSqlProvider> lottoSqlProvider, Provider<MarketConfig> marketConfigProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider) {
    return new LottoDataProvider_Factory(lottoSourceStrategyProvider, userDataProvider, externalApiWrapperProvider, lottoSqlProvider, marketConfigProvider, preferenceWrapperProvider);
  }

  /**
   * Lets code that already holds the dependencies build the provider without Provider objects.
   */
  public static LottoDataProvider newInstance(LottoSourceStrategy lottoSourceStrategy,
      UserDataProvider userDataProvider, ExternalApiWrapper externalApiWrapper,
      LottoSqlProvider lottoSqlProvider, MarketConfig marketConfig,
      PreferenceWrapper preferenceWrapper) {
    return new LottoDataProvider(lottoSourceStrategy, userDataProvider, externalApiWrapper, lottoSqlProvider, marketConfig, preferenceWrapper);
  }
}
