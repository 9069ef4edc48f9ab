/*
 * Dagger Factory for DrawablesDataProvider that holds a single Provider of ExternalApiWrapper.
 * create wraps that provider, and each get resolves it and hands the wrapper to newInstance, which
 * calls the constructor.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class DrawablesDataProvider_Factory implements Factory<DrawablesDataProvider> {
  private final Provider<ExternalApiWrapper> externalApiWrapperProvider;

  public DrawablesDataProvider_Factory(Provider<ExternalApiWrapper> externalApiWrapperProvider) {
    this.externalApiWrapperProvider = externalApiWrapperProvider;
  }

  // Keeps no instance, so each call yields a new DrawablesDataProvider built from the wrapper the
  // provider returns at that moment.
  @Override
  public DrawablesDataProvider get() {
    return newInstance(externalApiWrapperProvider.get());
  }

  public static DrawablesDataProvider_Factory create(
      Provider<ExternalApiWrapper> externalApiWrapperProvider) {
    return new DrawablesDataProvider_Factory(externalApiWrapperProvider);
  }

  public static DrawablesDataProvider newInstance(ExternalApiWrapper externalApiWrapper) {
    return new DrawablesDataProvider(externalApiWrapper);
  }
}
