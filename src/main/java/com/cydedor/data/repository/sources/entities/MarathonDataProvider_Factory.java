/*
 * Supplies MarathonDataProvider to Dagger. get pulls a UserDataProvider and an ExternalApiWrapper
 * from the held providers and hands them to newInstance, which calls the injected constructor, so
 * each get builds a new MarathonDataProvider. create wraps the two providers in a new factory.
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
public final class MarathonDataProvider_Factory implements Factory<MarathonDataProvider> {
  private final Provider<UserDataProvider> userDataProvider;

  private final Provider<ExternalApiWrapper> externalApiWrapperProvider;

  public MarathonDataProvider_Factory(Provider<UserDataProvider> userDataProvider,
      Provider<ExternalApiWrapper> externalApiWrapperProvider) {
    this.userDataProvider = userDataProvider;
    this.externalApiWrapperProvider = externalApiWrapperProvider;
  }

  @Override
  public MarathonDataProvider get() {
    // Both fields are Providers queried on each get, though the user provider's field name lacks
    // the Provider suffix.
    return newInstance(userDataProvider.get(), externalApiWrapperProvider.get());
  }

  public static MarathonDataProvider_Factory create(Provider<UserDataProvider> userDataProvider,
      Provider<ExternalApiWrapper> externalApiWrapperProvider) {
    return new MarathonDataProvider_Factory(userDataProvider, externalApiWrapperProvider);
  }

  public static MarathonDataProvider newInstance(UserDataProvider userDataProvider,
      ExternalApiWrapper externalApiWrapper) {
    return new MarathonDataProvider(userDataProvider, externalApiWrapper);
  }
}
