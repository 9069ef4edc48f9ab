/*
 * Builds RegistrationDataProvider objects for Dagger. The factory holds providers for the API
 * wrapper and UserDataProvider, and each get() pulls one value from each provider and passes both
 * to the constructor through newInstance.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationDataProvider_Factory implements Factory<RegistrationDataProvider> {
  private final Provider<ExternalApiWrapper> externalApiWrapperProvider;

  private final Provider<UserDataProvider> userDataProvider;

  public RegistrationDataProvider_Factory(Provider<ExternalApiWrapper> externalApiWrapperProvider,
      Provider<UserDataProvider> userDataProvider) {
    this.externalApiWrapperProvider = externalApiWrapperProvider;
    this.userDataProvider = userDataProvider;
  }

  @Override
  public RegistrationDataProvider get() {
    // Each call asks both providers again and builds a new object, so whether the dependencies are
    // shared depends on how those providers are bound.
    return newInstance(externalApiWrapperProvider.get(), userDataProvider.get());
  }

  public static RegistrationDataProvider_Factory create(
      Provider<ExternalApiWrapper> externalApiWrapperProvider,
      Provider<UserDataProvider> userDataProvider) {
    return new RegistrationDataProvider_Factory(externalApiWrapperProvider, userDataProvider);
  }

  public static RegistrationDataProvider newInstance(ExternalApiWrapper externalApiWrapper,
      UserDataProvider userDataProvider) {
    // Plain constructor call with dependencies that are already resolved, usable without any
    // Provider wiring.
    return new RegistrationDataProvider(externalApiWrapper, userDataProvider);
  }
}
