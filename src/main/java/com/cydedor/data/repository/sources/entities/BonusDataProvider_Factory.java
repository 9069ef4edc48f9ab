/*
 * Dagger Factory for BonusDataProvider that keeps the ExternalApiWrapper provider first and the
 * UserDataProvider provider second, matching this constructor. get draws one value from each
 * provider and hands them to newInstance, which calls the injected constructor; create builds the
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
public final class BonusDataProvider_Factory implements Factory<BonusDataProvider> {
  private final Provider<ExternalApiWrapper> externalApiWrapperProvider;

  private final Provider<UserDataProvider> userDataProvider;

  public BonusDataProvider_Factory(Provider<ExternalApiWrapper> externalApiWrapperProvider,
      Provider<UserDataProvider> userDataProvider) {
    this.externalApiWrapperProvider = externalApiWrapperProvider;
    this.userDataProvider = userDataProvider;
  }

  @Override
  public BonusDataProvider get() {
    // The UserDataProvider drawn here later supplies the id and session token that
    // BonusDataProvider writes into each request.
    return newInstance(externalApiWrapperProvider.get(), userDataProvider.get());
  }

  public static BonusDataProvider_Factory create(
      Provider<ExternalApiWrapper> externalApiWrapperProvider,
      Provider<UserDataProvider> userDataProvider) {
    return new BonusDataProvider_Factory(externalApiWrapperProvider, userDataProvider);
  }

  public static BonusDataProvider newInstance(ExternalApiWrapper externalApiWrapper,
      UserDataProvider userDataProvider) {
    return new BonusDataProvider(externalApiWrapper, userDataProvider);
  }
}
