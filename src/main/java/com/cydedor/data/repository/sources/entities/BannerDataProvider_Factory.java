/*
 * Dagger Factory that builds BannerDataProvider from two injected providers, one for
 * ExternalApiWrapper and one for MarketConfig. The component obtains the factory through create.
 * Each get resolves both providers at that moment and passes the results to newInstance, which is
 * the only place here where the constructor is invoked.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class BannerDataProvider_Factory implements Factory<BannerDataProvider> {
  private final Provider<ExternalApiWrapper> externalApiWrapperProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public BannerDataProvider_Factory(Provider<ExternalApiWrapper> externalApiWrapperProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.externalApiWrapperProvider = externalApiWrapperProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  // No instance is kept in the factory, so two calls to get return two distinct BannerDataProvider
  // objects, each built from whatever the providers supply.
  @Override
  public BannerDataProvider get() {
    return newInstance(externalApiWrapperProvider.get(), marketConfigProvider.get());
  }

  public static BannerDataProvider_Factory create(
      Provider<ExternalApiWrapper> externalApiWrapperProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new BannerDataProvider_Factory(externalApiWrapperProvider, marketConfigProvider);
  }

  // Static, so code that already holds both dependencies can build the provider without wrapping
  // them in Provider objects.
  public static BannerDataProvider newInstance(ExternalApiWrapper externalApiWrapper,
      MarketConfig marketConfig) {
    return new BannerDataProvider(externalApiWrapper, marketConfig);
  }
}
