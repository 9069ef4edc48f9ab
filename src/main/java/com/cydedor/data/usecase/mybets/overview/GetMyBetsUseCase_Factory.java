/*
 * Produces GetMyBetsUseCase instances from providers for the my-bets repository, the market
 * configuration, the locale-code use case and the user-data use case. get() pulls one value from
 * each provider and forwards them to newInstance, which invokes the constructor directly. create
 * is the static entry point for wrapping the providers. With no stored result and an empty scope
 * annotation, each get() builds a separate use case.
 */
package com.cydedor.data.usecase.mybets.overview;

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
 * Unlike the highlights and filter-config factories, this one records no Singleton scope, even
 * though its dependencies have the same types as the highlights use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMyBetsUseCase_Factory implements Factory<GetMyBetsUseCase> {
  private final Provider<IMyBetsRepository> mybetsRepositoryProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  /**
   * The parameter order (repository, market config, locale code, user data) matches newInstance.
   * It differs from UpdateMyBetsFilterUseCase, which takes user data before market config.
   */
  public GetMyBetsUseCase_Factory(Provider<IMyBetsRepository> mybetsRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    this.mybetsRepositoryProvider = mybetsRepositoryProvider;
    this.marketConfigProvider = marketConfigProvider;
    this.getLocaleCodeUseCaseProvider = getLocaleCodeUseCaseProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
  }

  @Override
  public GetMyBetsUseCase get() {
    return newInstance(mybetsRepositoryProvider.get(), marketConfigProvider.get(), getLocaleCodeUseCaseProvider.get(), getUserDataUseCaseProvider.get());
  }

  public static GetMyBetsUseCase_Factory create(
      Provider<IMyBetsRepository> mybetsRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    return new GetMyBetsUseCase_Factory(mybetsRepositoryProvider, marketConfigProvider, getLocaleCodeUseCaseProvider, getUserDataUseCaseProvider);
  }

  public static GetMyBetsUseCase newInstance(IMyBetsRepository mybetsRepository,
      MarketConfig marketConfig, GetLocaleCodeUseCase getLocaleCodeUseCase,
      GetUserDataUseCase getUserDataUseCase) {
    return new GetMyBetsUseCase(mybetsRepository, marketConfig, getLocaleCodeUseCase, getUserDataUseCase);
  }
}
