package com.cydedor.data.usecase.quest;

import com.cydedor.data.repository.quest.IQuestRepository;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.usecase.casino.LoginOmegaUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetQuestAvailableRewardsUseCase_Factory implements Factory<GetQuestAvailableRewardsUseCase> {
  private final Provider<IQuestRepository> questRepositoryProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<LoginOmegaUseCase> loginOmegaUseCaseProvider;

  /**
   * Providers are stored as given, with no null checks, so a null provider fails only later, when
   * get() calls it.
   */
  public GetQuestAvailableRewardsUseCase_Factory(
      Provider<IQuestRepository> questRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<LoginOmegaUseCase> loginOmegaUseCaseProvider) {
    this.questRepositoryProvider = questRepositoryProvider;
    this.marketConfigProvider = marketConfigProvider;
    this.loginOmegaUseCaseProvider = loginOmegaUseCaseProvider;
  }

  @Override
  public GetQuestAvailableRewardsUseCase get() {
    // Arguments are evaluated left to right, so the repository is resolved first, then the market
    // config, then the login use case. No result is kept between calls.
    return newInstance(questRepositoryProvider.get(), marketConfigProvider.get(), loginOmegaUseCaseProvider.get());
  }

  public static GetQuestAvailableRewardsUseCase_Factory create(
      Provider<IQuestRepository> questRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<LoginOmegaUseCase> loginOmegaUseCaseProvider) {
    return new GetQuestAvailableRewardsUseCase_Factory(questRepositoryProvider, marketConfigProvider, loginOmegaUseCaseProvider);
  }

  public static GetQuestAvailableRewardsUseCase newInstance(IQuestRepository questRepository,
      MarketConfig marketConfig, LoginOmegaUseCase loginOmegaUseCase) {
    return new GetQuestAvailableRewardsUseCase(questRepository, marketConfig, loginOmegaUseCase);
  }
}
