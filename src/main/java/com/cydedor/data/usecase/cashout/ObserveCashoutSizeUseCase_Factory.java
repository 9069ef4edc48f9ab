/*
 * Provides ObserveCashoutSizeUseCase instances to Dagger, each built from the ICashoutRepository
 * returned by its single provider.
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
public final class ObserveCashoutSizeUseCase_Factory implements Factory<ObserveCashoutSizeUseCase> {
  private final Provider<ICashoutRepository> cashoutRepositoryProvider;

  public ObserveCashoutSizeUseCase_Factory(Provider<ICashoutRepository> cashoutRepositoryProvider) {
    this.cashoutRepositoryProvider = cashoutRepositoryProvider;
  }

  @Override
  public ObserveCashoutSizeUseCase get() {
    // Resolves the repository and builds a new use case on each call; the singleton scope metadata
    // does not make this method cache its result.
    return newInstance(cashoutRepositoryProvider.get());
  }

  public static ObserveCashoutSizeUseCase_Factory create(
      Provider<ICashoutRepository> cashoutRepositoryProvider) {
    return new ObserveCashoutSizeUseCase_Factory(cashoutRepositoryProvider);
  }

  /**
   * Usable without any provider when a repository is already at hand.
   */
  public static ObserveCashoutSizeUseCase newInstance(ICashoutRepository cashoutRepository) {
    return new ObserveCashoutSizeUseCase(cashoutRepository);
  }
}
