/*
 * Creates CashoutPayUseCase objects for Dagger by handing the ICashoutRepository from its one
 * provider to the use case constructor.
 */
package com.cydedor.data.usecase.cashout;

import com.cydedor.data.repository.cashout.ICashoutRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CashoutPayUseCase_Factory implements Factory<CashoutPayUseCase> {
  private final Provider<ICashoutRepository> cashoutRepositoryProvider;

  public CashoutPayUseCase_Factory(Provider<ICashoutRepository> cashoutRepositoryProvider) {
    this.cashoutRepositoryProvider = cashoutRepositoryProvider;
  }

  @Override
  public CashoutPayUseCase get() {
    // No caching here: each call fetches the repository anew and returns a new CashoutPayUseCase,
    // regardless of the singleton scope metadata.
    return newInstance(cashoutRepositoryProvider.get());
  }

  public static CashoutPayUseCase_Factory create(
      Provider<ICashoutRepository> cashoutRepositoryProvider) {
    return new CashoutPayUseCase_Factory(cashoutRepositoryProvider);
  }

  /**
   * Builds directly from an existing repository, bypassing the provider.
   */
  public static CashoutPayUseCase newInstance(ICashoutRepository cashoutRepository) {
    return new CashoutPayUseCase(cashoutRepository);
  }
}
