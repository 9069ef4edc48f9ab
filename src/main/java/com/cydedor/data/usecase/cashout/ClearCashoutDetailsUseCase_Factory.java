/*
 * Produces ClearCashoutDetailsUseCase instances for Dagger, each wrapping the ICashoutRepository
 * that its stored provider yields when get runs.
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
public final class ClearCashoutDetailsUseCase_Factory implements Factory<ClearCashoutDetailsUseCase> {
  private final Provider<ICashoutRepository> cashoutRepositoryProvider;

  /**
   * Keeps only the provider, not a repository, so the repository is resolved lazily at each get
   * call.
   */
  public ClearCashoutDetailsUseCase_Factory(
      Provider<ICashoutRepository> cashoutRepositoryProvider) {
    this.cashoutRepositoryProvider = cashoutRepositoryProvider;
  }

  @Override
  public ClearCashoutDetailsUseCase get() {
    return newInstance(cashoutRepositoryProvider.get());
  }

  public static ClearCashoutDetailsUseCase_Factory create(
      Provider<ICashoutRepository> cashoutRepositoryProvider) {
    return new ClearCashoutDetailsUseCase_Factory(cashoutRepositoryProvider);
  }

  /**
   * Static shortcut for callers that already hold a repository; get delegates here, so
   * construction happens in one place.
   */
  public static ClearCashoutDetailsUseCase newInstance(ICashoutRepository cashoutRepository) {
    return new ClearCashoutDetailsUseCase(cashoutRepository);
  }
}
