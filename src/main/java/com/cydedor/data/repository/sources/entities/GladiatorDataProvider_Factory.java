/*
 * Dagger Factory for GladiatorDataProvider, holding Providers for the API wrapper, the user data
 * provider and the market config. get() resolves all three and passes them to newInstance.
 */
package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class GladiatorDataProvider_Factory implements Factory<GladiatorDataProvider> {
  private final Provider<ExternalApiWrapper> externalApiWrapperProvider;

  private final Provider<UserDataProvider> userDataProvider;

  private final Provider<MarketConfig> configProvider;

  public GladiatorDataProvider_Factory(
      Provider<ExternalApiWrapper> externalApiWrapperProvider,
      Provider<UserDataProvider> userDataProvider, Provider<MarketConfig> configProvider) {
    this.externalApiWrapperProvider = externalApiWrapperProvider;
    this.userDataProvider = userDataProvider;
    this.configProvider = configProvider;
  }

  // The three Providers are resolved in constructor order, and a new GladiatorDataProvider is
  // built on every call.
  @Override
  public GladiatorDataProvider get() {
    return newInstance(externalApiWrapperProvider.get(), userDataProvider.get(), configProvider.get());
  }

  // Static equivalent of the constructor; it takes the Providers unresolved.
  public static GladiatorDataProvider_Factory create(
      Provider<ExternalApiWrapper> externalApiWrapperProvider,
      Provider<UserDataProvider> userDataProvider, Provider<MarketConfig> configProvider) {
    return new GladiatorDataProvider_Factory(externalApiWrapperProvider, userDataProvider, configProvider);
  }

  // Argument order must match the GladiatorDataProvider constructor: API wrapper, then user data
  // provider, then config.
  public static GladiatorDataProvider newInstance(ExternalApiWrapper externalApiWrapper,
      UserDataProvider userDataProvider, MarketConfig config) {
    return new GladiatorDataProvider(externalApiWrapper, userDataProvider, config);
  }
}
