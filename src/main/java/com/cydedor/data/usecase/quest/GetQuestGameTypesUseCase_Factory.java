package com.cydedor.data.usecase.quest;

import com.cydedor.data.repository.quest.IQuestRepository;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for GetQuestGameTypesUseCase; the singleton scope is applied by the component,
 * and this class builds a new instance on every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetQuestGameTypesUseCase_Factory implements Factory<GetQuestGameTypesUseCase> {
  private final Provider<IQuestRepository> questRepositoryProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public GetQuestGameTypesUseCase_Factory(Provider<IQuestRepository> questRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.questRepositoryProvider = questRepositoryProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public GetQuestGameTypesUseCase get() {
    // Providers are queried on each call, so sharing of the repository and config follows their
    // own bindings.
    return newInstance(questRepositoryProvider.get(), marketConfigProvider.get());
  }

  public static GetQuestGameTypesUseCase_Factory create(
      Provider<IQuestRepository> questRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new GetQuestGameTypesUseCase_Factory(questRepositoryProvider, marketConfigProvider);
  }

  /**
   * Static path for callers holding concrete dependencies instead of providers.
   */
  public static GetQuestGameTypesUseCase newInstance(IQuestRepository questRepository,
      MarketConfig marketConfig) {
    return new GetQuestGameTypesUseCase(questRepository, marketConfig);
  }
}
