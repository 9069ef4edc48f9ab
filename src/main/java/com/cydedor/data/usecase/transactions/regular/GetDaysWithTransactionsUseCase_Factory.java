/*
 * Creates GetDaysWithTransactionsUseCase objects and resolves their single GetTransactionsUseCase
 * dependency from a Provider when get() runs.
 */
package com.cydedor.data.usecase.transactions.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The metadata marks the binding as Singleton, so the component keeps the single instance. This
 * factory returns a fresh object on every direct get() call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetDaysWithTransactionsUseCase_Factory implements Factory<GetDaysWithTransactionsUseCase> {
  // The provider is read lazily, so building the factory does not construct
  // GetTransactionsUseCase.
  private final Provider<GetTransactionsUseCase> getTransactionsUseCaseProvider;

  public GetDaysWithTransactionsUseCase_Factory(
      Provider<GetTransactionsUseCase> getTransactionsUseCaseProvider) {
    this.getTransactionsUseCaseProvider = getTransactionsUseCaseProvider;
  }

  @Override
  public GetDaysWithTransactionsUseCase get() {
    return newInstance(getTransactionsUseCaseProvider.get());
  }

  public static GetDaysWithTransactionsUseCase_Factory create(
      Provider<GetTransactionsUseCase> getTransactionsUseCaseProvider) {
    return new GetDaysWithTransactionsUseCase_Factory(getTransactionsUseCaseProvider);
  }

  public static GetDaysWithTransactionsUseCase newInstance(
      GetTransactionsUseCase getTransactionsUseCase) {
    return new GetDaysWithTransactionsUseCase(getTransactionsUseCase);
  }
}
