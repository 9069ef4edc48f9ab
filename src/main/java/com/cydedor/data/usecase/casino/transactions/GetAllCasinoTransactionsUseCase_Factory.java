/*
 * Provides GetAllCasinoTransactionsUseCase instances to Dagger from a GetUserDataUseCase provider
 * and an ICasinoRepository provider. Storing the providers does no work. Each get() resolves both
 * and passes them to newInstance, which calls the use case constructor.
 */
package com.cydedor.data.usecase.casino.transactions;

import com.cydedor.data.repository.casino.ICasinoRepository;
import com.cydedor.data.usecase.user.GetUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton here is scope metadata only. get() itself fetches fresh provider values and constructs
 * a new use case every time it runs.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetAllCasinoTransactionsUseCase_Factory implements Factory<GetAllCasinoTransactionsUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<ICasinoRepository> casinoRepositoryProvider;

  public GetAllCasinoTransactionsUseCase_Factory(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<ICasinoRepository> casinoRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.casinoRepositoryProvider = casinoRepositoryProvider;
  }

  @Override
  public GetAllCasinoTransactionsUseCase get() {
    return newInstance(getUserDataUseCaseProvider.get(), casinoRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the two providers in a new factory. Neither provider is called
   * until get() runs.
   */
  public static GetAllCasinoTransactionsUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<ICasinoRepository> casinoRepositoryProvider) {
    return new GetAllCasinoTransactionsUseCase_Factory(getUserDataUseCaseProvider, casinoRepositoryProvider);
  }

  public static GetAllCasinoTransactionsUseCase newInstance(
      GetUserDataUseCase getUserDataUseCase, ICasinoRepository casinoRepository) {
    return new GetAllCasinoTransactionsUseCase(getUserDataUseCase, casinoRepository);
  }
}
