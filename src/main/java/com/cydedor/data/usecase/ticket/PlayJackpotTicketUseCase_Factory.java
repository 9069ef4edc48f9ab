/*
 * Builds PlayJackpotTicketUseCase objects from four injected providers: a ticket repository, a
 * user-data use case, a remote balance use case and a market config. The public constructor or the
 * static create method stores the providers. Each get() call then pulls one value from every
 * provider and hands all four to newInstance, which calls the use case constructor directly.
 */
package com.cydedor.data.usecase.ticket;

import com.cydedor.data.repository.ticket.ITicketRepository;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.usecase.balance.GetRemoteUserBalanceUseCase;
import com.cydedor.data.usecase.user.GetUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here as metadata. get() builds a fresh use case on every
 * call, so a single shared instance depends on whatever holds this factory caching its result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PlayJackpotTicketUseCase_Factory implements Factory<PlayJackpotTicketUseCase> {
  private final Provider<ITicketRepository> repositoryProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<GetRemoteUserBalanceUseCase> getRemoteUserBalanceUseCaseProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public PlayJackpotTicketUseCase_Factory(Provider<ITicketRepository> repositoryProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetRemoteUserBalanceUseCase> getRemoteUserBalanceUseCaseProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.getRemoteUserBalanceUseCaseProvider = getRemoteUserBalanceUseCaseProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public PlayJackpotTicketUseCase get() {
    // Providers are queried in constructor-argument order, once per get(). Whatever they return is
    // passed on unchanged, because the factory makes no null check.
    return newInstance(repositoryProvider.get(), getUserDataUseCaseProvider.get(), getRemoteUserBalanceUseCaseProvider.get(), marketConfigProvider.get());
  }

  public static PlayJackpotTicketUseCase_Factory create(
      Provider<ITicketRepository> repositoryProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetRemoteUserBalanceUseCase> getRemoteUserBalanceUseCaseProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new PlayJackpotTicketUseCase_Factory(repositoryProvider, getUserDataUseCaseProvider, getRemoteUserBalanceUseCaseProvider, marketConfigProvider);
  }

  /**
   * Static, so callers can build the use case from ready objects without wrapping them in
   * providers.
   */
  public static PlayJackpotTicketUseCase newInstance(ITicketRepository repository,
      GetUserDataUseCase getUserDataUseCase, GetRemoteUserBalanceUseCase getRemoteUserBalanceUseCase,
      MarketConfig marketConfig) {
    return new PlayJackpotTicketUseCase(repository, getUserDataUseCase, getRemoteUserBalanceUseCase, marketConfig);
  }
}
