/*
 * Provides FindCasinoPromotionUseCase instances to Dagger by combining a GetUserDataUseCase, an
 * ICasinoRepository and a MarketConfig. The constructor and create hold the three providers
 * without calling them. get() resolves them left to right and hands the values to newInstance,
 * which constructs the use case.
 */
package com.cydedor.data.usecase.casinoPromotion;

import com.cydedor.data.repository.casino.ICasinoRepository;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.usecase.user.GetUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton appears only as metadata. The factory keeps no instance, so get() builds a new use
 * case each time it is called.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FindCasinoPromotionUseCase_Factory implements Factory<FindCasinoPromotionUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<ICasinoRepository> casinoRepositoryProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public FindCasinoPromotionUseCase_Factory(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<ICasinoRepository> casinoRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.casinoRepositoryProvider = casinoRepositoryProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public FindCasinoPromotionUseCase get() {
    return newInstance(getUserDataUseCaseProvider.get(), casinoRepositoryProvider.get(), marketConfigProvider.get());
  }

  /**
   * Wraps the providers in a new factory object. It performs no lookups, so it can be called
   * before any dependency is ready.
   */
  public static FindCasinoPromotionUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<ICasinoRepository> casinoRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new FindCasinoPromotionUseCase_Factory(getUserDataUseCaseProvider, casinoRepositoryProvider, marketConfigProvider);
  }

  /**
   * The argument order is user data, repository, market config, which matches the constructor call
   * below.
   */
  public static FindCasinoPromotionUseCase newInstance(
      GetUserDataUseCase getUserDataUseCase, ICasinoRepository casinoRepository,
      MarketConfig marketConfig) {
    return new FindCasinoPromotionUseCase(getUserDataUseCase, casinoRepository, marketConfig);
  }
}
