package com.cydedor.data.usecase.quest;

import com.cydedor.data.repository.quest.IQuestRepository;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetQuestAllGamesUseCase_Factory implements Factory<GetQuestAllGamesUseCase> {
  private final Provider<IQuestRepository> questRepositoryProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public GetQuestAllGamesUseCase_Factory(Provider<IQuestRepository> questRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.questRepositoryProvider = questRepositoryProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public GetQuestAllGamesUseCase get() {
    // Both providers are asked on every call, the quest repository first, and a new use case is
    // returned each time.
    return newInstance(questRepositoryProvider.get(), marketConfigProvider.get());
  }

  public static GetQuestAllGamesUseCase_Factory create(
      Provider<IQuestRepository> questRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new GetQuestAllGamesUseCase_Factory(questRepositoryProvider, marketConfigProvider);
  }

  public static GetQuestAllGamesUseCase newInstance(IQuestRepository questRepository,
      MarketConfig marketConfig) {
    return new GetQuestAllGamesUseCase(questRepository, marketConfig);
  }
}
