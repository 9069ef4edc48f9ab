/*
 * Supplies ClearCashoutStateAfterIntervalUseCase objects to Dagger, built around the single
 * ICashoutRepository taken from its provider.
 */
package com.cydedor.data.usecase.cashout;

import com.cydedor.data.repository.cashout.ICashoutRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded only as metadata; the class stores no instance, so every get call
 * constructs a new use case.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ClearCashoutStateAfterIntervalUseCase_Factory implements Factory<ClearCashoutStateAfterIntervalUseCase> {
  private final Provider<ICashoutRepository> cashoutRepositoryProvider;

  public ClearCashoutStateAfterIntervalUseCase_Factory(
      Provider<ICashoutRepository> cashoutRepositoryProvider) {
    this.cashoutRepositoryProvider = cashoutRepositoryProvider;
  }

  @Override
  public ClearCashoutStateAfterIntervalUseCase get() {
    return newInstance(cashoutRepositoryProvider.get());
  }

  public static ClearCashoutStateAfterIntervalUseCase_Factory create(
      Provider<ICashoutRepository> cashoutRepositoryProvider) {
    // Equivalent to calling the constructor; it just wraps the given provider in a new factory.
    return new ClearCashoutStateAfterIntervalUseCase_Factory(cashoutRepositoryProvider);
  }

  public static ClearCashoutStateAfterIntervalUseCase newInstance(
      ICashoutRepository cashoutRepository) {
    // Passes the repository straight to the constructor without checks, so a null repository
    // reaches the use case unchanged.
    return new ClearCashoutStateAfterIntervalUseCase(cashoutRepository);
  }
}
