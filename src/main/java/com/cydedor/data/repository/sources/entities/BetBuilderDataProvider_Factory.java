/*
 * Dagger Factory for BetBuilderDataProvider, holding one provider for each constructor argument: a
 * UserDataProvider and an ExternalApiWrapper. get pulls one value from each and passes them to
 * newInstance in the constructor's order, user data first. create and the factory constructor take
 * the providers in that same order.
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
public final class BetBuilderDataProvider_Factory implements Factory<BetBuilderDataProvider> {
  private final Provider<UserDataProvider> userDataProvider;

  private final Provider<ExternalApiWrapper> externalApiWrapperProvider;

  public BetBuilderDataProvider_Factory(Provider<UserDataProvider> userDataProvider,
      Provider<ExternalApiWrapper> externalApiWrapperProvider) {
    this.userDataProvider = userDataProvider;
    this.externalApiWrapperProvider = externalApiWrapperProvider;
  }

  @Override
  public BetBuilderDataProvider get() {
    // The argument order here must match the constructor; because the two parameters have distinct
    // types, a swap would fail to compile rather than mix up the values.
    return newInstance(userDataProvider.get(), externalApiWrapperProvider.get());
  }

  public static BetBuilderDataProvider_Factory create(Provider<UserDataProvider> userDataProvider,
      Provider<ExternalApiWrapper> externalApiWrapperProvider) {
    return new BetBuilderDataProvider_Factory(userDataProvider, externalApiWrapperProvider);
  }

  public static BetBuilderDataProvider newInstance(UserDataProvider userDataProvider,
      ExternalApiWrapper externalApiWrapper) {
    return new BetBuilderDataProvider(userDataProvider, externalApiWrapper);
  }
}
