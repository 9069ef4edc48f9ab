/*
 * Supplies StartQuestSocketConnectionUseCase objects from three providers: an
 * IQuestSocketRepository, a MarketConfig and a LoginOmegaUseCase. get reads each provider once per
 * call, in that order, and newInstance passes the three values straight to the use case
 * constructor. This parameter order differs from the quest repository factories, which take
 * LoginOmegaUseCase first, so arguments here must follow this class's own order. Nothing is cached
 * in the factory; the singleton scope is only annotation metadata.
 */
package com.cydedor.data.usecase.quest.socket;

import com.cydedor.data.repository.quest.IQuestSocketRepository;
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
public final class StartQuestSocketConnectionUseCase_Factory implements Factory<StartQuestSocketConnectionUseCase> {
  /**
   * Providers are final and set only by the constructor; none is resolved until get runs.
   */
  private final Provider<IQuestSocketRepository> questSocketRepositoryProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<LoginOmegaUseCase> loginOmegaUseCaseProvider;

  public StartQuestSocketConnectionUseCase_Factory(
      Provider<IQuestSocketRepository> questSocketRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<LoginOmegaUseCase> loginOmegaUseCaseProvider) {
    this.questSocketRepositoryProvider = questSocketRepositoryProvider;
    this.marketConfigProvider = marketConfigProvider;
    this.loginOmegaUseCaseProvider = loginOmegaUseCaseProvider;
  }

  @Override
  public StartQuestSocketConnectionUseCase get() {
    // Arguments are evaluated left to right, so if one provider throws, the later ones are never
    // called and no use case is built.
    return newInstance(questSocketRepositoryProvider.get(), marketConfigProvider.get(), loginOmegaUseCaseProvider.get());
  }

  public static StartQuestSocketConnectionUseCase_Factory create(
      Provider<IQuestSocketRepository> questSocketRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<LoginOmegaUseCase> loginOmegaUseCaseProvider) {
    return new StartQuestSocketConnectionUseCase_Factory(questSocketRepositoryProvider, marketConfigProvider, loginOmegaUseCaseProvider);
  }

  public static StartQuestSocketConnectionUseCase newInstance(
      IQuestSocketRepository questSocketRepository, MarketConfig marketConfig,
      LoginOmegaUseCase loginOmegaUseCase) {
    return new StartQuestSocketConnectionUseCase(questSocketRepository, marketConfig, loginOmegaUseCase);
  }
}
