/*
 * Builds FindCasinoPromotionHistoryUseCase objects for Dagger from three providers:
 * GetUserDataUseCase, ICasinoRepository and MarketConfig. The providers are stored unresolved.
 * Each get() asks all three for a value in field order and passes them to newInstance, which runs
 * the use case constructor. ICasinoRepository is written fully qualified in create and
 * newInstance, but it is the same imported type the fields use.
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
 * The empty ScopeMetadata means no scope is recorded for this binding, so each get() produces a
 * separate use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FindCasinoPromotionHistoryUseCase_Factory implements Factory<FindCasinoPromotionHistoryUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<ICasinoRepository> casinoRepositoryProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public FindCasinoPromotionHistoryUseCase_Factory(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<ICasinoRepository> casinoRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.casinoRepositoryProvider = casinoRepositoryProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  /**
   * Each call resolves the three providers afresh. Whether they return shared objects depends on
   * how their own bindings are scoped.
   */
  @Override
  public FindCasinoPromotionHistoryUseCase get() {
    return newInstance(getUserDataUseCaseProvider.get(), casinoRepositoryProvider.get(), marketConfigProvider.get());
  }

  public static FindCasinoPromotionHistoryUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<com.cydedor.data.repository.casino.ICasinoRepository> casinoRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new FindCasinoPromotionHistoryUseCase_Factory(getUserDataUseCaseProvider, casinoRepositoryProvider, marketConfigProvider);
  }

  public static FindCasinoPromotionHistoryUseCase newInstance(
      GetUserDataUseCase getUserDataUseCase,
      com.cydedor.data.repository.casino.ICasinoRepository casinoRepository,
      MarketConfig marketConfig) {
    return new FindCasinoPromotionHistoryUseCase(getUserDataUseCase, casinoRepository, marketConfig);
  }
}
