/*
 * Dagger-generated factory for PredefinedTicketsDataProvider. It holds one Provider for each of
 * the five constructor dependencies. get takes a value from each Provider and passes them to
 * newInstance, which calls the injected constructor with them in the same order. create only wraps
 * the five Providers in a new factory, and none of them is asked for a value until get runs.
 */
package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.repository.sources.DefaultSourceStrategy;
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
public final class PredefinedTicketsDataProvider_Factory implements Factory<PredefinedTicketsDataProvider> {
  private final Provider<DefaultSourceStrategy> sourceStrategyProvider;

  private final Provider<ExternalApiWrapper> externalApiWrapperProvider;

  /**
   * Its name breaks the ...Provider pattern of the other fields, but like them it holds a Provider
   * and not the dependency itself.
   */
  private final Provider<UserDataProvider> userDataProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<PreferenceWrapper> preferenceWrapperProvider;

  public PredefinedTicketsDataProvider_Factory(Provider<DefaultSourceStrategy> sourceStrategyProvider,
      Provider<ExternalApiWrapper> externalApiWrapperProvider,
      Provider<UserDataProvider> userDataProvider, Provider<MarketConfig> marketConfigProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider) {
    this.sourceStrategyProvider = sourceStrategyProvider;
    this.externalApiWrapperProvider = externalApiWrapperProvider;
    this.userDataProvider = userDataProvider;
    this.marketConfigProvider = marketConfigProvider;
    this.preferenceWrapperProvider = preferenceWrapperProvider;
  }

  @Override
  public PredefinedTicketsDataProvider get() {
    // Every get call asks each Provider again, so each result is a new object built with whatever
    // instances the Providers return at that moment.
    return newInstance(sourceStrategyProvider.get(), externalApiWrapperProvider.get(), userDataProvider.get(), marketConfigProvider.get(), preferenceWrapperProvider.get());
  }

  public static PredefinedTicketsDataProvider_Factory create(
      Provider<DefaultSourceStrategy> sourceStrategyProvider,
      Provider<ExternalApiWrapper> externalApiWrapperProvider,
      Provider<UserDataProvider> userDataProvider, Provider<MarketConfig> marketConfigProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider) {
    // Parameters pass straight to the constructor in the same order; no Provider is read here.
    return new PredefinedTicketsDataProvider_Factory(sourceStrategyProvider, externalApiWrapperProvider, userDataProvider, marketConfigProvider, preferenceWrapperProvider);
  }

  /**
   * The argument order must match the PredefinedTicketsDataProvider constructor: source strategy,
   * API wrapper, user data, market config, then preferences.
   */
  public static PredefinedTicketsDataProvider newInstance(
      DefaultSourceStrategy sourceStrategy, ExternalApiWrapper externalApiWrapper,
      UserDataProvider userDataProvider, MarketConfig marketConfig,
      PreferenceWrapper preferenceWrapper) {
    return new PredefinedTicketsDataProvider(sourceStrategy, externalApiWrapper, userDataProvider, marketConfig, preferenceWrapper);
  }
}
