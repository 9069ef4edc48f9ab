/*
 * Builds SaveCasinoPromotionUseCase objects for Dagger from providers of GetUserDataUseCase,
 * ICasinoRepository and MarketConfig. The providers are stored but not called until get(), which
 * resolves all three in order and passes them to newInstance. newInstance can be used on its own
 * when the dependencies already exist.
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
 * Singleton is recorded only as scope metadata. No caching happens here, since get() always
 * constructs a new use case.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SaveCasinoPromotionUseCase_Factory implements Factory<SaveCasinoPromotionUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<ICasinoRepository> casinoRepositoryProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  /**
   * The providers are stored as given, with no null checks. A null one fails only when get()
   * dereferences it.
   */
  public SaveCasinoPromotionUseCase_Factory(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<ICasinoRepository> casinoRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.casinoRepositoryProvider = casinoRepositoryProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public SaveCasinoPromotionUseCase get() {
    return newInstance(getUserDataUseCaseProvider.get(), casinoRepositoryProvider.get(), marketConfigProvider.get());
  }

  public static SaveCasinoPromotionUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<ICasinoRepository> casinoRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new SaveCasinoPromotionUseCase_Factory(getUserDataUseCaseProvider, casinoRepositoryProvider, marketConfigProvider);
  }

  /**
   * Static and needs no providers: it passes its three arguments straight to the constructor.
   */
  public static SaveCasinoPromotionUseCase newInstance(
      GetUserDataUseCase getUserDataUseCase, ICasinoRepository casinoRepository,
      MarketConfig marketConfig) {
    return new SaveCasinoPromotionUseCase(getUserDataUseCase, casinoRepository, marketConfig);
  }
}
