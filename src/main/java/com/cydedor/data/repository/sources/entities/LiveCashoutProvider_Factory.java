/*
 * Dagger Factory for LiveCashoutProvider with a single Provider for the API wrapper.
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
public final class LiveCashoutProvider_Factory implements Factory<LiveCashoutProvider> {
  private final Provider<ExternalApiWrapper> externalApiWrapperProvider;

  public LiveCashoutProvider_Factory(Provider<ExternalApiWrapper> externalApiWrapperProvider) {
    this.externalApiWrapperProvider = externalApiWrapperProvider;
  }

  // Resolves the wrapper and builds a new LiveCashoutProvider on every call, so no two calls
  // return the same provider instance.
  @Override
  public LiveCashoutProvider get() {
    return newInstance(externalApiWrapperProvider.get());
  }

  public static LiveCashoutProvider_Factory create(
      Provider<ExternalApiWrapper> externalApiWrapperProvider) {
    return new LiveCashoutProvider_Factory(externalApiWrapperProvider);
  }

  // Builds from a wrapper that is already resolved; get() routes through here.
  public static LiveCashoutProvider newInstance(ExternalApiWrapper externalApiWrapper) {
    return new LiveCashoutProvider(externalApiWrapper);
  }
}
