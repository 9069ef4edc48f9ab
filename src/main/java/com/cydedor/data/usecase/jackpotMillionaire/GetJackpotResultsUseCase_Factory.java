/*
 * Supplies GetJackpotResultsUseCase objects to Dagger by pairing a jackpot repository with a
 * market config. The two providers are fixed at construction. get() reads one value from each and
 * delegates to newInstance, the only place the use case constructor is called.
 */
package com.cydedor.data.usecase.jackpotMillionaire;

import com.cydedor.data.repository.jackpotmillionaire.IJackpotMillionaireRepository;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetJackpotResultsUseCase_Factory implements Factory<GetJackpotResultsUseCase> {
  private final Provider<IJackpotMillionaireRepository> repositoryProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public GetJackpotResultsUseCase_Factory(Provider<IJackpotMillionaireRepository> repositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.repositoryProvider = repositoryProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public GetJackpotResultsUseCase get() {
    // Each call queries both providers again, repository first, and returns a new use case, so the
    // factory itself never hands out the same object twice.
    return newInstance(repositoryProvider.get(), marketConfigProvider.get());
  }

  public static GetJackpotResultsUseCase_Factory create(
      Provider<IJackpotMillionaireRepository> repositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new GetJackpotResultsUseCase_Factory(repositoryProvider, marketConfigProvider);
  }

  public static GetJackpotResultsUseCase newInstance(IJackpotMillionaireRepository repository,
      MarketConfig marketConfig) {
    return new GetJackpotResultsUseCase(repository, marketConfig);
  }
}
