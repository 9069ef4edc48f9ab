/*
 * Supplies GetQuestGamesUseCase objects built from an IQuestRepository and a MarketConfig. Both
 * are fetched from their providers only when get is called. Unlike the singleton-marked factories
 * beside it, the empty ScopeMetadata here leaves the use case unscoped.
 */
package com.cydedor.data.usecase.quest.games;

import com.cydedor.data.repository.quest.IQuestRepository;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetQuestGamesUseCase_Factory implements Factory<GetQuestGamesUseCase> {
  private final Provider<IQuestRepository> questRepositoryProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public GetQuestGamesUseCase_Factory(Provider<IQuestRepository> questRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.questRepositoryProvider = questRepositoryProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public GetQuestGamesUseCase get() {
    // No instance is cached: each call asks both providers again and returns a new use case
    // object.
    return newInstance(questRepositoryProvider.get(), marketConfigProvider.get());
  }

  public static GetQuestGamesUseCase_Factory create(
      Provider<IQuestRepository> questRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new GetQuestGamesUseCase_Factory(questRepositoryProvider, marketConfigProvider);
  }

  /**
   * Static, so code that already holds concrete dependencies can build the use case without any
   * providers.
   */
  public static GetQuestGamesUseCase newInstance(IQuestRepository questRepository,
      MarketConfig marketConfig) {
    return new GetQuestGamesUseCase(questRepository, marketConfig);
  }
}
