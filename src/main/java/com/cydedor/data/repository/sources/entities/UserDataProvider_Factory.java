package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.data.support.CredentialStorage;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.support.PreferenceWrapper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Dagger's factory for UserDataProvider. It carries no scope, so every get() builds a new
 * provider; sharing one instance has to come from the component that wraps this factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserDataProvider_Factory implements Factory<UserDataProvider> {
  private final Provider<PreferenceWrapper> preferenceWrapperProvider;

  private final Provider<ExternalApiWrapper> externalApiWrapperProvider;

  private final Provider<CredentialStorage> credentialStorageProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public UserDataProvider_Factory(Provider<PreferenceWrapper> preferenceWrapperProvider, Provider<ExternalApiWrapper> externalApiWrapperProvider, Provider<CredentialStorage> credentialStorageProvider, Provider<MarketConfig> marketConfigProvider) {
    this.preferenceWrapperProvider = preferenceWrapperProvider;
    this.externalApiWrapperProvider = externalApiWrapperProvider;
    this.credentialStorageProvider = credentialStorageProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public UserDataProvider get() {
    // Each dependency is pulled from its Provider at the moment of get(), in the constructor's
    // argument order. A change to UserDataProvider's constructor has to be mirrored here and in
    // newInstance.
    return newInstance(preferenceWrapperProvider.get(), externalApiWrapperProvider.get(), credentialStorageProvider.get(), marketConfigProvider.get());
  }

  public static UserDataProvider_Factory create(Provider<PreferenceWrapper> preferenceWrapperProvider, Provider<ExternalApiWrapper> externalApiWrapperProvider, Provider<CredentialStorage> credentialStorageProvider, Provider<MarketConfig> marketConfigProvider) {
    return new UserDataProvider_Factory(preferenceWrapperProvider, externalApiWrapperProvider, credentialStorageProvider, marketConfigProvider);
  }

  /**
   * Builds the provider without Dagger, for code that already holds the four dependencies.
   */
  public static UserDataProvider newInstance(PreferenceWrapper preferenceWrapper, ExternalApiWrapper externalApiWrapper, CredentialStorage credentialStorage, MarketConfig marketConfig) {
    return new UserDataProvider(preferenceWrapper, externalApiWrapper, credentialStorage, marketConfig);
  }
}
