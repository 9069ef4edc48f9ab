/*
 * Creates ObserveCashoutDetailsUseCase objects for Dagger from two providers, one for
 * ObserveUserDataUseCase and one for ICashoutRepository. get pulls a value from each provider and
 * hands them to newInstance, which calls the use case constructor with the user data observer
 * first and the repository second.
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
public final class ObserveCashoutDetailsUseCase_Factory implements Factory<ObserveCashoutDetailsUseCase> {
  /**
   * Both fields hold providers rather than resolved objects, so dependencies are looked up at each
   * get call, not when the factory is built.
   */
  private final Provider<ObserveUserDataUseCase> observeUserDataUseCaseProvider;

  private final Provider<ICashoutRepository> cashoutRepositoryProvider;

  public ObserveCashoutDetailsUseCase_Factory(
      Provider<ObserveUserDataUseCase> observeUserDataUseCaseProvider,
      Provider<ICashoutRepository> cashoutRepositoryProvider) {
    this.observeUserDataUseCaseProvider = observeUserDataUseCaseProvider;
    this.cashoutRepositoryProvider = cashoutRepositoryProvider;
  }

  @Override
  public ObserveCashoutDetailsUseCase get() {
    return newInstance(observeUserDataUseCaseProvider.get(), cashoutRepositoryProvider.get());
  }

  public static ObserveCashoutDetailsUseCase_Factory create(
      Provider<ObserveUserDataUseCase> observeUserDataUseCaseProvider,
      Provider<ICashoutRepository> cashoutRepositoryProvider) {
    return new ObserveCashoutDetailsUseCase_Factory(observeUserDataUseCaseProvider, cashoutRepositoryProvider);
  }

  public static ObserveCashoutDetailsUseCase newInstance(
      ObserveUserDataUseCase observeUserDataUseCase, ICashoutRepository cashoutRepository) {
    // Argument order must follow the constructor's: user data observer, then repository.
    return new ObserveCashoutDetailsUseCase(observeUserDataUseCase, cashoutRepository);
  }
}
