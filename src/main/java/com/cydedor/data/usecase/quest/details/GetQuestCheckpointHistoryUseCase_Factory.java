/*
 * Builds GetQuestCheckpointHistoryUseCase objects for Dagger from three providers: a
 * LoginOmegaUseCase, an IQuestRepository and a MarketConfig. The constructor or create stores the
 * providers without reading them. get pulls one value from each provider at call time and hands
 * them to newInstance, which calls the use case constructor directly. The factory keeps no built
 * instance, so every get call constructs a new use case.
 */
package com.cydedor.data.usecase.quest.details;

import com.cydedor.data.repository.quest.IQuestRepository;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.usecase.casino.LoginOmegaUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records singleton scope as metadata only; nothing in this class enforces a single instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetQuestCheckpointHistoryUseCase_Factory implements Factory<GetQuestCheckpointHistoryUseCase> {
  private final Provider<LoginOmegaUseCase> loginOmegaUseCaseProvider;

  private final Provider<IQuestRepository> questRepositoryProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public GetQuestCheckpointHistoryUseCase_Factory(
      Provider<LoginOmegaUseCase> loginOmegaUseCaseProvider,
      Provider<IQuestRepository> questRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.loginOmegaUseCaseProvider = loginOmegaUseCaseProvider;
    this.questRepositoryProvider = questRepositoryProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public GetQuestCheckpointHistoryUseCase get() {
    // Providers are read left to right in constructor argument order, all three again on every
    // call.
    return newInstance(loginOmegaUseCaseProvider.get(), questRepositoryProvider.get(), marketConfigProvider.get());
  }

  public static GetQuestCheckpointHistoryUseCase_Factory create(
      Provider<LoginOmegaUseCase> loginOmegaUseCaseProvider,
      Provider<IQuestRepository> questRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new GetQuestCheckpointHistoryUseCase_Factory(loginOmegaUseCaseProvider, questRepositoryProvider, marketConfigProvider);
  }

  public static GetQuestCheckpointHistoryUseCase newInstance(LoginOmegaUseCase loginOmegaUseCase,
      IQuestRepository questRepository, MarketConfig marketConfig) {
    return new GetQuestCheckpointHistoryUseCase(loginOmegaUseCase, questRepository, marketConfig);
  }
}
