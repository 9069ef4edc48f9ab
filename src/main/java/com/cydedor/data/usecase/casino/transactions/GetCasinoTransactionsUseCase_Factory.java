/*
 * Supplies GetCasinoTransactionsUseCase to Dagger using a GetUserDataUseCase provider and an
 * ICasinoRepository provider. The constructor and create only keep the providers. get() resolves
 * both, user data first, and builds the use case through newInstance, so every call returns a new
 * object.
 */
package com.cydedor.data.usecase.casino.transactions;

import com.cydedor.data.repository.casino.ICasinoRepository;
import com.cydedor.data.usecase.user.GetUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetCasinoTransactionsUseCase_Factory implements Factory<GetCasinoTransactionsUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<ICasinoRepository> casinoRepositoryProvider;

  /**
   * No null checks are made on the providers. A null argument shows up only later, as a
   * NullPointerException when get() runs.
   */
  public GetCasinoTransactionsUseCase_Factory(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<ICasinoRepository> casinoRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.casinoRepositoryProvider = casinoRepositoryProvider;
  }

  @Override
  public GetCasinoTransactionsUseCase get() {
    return newInstance(getUserDataUseCaseProvider.get(), casinoRepositoryProvider.get());
  }

  public static GetCasinoTransactionsUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<ICasinoRepository> casinoRepositoryProvider) {
    return new GetCasinoTransactionsUseCase_Factory(getUserDataUseCaseProvider, casinoRepositoryProvider);
  }

  /**
   * Bypasses the providers entirely, so the caller must supply both dependencies already built.
   */
  public static GetCasinoTransactionsUseCase newInstance(
      GetUserDataUseCase getUserDataUseCase, ICasinoRepository casinoRepository) {
    return new GetCasinoTransactionsUseCase(getUserDataUseCase, casinoRepository);
  }
}
