/*
 * Dagger Factory that creates MessagesProvider from Provider instances of ExternalApiWrapper and
 * MarketConfig. Each get resolves both providers and calls newInstance. Every result therefore
 * runs the MessagesProvider constructor, which reads the inbox URL from the MarketConfig supplied
 * at that time.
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
public final class MessagesProvider_Factory implements Factory<MessagesProvider> {
  private final Provider<ExternalApiWrapper> externalApiWrapperProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public MessagesProvider_Factory(Provider<ExternalApiWrapper> externalApiWrapperProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.externalApiWrapperProvider = externalApiWrapperProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  // The factory keeps no instance, yet every result shares MessagesProvider's static message
  // count, so a thread listing through one of them clears the cached count seen by all the others.
  @Override
  public MessagesProvider get() {
    return newInstance(externalApiWrapperProvider.get(), marketConfigProvider.get());
  }

  public static MessagesProvider_Factory create(
      Provider<ExternalApiWrapper> externalApiWrapperProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new MessagesProvider_Factory(externalApiWrapperProvider, marketConfigProvider);
  }

  // A direct construction path for callers that already hold both dependencies.
  public static MessagesProvider newInstance(ExternalApiWrapper externalApiWrapper,
      MarketConfig marketConfig) {
    return new MessagesProvider(externalApiWrapper, marketConfig);
  }
}
