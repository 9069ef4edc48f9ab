/*
 * Dagger Factory for ApplicationUpdateProvider: create wraps an ExternalApiWrapper provider, get
 * obtains a wrapper and passes it to newInstance, and newInstance calls the injected constructor.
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
public final class ApplicationUpdateProvider_Factory implements Factory<ApplicationUpdateProvider> {
  private final Provider<ExternalApiWrapper> externalApiWrapperProvider;

  public ApplicationUpdateProvider_Factory(
      Provider<ExternalApiWrapper> externalApiWrapperProvider) {
    this.externalApiWrapperProvider = externalApiWrapperProvider;
  }

  @Override
  public ApplicationUpdateProvider get() {
    // The wrapper is taken from its provider when get runs rather than when create runs, so the
    // factory can exist before the wrapper is built.
    return newInstance(externalApiWrapperProvider.get());
  }

  public static ApplicationUpdateProvider_Factory create(
      Provider<ExternalApiWrapper> externalApiWrapperProvider) {
    return new ApplicationUpdateProvider_Factory(externalApiWrapperProvider);
  }

  public static ApplicationUpdateProvider newInstance(ExternalApiWrapper externalApiWrapper) {
    return new ApplicationUpdateProvider(externalApiWrapper);
  }
}
