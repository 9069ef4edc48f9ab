/*
 * Supplies CancelTransactionUseCase instances. It resolves a GetUserDataUseCase and an
 * ITransactionsRepository from their Providers and passes both to the constructor. The component
 * calls create() once with the two providers, then calls get() whenever it needs the use case.
 */
package com.cydedor.data.usecase.transactions.cancel;

import com.cydedor.data.repository.transactions.ITransactionsRepository;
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
public final class CancelTransactionUseCase_Factory implements Factory<CancelTransactionUseCase> {
  // This provider and the repository provider below are stored untouched and read only inside
  // get().
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<ITransactionsRepository> transactionsRepositoryProvider;

  public CancelTransactionUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<ITransactionsRepository> transactionsRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.transactionsRepositoryProvider = transactionsRepositoryProvider;
  }

  @Override
  public CancelTransactionUseCase get() {
    // Both providers are queried on every call, user data first and repository second. Because the
    // two types differ, swapping the arguments would not compile.
    return newInstance(getUserDataUseCaseProvider.get(), transactionsRepositoryProvider.get());
  }

  public static CancelTransactionUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<ITransactionsRepository> transactionsRepositoryProvider) {
    return new CancelTransactionUseCase_Factory(getUserDataUseCaseProvider, transactionsRepositoryProvider);
  }

  // This static path skips the providers entirely. Its argument order matches create() and the use
  // case constructor.
  public static CancelTransactionUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      ITransactionsRepository transactionsRepository) {
    return new CancelTransactionUseCase(getUserDataUseCase, transactionsRepository);
  }
}
