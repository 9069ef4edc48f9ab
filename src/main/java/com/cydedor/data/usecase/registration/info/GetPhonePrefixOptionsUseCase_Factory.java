/*
 * Creates GetPhonePrefixOptionsUseCase instances for Dagger, with a MarketConfig as the only
 * dependency. get() pulls the config from the stored provider and passes it to newInstance() for
 * construction.
 */
package com.cydedor.data.usecase.registration.info;

import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPhonePrefixOptionsUseCase_Factory implements Factory<GetPhonePrefixOptionsUseCase> {
  // The provider is held unresolved, and the MarketConfig is requested again each time get() runs.
  private final Provider<MarketConfig> marketConfigProvider;

  public GetPhonePrefixOptionsUseCase_Factory(Provider<MarketConfig> marketConfigProvider) {
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public GetPhonePrefixOptionsUseCase get() {
    // The Singleton scope in the metadata is not enforced here, so each call builds a new use
    // case.
    return newInstance(marketConfigProvider.get());
  }

  public static GetPhonePrefixOptionsUseCase_Factory create(
      Provider<MarketConfig> marketConfigProvider) {
    return new GetPhonePrefixOptionsUseCase_Factory(marketConfigProvider);
  }

  public static GetPhonePrefixOptionsUseCase newInstance(MarketConfig marketConfig) {
    return new GetPhonePrefixOptionsUseCase(marketConfig);
  }
}
