/*
 * Builds ObserveCashoutTicketsUseCase objects for Dagger out of an ObserveUserDataUseCase and an
 * ICashoutRepository, each drawn from its own provider. A component obtains the factory through
 * create or the constructor and then calls get, which resolves both providers in order and
 * forwards the results to newInstance for construction.
 */
package com.cydedor.data.usecase.cashout;

import com.cydedor.data.repository.cashout.ICashoutRepository;
import com.cydedor.data.usecase.user.ObserveUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ObserveCashoutTicketsUseCase_Factory implements Factory<ObserveCashoutTicketsUseCase> {
  private final Provider<ObserveUserDataUseCase> observeUserDataUseCaseProvider;

  private final Provider<ICashoutRepository> cashoutRepositoryProvider;

  public ObserveCashoutTicketsUseCase_Factory(
      Provider<ObserveUserDataUseCase> observeUserDataUseCaseProvider,
      Provider<ICashoutRepository> cashoutRepositoryProvider) {
    this.observeUserDataUseCaseProvider = observeUserDataUseCaseProvider;
    this.cashoutRepositoryProvider = cashoutRepositoryProvider;
  }

  @Override
  public ObserveCashoutTicketsUseCase get() {
    // Each call asks both providers again and returns a new use case; nothing is stored between
    // calls.
    return newInstance(observeUserDataUseCaseProvider.get(), cashoutRepositoryProvider.get());
  }

  public static ObserveCashoutTicketsUseCase_Factory create(
      Provider<ObserveUserDataUseCase> observeUserDataUseCaseProvider,
      Provider<ICashoutRepository> cashoutRepositoryProvider) {
    return new ObserveCashoutTicketsUseCase_Factory(observeUserDataUseCaseProvider, cashoutRepositoryProvider);
  }

  /**
   * Parameters follow the constructor's order, user data observer before repository.
   */
  public static ObserveCashoutTicketsUseCase newInstance(
      ObserveUserDataUseCase observeUserDataUseCase, ICashoutRepository cashoutRepository) {
    return new ObserveCashoutTicketsUseCase(observeUserDataUseCase, cashoutRepository);
  }
}
