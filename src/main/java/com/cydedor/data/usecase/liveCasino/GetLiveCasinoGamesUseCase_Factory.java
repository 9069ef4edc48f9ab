/*
 * Supplies GetLiveCasinoGamesUseCase objects to Dagger by combining a live casino repository with
 * a market config. Both providers are stored at construction. get() resolves them, repository
 * first, and passes the values to newInstance, which calls the use case constructor.
 */
package com.cydedor.data.usecase.liveCasino;

import com.cydedor.data.repository.liveCasino.ILiveCasinoRepository;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetLiveCasinoGamesUseCase_Factory implements Factory<GetLiveCasinoGamesUseCase> {
  /**
   * Kept for the factory's lifetime and queried once per get(). The constructor does not reject
   * null.
   */
  private final Provider<ILiveCasinoRepository> liveCasinoRepositoryProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public GetLiveCasinoGamesUseCase_Factory(
      Provider<ILiveCasinoRepository> liveCasinoRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.liveCasinoRepositoryProvider = liveCasinoRepositoryProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public GetLiveCasinoGamesUseCase get() {
    // Nothing is cached here, so two calls produce two separate use case objects even though the
    // annotation records a singleton scope.
    return newInstance(liveCasinoRepositoryProvider.get(), marketConfigProvider.get());
  }

  public static GetLiveCasinoGamesUseCase_Factory create(
      Provider<ILiveCasinoRepository> liveCasinoRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new GetLiveCasinoGamesUseCase_Factory(liveCasinoRepositoryProvider, marketConfigProvider);
  }

  public static GetLiveCasinoGamesUseCase newInstance(ILiveCasinoRepository liveCasinoRepository,
      MarketConfig marketConfig) {
    return new GetLiveCasinoGamesUseCase(liveCasinoRepository, marketConfig);
  }
}
