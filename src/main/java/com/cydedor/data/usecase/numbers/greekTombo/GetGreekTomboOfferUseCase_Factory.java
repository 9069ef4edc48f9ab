/*
 * Builds GetGreekTomboOfferUseCase objects for Dagger from a GreekTomboRepositoryInterface and a
 * MarketConfig. The two Providers are stored once, and each get pulls a fresh value from both and
 * hands them to newInstance.
 */
package com.cydedor.data.usecase.numbers.greekTombo;

import com.cydedor.data.repository.numbers.greekTombo.GreekTomboRepositoryInterface;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Keeps no built instance, so every get constructs a new use case. The Singleton scope is only
 * recorded in the annotation and is not enforced here.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetGreekTomboOfferUseCase_Factory implements Factory<GetGreekTomboOfferUseCase> {
  private final Provider<GreekTomboRepositoryInterface> repositoryProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public GetGreekTomboOfferUseCase_Factory(
      Provider<GreekTomboRepositoryInterface> repositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.repositoryProvider = repositoryProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public GetGreekTomboOfferUseCase get() {
    return newInstance(repositoryProvider.get(), marketConfigProvider.get());
  }

  public static GetGreekTomboOfferUseCase_Factory create(
      Provider<GreekTomboRepositoryInterface> repositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new GetGreekTomboOfferUseCase_Factory(repositoryProvider, marketConfigProvider);
  }

  // Calls the constructor directly, so callers outside the graph can build the use case with
  // values they already hold.
  public static GetGreekTomboOfferUseCase newInstance(
      GreekTomboRepositoryInterface repository, MarketConfig marketConfig) {
    return new GetGreekTomboOfferUseCase(repository, marketConfig);
  }
}
