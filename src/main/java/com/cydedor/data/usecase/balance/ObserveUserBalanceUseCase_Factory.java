/*
 * Produces ObserveUserBalanceUseCase instances by taking the IUserBalanceRepository from a
 * provider each time get() runs and forwarding it to the use case constructor through newInstance.
 */
package com.cydedor.data.usecase.balance;

import com.cydedor.data.repository.balance.IUserBalanceRepository;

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
public final class ObserveUserBalanceUseCase_Factory implements Factory<ObserveUserBalanceUseCase> {
  private final Provider<IUserBalanceRepository> balanceRepositoryProvider;

  public ObserveUserBalanceUseCase_Factory(
      Provider<IUserBalanceRepository> balanceRepositoryProvider) {
    this.balanceRepositoryProvider = balanceRepositoryProvider;
  }

  @Override
  public ObserveUserBalanceUseCase get() {
    // A new use case is built on every call. The provider, not this factory, decides whether the
    // same repository instance comes back each time.
    return newInstance(balanceRepositoryProvider.get());
  }

  public static ObserveUserBalanceUseCase_Factory create(
      Provider<IUserBalanceRepository> balanceRepositoryProvider) {
    return new ObserveUserBalanceUseCase_Factory(balanceRepositoryProvider);
  }

  public static ObserveUserBalanceUseCase newInstance(IUserBalanceRepository balanceRepository) {
    return new ObserveUserBalanceUseCase(balanceRepository);
  }
}
