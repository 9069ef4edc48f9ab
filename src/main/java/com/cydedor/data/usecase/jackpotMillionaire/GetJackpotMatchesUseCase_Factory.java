/*
 * Supplies GetJackpotMatchesUseCase objects to Dagger by passing a jackpot repository and a market
 * config into the use case constructor. The constructor or create stores the two providers, and
 * each get() asks both for a value and hands them to newInstance. No built object is kept, so the
 * singleton scope in the annotation is only recorded here and is not applied by this code.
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
public final class GetJackpotMatchesUseCase_Factory implements Factory<GetJackpotMatchesUseCase> {
  private final Provider<IJackpotMillionaireRepository> repositoryProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public GetJackpotMatchesUseCase_Factory(
      Provider<IJackpotMillionaireRepository> repositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.repositoryProvider = repositoryProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public GetJackpotMatchesUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is queried before the
    // market config one.
    return newInstance(repositoryProvider.get(), marketConfigProvider.get());
  }

  public static GetJackpotMatchesUseCase_Factory create(
      Provider<IJackpotMillionaireRepository> repositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new GetJackpotMatchesUseCase_Factory(repositoryProvider, marketConfigProvider);
  }

  public static GetJackpotMatchesUseCase newInstance(
      IJackpotMillionaireRepository repository, MarketConfig marketConfig) {
    return new GetJackpotMatchesUseCase(repository, marketConfig);
  }
}
