/*
 * Dagger-generated factory that builds MoneyDataProvider. get asks the stored Provider for an
 * ExternalApiWrapper and passes it to newInstance, which runs the injected constructor. create
 * only wraps a Provider; nothing is fetched from it until get runs.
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
public final class MoneyDataProvider_Factory implements Factory<MoneyDataProvider> {
  private final Provider<ExternalApiWrapper> externalApiWrapperProvider;

  public MoneyDataProvider_Factory(Provider<ExternalApiWrapper> externalApiWrapperProvider) {
    this.externalApiWrapperProvider = externalApiWrapperProvider;
  }

  @Override
  public MoneyDataProvider get() {
    // Each call builds a new MoneyDataProvider; this class does not cache one.
    return newInstance(externalApiWrapperProvider.get());
  }

  public static MoneyDataProvider_Factory create(
      Provider<ExternalApiWrapper> externalApiWrapperProvider) {
    return new MoneyDataProvider_Factory(externalApiWrapperProvider);
  }

  public static MoneyDataProvider newInstance(ExternalApiWrapper externalApiWrapper) {
    return new MoneyDataProvider(externalApiWrapper);
  }
}
