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
public final class GetQuestLobbyUseCase_Factory implements Factory<GetQuestLobbyUseCase> {
  private final Provider<IQuestRepository> questRepositoryProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<LoginOmegaUseCase> loginOmegaUseCaseProvider;

  public GetQuestLobbyUseCase_Factory(Provider<IQuestRepository> questRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<LoginOmegaUseCase> loginOmegaUseCaseProvider) {
    this.questRepositoryProvider = questRepositoryProvider;
    this.marketConfigProvider = marketConfigProvider;
    this.loginOmegaUseCaseProvider = loginOmegaUseCaseProvider;
  }

  @Override
  public GetQuestLobbyUseCase get() {
    // Each call asks every provider again and builds a fresh lobby use case, resolving the
    // repository first and the login use case last.
    return newInstance(questRepositoryProvider.get(), marketConfigProvider.get(), loginOmegaUseCaseProvider.get());
  }

  public static GetQuestLobbyUseCase_Factory create(
      Provider<IQuestRepository> questRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<LoginOmegaUseCase> loginOmegaUseCaseProvider) {
    return new GetQuestLobbyUseCase_Factory(questRepositoryProvider, marketConfigProvider, loginOmegaUseCaseProvider);
  }

  public static GetQuestLobbyUseCase newInstance(IQuestRepository questRepository,
      MarketConfig marketConfig, LoginOmegaUseCase loginOmegaUseCase) {
    return new GetQuestLobbyUseCase(questRepository, marketConfig, loginOmegaUseCase);
  }
}
