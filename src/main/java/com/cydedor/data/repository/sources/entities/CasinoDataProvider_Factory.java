/*
 * Dagger Factory for CasinoDataProvider, holding providers for ExternalApiWrapper and
 * UserDataProvider in the constructor's order. get draws a value from each and calls newInstance,
 * which passes them to the injected constructor. create is the static entry that builds the
 * factory from the two providers.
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
public final class CasinoDataProvider_Factory implements Factory<CasinoDataProvider> {
  private final Provider<ExternalApiWrapper> externalApiWrapperProvider;

  private final Provider<UserDataProvider> userDataProvider;

  public CasinoDataProvider_Factory(Provider<ExternalApiWrapper> externalApiWrapperProvider,
      Provider<UserDataProvider> userDataProvider) {
    this.externalApiWrapperProvider = externalApiWrapperProvider;
    this.userDataProvider = userDataProvider;
  }

  @Override
  public CasinoDataProvider get() {
    // Both dependencies are resolved on each get, so every CasinoDataProvider built here asks each
    // provider once.
    return newInstance(externalApiWrapperProvider.get(), userDataProvider.get());
  }

  public static CasinoDataProvider_Factory create(
      Provider<ExternalApiWrapper> externalApiWrapperProvider,
      Provider<UserDataProvider> userDataProvider) {
    return new CasinoDataProvider_Factory(externalApiWrapperProvider, userDataProvider);
  }

  public static CasinoDataProvider newInstance(ExternalApiWrapper externalApiWrapper,
      UserDataProvider userDataProvider) {
    return new CasinoDataProvider(externalApiWrapper, userDataProvider);
  }
}
