/*
 * Builds Lucky6DataProvider instances for Dagger from providers of its two dependencies. get asks
 * each provider for a value and passes both to newInstance, which calls the injected constructor,
 * so each get yields a new Lucky6DataProvider. create only wraps the two providers in a new
 * factory.
 */
package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.data.support.PreferenceWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Lucky6DataProvider_Factory implements Factory<Lucky6DataProvider> {
  private final Provider<ExternalApiWrapper> externalApiWrapperProvider;

  private final Provider<PreferenceWrapper> preferenceWrapperProvider;

  public Lucky6DataProvider_Factory(Provider<ExternalApiWrapper> externalApiWrapperProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider) {
    this.externalApiWrapperProvider = externalApiWrapperProvider;
    this.preferenceWrapperProvider = preferenceWrapperProvider;
  }

  @Override
  public Lucky6DataProvider get() {
    // The providers are queried on every call, in constructor-argument order, rather than once
    // when the factory is built.
    return newInstance(externalApiWrapperProvider.get(), preferenceWrapperProvider.get());
  }

  public static Lucky6DataProvider_Factory create(
      Provider<ExternalApiWrapper> externalApiWrapperProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider) {
    return new Lucky6DataProvider_Factory(externalApiWrapperProvider, preferenceWrapperProvider);
  }

  public static Lucky6DataProvider newInstance(ExternalApiWrapper externalApiWrapper,
      PreferenceWrapper preferenceWrapper) {
    return new Lucky6DataProvider(externalApiWrapper, preferenceWrapper);
  }
}
