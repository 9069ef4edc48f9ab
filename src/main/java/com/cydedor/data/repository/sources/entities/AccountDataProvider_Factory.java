/*
 * Dagger Factory for AccountDataProvider: create wraps a provider of ExternalApiWrapper, and get
 * fetches a wrapper from it and passes it to newInstance, which calls the injected constructor.
 * newInstance can also be called directly with a wrapper that is already built.
 */
package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.service.ExternalApiWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountDataProvider_Factory implements Factory<AccountDataProvider> {
  private final Provider<ExternalApiWrapper> externalApiWrapperProvider;

  public AccountDataProvider_Factory(Provider<ExternalApiWrapper> externalApiWrapperProvider) {
    this.externalApiWrapperProvider = externalApiWrapperProvider;
  }

  @Override
  public AccountDataProvider get() {
    // The wrapper is requested on every get, so each AccountDataProvider built here holds whatever
    // instance that provider's scope returns.
    return newInstance(externalApiWrapperProvider.get());
  }

  public static AccountDataProvider_Factory create(
      Provider<ExternalApiWrapper> externalApiWrapperProvider) {
    return new AccountDataProvider_Factory(externalApiWrapperProvider);
  }

  public static AccountDataProvider newInstance(ExternalApiWrapper externalApiWrapper) {
    return new AccountDataProvider(externalApiWrapper);
  }
}
