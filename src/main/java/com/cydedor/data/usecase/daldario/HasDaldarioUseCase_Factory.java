/*
 * Builds HasDaldarioUseCase for Dagger from one MarketConfig dependency: the stored provider is
 * read in get(), and its value goes through newInstance() into the use case constructor.
 */
package com.cydedor.data.usecase.daldario;

import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for HasDaldarioUseCase. The singleton scope is metadata only, and get() creates a
 * new instance on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HasDaldarioUseCase_Factory implements Factory<HasDaldarioUseCase> {
  // Not read during construction; each get() asks it again, so the new use case receives whatever
  // it returns at call time.
  private final Provider<MarketConfig> marketConfigProvider;

  public HasDaldarioUseCase_Factory(Provider<MarketConfig> marketConfigProvider) {
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public HasDaldarioUseCase get() {
    return newInstance(marketConfigProvider.get());
  }

  public static HasDaldarioUseCase_Factory create(Provider<MarketConfig> marketConfigProvider) {
    return new HasDaldarioUseCase_Factory(marketConfigProvider);
  }

  // Direct construction path without a provider, shared by get().
  public static HasDaldarioUseCase newInstance(MarketConfig marketConfig) {
    return new HasDaldarioUseCase(marketConfig);
  }
}
