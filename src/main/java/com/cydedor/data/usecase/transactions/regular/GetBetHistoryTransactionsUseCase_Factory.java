/*
 * Creates GetBetHistoryTransactionsUseCase objects from a GetTransactionsUseCase provider, which
 * lives in the same package and needs no import. create() wraps the provider once, and each get()
 * resolves it and calls newInstance.
 */
package com.cydedor.data.usecase.transactions.regular;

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
public final class GetBetHistoryTransactionsUseCase_Factory implements Factory<GetBetHistoryTransactionsUseCase> {
  // Whether get() receives a shared GetTransactionsUseCase depends on how that provider is scoped,
  // not on this class.
  private final Provider<GetTransactionsUseCase> getTransactionsUseCaseProvider;

  public GetBetHistoryTransactionsUseCase_Factory(
      Provider<GetTransactionsUseCase> getTransactionsUseCaseProvider) {
    this.getTransactionsUseCaseProvider = getTransactionsUseCaseProvider;
  }

  @Override
  public GetBetHistoryTransactionsUseCase get() {
    return newInstance(getTransactionsUseCaseProvider.get());
  }

  public static GetBetHistoryTransactionsUseCase_Factory create(
      Provider<GetTransactionsUseCase> getTransactionsUseCaseProvider) {
    return new GetBetHistoryTransactionsUseCase_Factory(getTransactionsUseCaseProvider);
  }

  // Builds the use case directly from an already resolved GetTransactionsUseCase.
  public static GetBetHistoryTransactionsUseCase newInstance(
      GetTransactionsUseCase getTransactionsUseCase) {
    return new GetBetHistoryTransactionsUseCase(getTransactionsUseCase);
  }
}
