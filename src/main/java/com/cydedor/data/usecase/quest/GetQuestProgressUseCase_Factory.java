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
public final class GetQuestProgressUseCase_Factory implements Factory<GetQuestProgressUseCase> {
  private final Provider<IQuestRepository> questRepositoryProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<LoginOmegaUseCase> loginOmegaUseCaseProvider;

  /**
   * The incoming providers are not checked; a null one is stored and causes an exception only on
   * the first get().
   */
  public GetQuestProgressUseCase_Factory(Provider<IQuestRepository> questRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<LoginOmegaUseCase> loginOmegaUseCaseProvider) {
    this.questRepositoryProvider = questRepositoryProvider;
    this.marketConfigProvider = marketConfigProvider;
    this.loginOmegaUseCaseProvider = loginOmegaUseCaseProvider;
  }

  @Override
  public GetQuestProgressUseCase get() {
    // The factory holds no instance, so repeated calls give distinct objects, each built from
    // dependencies requested anew.
    return newInstance(questRepositoryProvider.get(), marketConfigProvider.get(), loginOmegaUseCaseProvider.get());
  }

  public static GetQuestProgressUseCase_Factory create(
      Provider<IQuestRepository> questRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<LoginOmegaUseCase> loginOmegaUseCaseProvider) {
    return new GetQuestProgressUseCase_Factory(questRepositoryProvider, marketConfigProvider, loginOmegaUseCaseProvider);
  }

  public static GetQuestProgressUseCase newInstance(IQuestRepository questRepository,
      MarketConfig marketConfig, LoginOmegaUseCase loginOmegaUseCase) {
    return new GetQuestProgressUseCase(questRepository, marketConfig, loginOmegaUseCase);
  }
}
