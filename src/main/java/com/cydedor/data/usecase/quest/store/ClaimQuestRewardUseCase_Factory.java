/*
 * Supplies ClaimQuestRewardUseCase objects from LoginOmegaUseCase, IQuestRepository and
 * MarketConfig providers. It mirrors the checkpoint history factory: the same three dependencies
 * in the same order, stored as providers, resolved only inside get and passed to the constructor
 * through newInstance. Each get call yields a new use case, because the factory holds no instance.
 */
package com.cydedor.data.usecase.quest.store;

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
public final class ClaimQuestRewardUseCase_Factory implements Factory<ClaimQuestRewardUseCase> {
  /**
   * Field order matches the constructor, create and newInstance parameter lists. The three types
   * all differ, so a swapped argument fails to compile instead of mixing up values.
   */
  private final Provider<LoginOmegaUseCase> loginOmegaUseCaseProvider;

  private final Provider<IQuestRepository> questRepositoryProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public ClaimQuestRewardUseCase_Factory(Provider<LoginOmegaUseCase> loginOmegaUseCaseProvider,
      Provider<IQuestRepository> questRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.loginOmegaUseCaseProvider = loginOmegaUseCaseProvider;
    this.questRepositoryProvider = questRepositoryProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public ClaimQuestRewardUseCase get() {
    return newInstance(loginOmegaUseCaseProvider.get(), questRepositoryProvider.get(), marketConfigProvider.get());
  }

  public static ClaimQuestRewardUseCase_Factory create(
      Provider<LoginOmegaUseCase> loginOmegaUseCaseProvider,
      Provider<IQuestRepository> questRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new ClaimQuestRewardUseCase_Factory(loginOmegaUseCaseProvider, questRepositoryProvider, marketConfigProvider);
  }

  public static ClaimQuestRewardUseCase newInstance(LoginOmegaUseCase loginOmegaUseCase,
      IQuestRepository questRepository, MarketConfig marketConfig) {
    return new ClaimQuestRewardUseCase(loginOmegaUseCase, questRepository, marketConfig);
  }
}
