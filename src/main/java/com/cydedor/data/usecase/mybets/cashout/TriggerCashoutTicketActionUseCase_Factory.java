/*
 * Builds TriggerCashoutTicketActionUseCase objects for Dagger from an ICashoutRepository and a
 * CashoutPayUseCase. The constructor and create() only store the two providers, and nothing is
 * resolved until get() runs.
 */
package com.cydedor.data.usecase.mybets.cashout;

import com.cydedor.data.repository.cashout.ICashoutRepository;
import com.cydedor.data.usecase.cashout.CashoutPayUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata records no scope, and this class keeps no instance, so every get()
 * returns a new use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TriggerCashoutTicketActionUseCase_Factory implements Factory<TriggerCashoutTicketActionUseCase> {
  private final Provider<ICashoutRepository> cashoutRepositoryProvider;

  private final Provider<CashoutPayUseCase> cashoutPayUseCaseProvider;

  public TriggerCashoutTicketActionUseCase_Factory(
      Provider<ICashoutRepository> cashoutRepositoryProvider,
      Provider<CashoutPayUseCase> cashoutPayUseCaseProvider) {
    this.cashoutRepositoryProvider = cashoutRepositoryProvider;
    this.cashoutPayUseCaseProvider = cashoutPayUseCaseProvider;
  }

  @Override
  public TriggerCashoutTicketActionUseCase get() {
    // Providers are asked left to right at call time, so two get() calls make two use cases and
    // call each provider twice. A null provider passed in earlier fails here with a
    // NullPointerException, not at construction.
    return newInstance(cashoutRepositoryProvider.get(), cashoutPayUseCaseProvider.get());
  }

  public static TriggerCashoutTicketActionUseCase_Factory create(
      Provider<ICashoutRepository> cashoutRepositoryProvider,
      Provider<CashoutPayUseCase> cashoutPayUseCaseProvider) {
    return new TriggerCashoutTicketActionUseCase_Factory(
        cashoutRepositoryProvider, cashoutPayUseCaseProvider);
  }

  /**
   * Builds the use case from dependencies the caller already holds, with no provider involved.
   */
  public static TriggerCashoutTicketActionUseCase newInstance(ICashoutRepository cashoutRepository,
      CashoutPayUseCase cashoutPayUseCase) {
    return new TriggerCashoutTicketActionUseCase(cashoutRepository, cashoutPayUseCase);
  }
}
