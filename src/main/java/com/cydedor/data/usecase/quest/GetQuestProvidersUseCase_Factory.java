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
public final class GetQuestProvidersUseCase_Factory implements Factory<GetQuestProvidersUseCase> {
  private final Provider<IQuestRepository> questRepositoryProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public GetQuestProvidersUseCase_Factory(Provider<IQuestRepository> questRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.questRepositoryProvider = questRepositoryProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public GetQuestProvidersUseCase get() {
    // Providers are asked on every call, the repository before the config, and each call returns a
    // new object since nothing is cached here.
    return newInstance(questRepositoryProvider.get(), marketConfigProvider.get());
  }

  public static GetQuestProvidersUseCase_Factory create(
      Provider<IQuestRepository> questRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new GetQuestProvidersUseCase_Factory(questRepositoryProvider, marketConfigProvider);
  }

  public static GetQuestProvidersUseCase newInstance(IQuestRepository questRepository,
      MarketConfig marketConfig) {
    return new GetQuestProvidersUseCase(questRepository, marketConfig);
  }
}
