/*
 * Supplies GetMyBetsHighlightsUseCase instances, wiring in the my-bets repository, the market
 * configuration, the locale-code use case and the user-data use case. create wraps four providers
 * in a factory. get() resolves each provider once per call and passes the results to newInstance,
 * which runs the constructor. No instance is kept between calls, so every get() returns a new use
 * case.
 */
package com.cydedor.data.usecase.mybets.highlights;

import com.cydedor.data.repository.mybets.IMyBetsRepository;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase;
import com.cydedor.data.usecase.user.GetUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton appears here only as recorded metadata, and nothing in this class reuses a built
 * object.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetMyBetsHighlightsUseCase_Factory implements Factory<GetMyBetsHighlightsUseCase> {
  private final Provider<IMyBetsRepository> mybetsRepositoryProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  public GetMyBetsHighlightsUseCase_Factory(Provider<IMyBetsRepository> mybetsRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    this.mybetsRepositoryProvider = mybetsRepositoryProvider;
    this.marketConfigProvider = marketConfigProvider;
    this.getLocaleCodeUseCaseProvider = getLocaleCodeUseCaseProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
  }

  @Override
  public GetMyBetsHighlightsUseCase get() {
    // Each get() calls all four providers in turn, so a provider that throws aborts construction
    // before the use case exists.
    return newInstance(mybetsRepositoryProvider.get(), marketConfigProvider.get(), getLocaleCodeUseCaseProvider.get(), getUserDataUseCaseProvider.get());
  }

  public static GetMyBetsHighlightsUseCase_Factory create(
      Provider<IMyBetsRepository> mybetsRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    return new GetMyBetsHighlightsUseCase_Factory(mybetsRepositoryProvider, marketConfigProvider, getLocaleCodeUseCaseProvider, getUserDataUseCaseProvider);
  }

  /**
   * Arguments go straight to the constructor in this order: repository, market config, locale
   * code, user data. All four types differ, so reordering one side without the other fails to
   * compile rather than passing wrong values.
   */
  public static GetMyBetsHighlightsUseCase newInstance(IMyBetsRepository mybetsRepository,
      MarketConfig marketConfig, GetLocaleCodeUseCase getLocaleCodeUseCase,
      GetUserDataUseCase getUserDataUseCase) {
    return new GetMyBetsHighlightsUseCase(mybetsRepository, marketConfig, getLocaleCodeUseCase, getUserDataUseCase);
  }
}
