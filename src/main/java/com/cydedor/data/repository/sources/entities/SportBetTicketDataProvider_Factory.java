/*
 * Creates SportBetTicketDataProvider objects for Dagger from a single Provider of the API wrapper.
 * get() resolves it and delegates to newInstance, and create() builds the factory itself.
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
public final class SportBetTicketDataProvider_Factory implements Factory<SportBetTicketDataProvider> {
  private final Provider<ExternalApiWrapper> externalApiWrapperProvider;

  public SportBetTicketDataProvider_Factory(
      Provider<ExternalApiWrapper> externalApiWrapperProvider) {
    this.externalApiWrapperProvider = externalApiWrapperProvider;
  }

  @Override
  public SportBetTicketDataProvider get() {
    // The wrapper is requested on every call, and each call returns a new provider object.
    return newInstance(externalApiWrapperProvider.get());
  }

  public static SportBetTicketDataProvider_Factory create(
      Provider<ExternalApiWrapper> externalApiWrapperProvider) {
    return new SportBetTicketDataProvider_Factory(externalApiWrapperProvider);
  }

  public static SportBetTicketDataProvider newInstance(ExternalApiWrapper externalApiWrapper) {
    // Usable directly when the wrapper is already at hand.
    return new SportBetTicketDataProvider(externalApiWrapper);
  }
}
