/*
 * Assembles GetTransactionsUseCase from three dependencies: the user data use case, the market
 * config and the transactions repository. The constructor only stores the providers. get()
 * resolves them left to right and hands the results to newInstance. The bet history and
 * days-with-transactions factories in this package both take a Provider of this use case, so it
 * feeds both of them.
 */
package com.cydedor.data.usecase.transactions.regular;

import com.cydedor.data.repository.transactions.ITransactionsRepository;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.usecase.user.GetUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetTransactionsUseCase_Factory implements Factory<GetTransactionsUseCase> {
  // Each of the three providers maps one to one to a constructor parameter of the use case. None
  // of them is read before get().
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<ITransactionsRepository> transactionsRepositoryProvider;

  public GetTransactionsUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<ITransactionsRepository> transactionsRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.marketConfigProvider = marketConfigProvider;
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
  }

  @Override
  public GetTransactionsUseCase get() {
    // Each call resolves all three providers again. Because the binding is Singleton-scoped, the
    // component normally reaches this once.
    return newInstance(getUserDataUseCaseProvider.get(), marketConfigProvider.get(), transactionsRepositoryProvider.get());
  }

  public static GetTransactionsUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<ITransactionsRepository> transactionsRepositoryProvider) {
    return new GetTransactionsUseCase_Factory(getUserDataUseCaseProvider, marketConfigProvider, transactionsRepositoryProvider);
  }

  // The parameter order (GetUserDataUseCase, MarketConfig, ITransactionsRepository) mirrors
  // create() and the use case constructor.
  public static GetTransactionsUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      MarketConfig marketConfig, ITransactionsRepository transactionsRepository) {
    return new GetTransactionsUseCase(getUserDataUseCase, marketConfig, transactionsRepository);
  }
}
