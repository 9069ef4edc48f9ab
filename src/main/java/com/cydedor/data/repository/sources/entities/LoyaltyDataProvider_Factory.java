/*
 * Supplies LoyaltyDataProvider instances through Dagger's Factory interface. create or the
 * constructor stores the two Providers, and each get() takes one value from each and passes them
 * to newInstance. newInstance calls the LoyaltyDataProvider constructor, so every get builds a new
 * instance.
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
public final class LoyaltyDataProvider_Factory implements Factory<LoyaltyDataProvider> {
  private final Provider<ExternalApiWrapper> externalApiWrapperProvider;

  private final Provider<UserDataProvider> userDataProvider;

  public LoyaltyDataProvider_Factory(Provider<ExternalApiWrapper> externalApiWrapperProvider,
      Provider<UserDataProvider> userDataProvider) {
    this.externalApiWrapperProvider = externalApiWrapperProvider;
    this.userDataProvider = userDataProvider;
  }

  @Override
  public LoyaltyDataProvider get() {
    // Both Providers are asked afresh on every call.
    return newInstance(externalApiWrapperProvider.get(), userDataProvider.get());
  }

  public static LoyaltyDataProvider_Factory create(
      Provider<ExternalApiWrapper> externalApiWrapperProvider,
      Provider<UserDataProvider> userDataProvider) {
    return new LoyaltyDataProvider_Factory(externalApiWrapperProvider, userDataProvider);
  }

  /**
   * Parameters follow the constructor's order, so keep both in step.
   */
  public static LoyaltyDataProvider newInstance(ExternalApiWrapper externalApiWrapper,
      UserDataProvider userDataProvider) {
    return new LoyaltyDataProvider(externalApiWrapper, userDataProvider);
  }
}
