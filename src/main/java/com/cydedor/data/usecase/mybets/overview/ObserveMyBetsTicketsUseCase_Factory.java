/*
 * Builds ObserveMyBetsTicketsUseCase from the my-bets repository and the cash-out tickets
 * observer, each supplied by a provider. create wraps the two providers. get() resolves both in
 * order and hands them to newInstance, which calls the constructor. The factory stores only the
 * providers and returns a new use case per get().
 */
package com.cydedor.data.usecase.mybets.overview;

import com.cydedor.data.repository.mybets.IMyBetsRepository;
import com.cydedor.data.usecase.cashout.ObserveCashoutTicketsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded here, but this metadata alone does not make get() return the
 * same object twice.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ObserveMyBetsTicketsUseCase_Factory implements Factory<ObserveMyBetsTicketsUseCase> {
  private final Provider<IMyBetsRepository> myBetsRepositoryProvider;

  private final Provider<ObserveCashoutTicketsUseCase> observeCashoutTicketsUseCaseProvider;

  public ObserveMyBetsTicketsUseCase_Factory(Provider<IMyBetsRepository> myBetsRepositoryProvider,
      Provider<ObserveCashoutTicketsUseCase> observeCashoutTicketsUseCaseProvider) {
    this.myBetsRepositoryProvider = myBetsRepositoryProvider;
    this.observeCashoutTicketsUseCaseProvider = observeCashoutTicketsUseCaseProvider;
  }

  @Override
  public ObserveMyBetsTicketsUseCase get() {
    // The repository is resolved before the cash-out observer, following Java's left-to-right
    // argument evaluation, so if the first provider throws, the second is never called.
    return newInstance(myBetsRepositoryProvider.get(), observeCashoutTicketsUseCaseProvider.get());
  }

  public static ObserveMyBetsTicketsUseCase_Factory create(
      Provider<IMyBetsRepository> myBetsRepositoryProvider,
      Provider<ObserveCashoutTicketsUseCase> observeCashoutTicketsUseCaseProvider) {
    return new ObserveMyBetsTicketsUseCase_Factory(myBetsRepositoryProvider, observeCashoutTicketsUseCaseProvider);
  }

  public static ObserveMyBetsTicketsUseCase newInstance(IMyBetsRepository myBetsRepository,
      ObserveCashoutTicketsUseCase observeCashoutTicketsUseCase) {
    return new ObserveMyBetsTicketsUseCase(myBetsRepository, observeCashoutTicketsUseCase);
  }
}
