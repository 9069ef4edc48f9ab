/*
 * Builds GetCasinoTransactionByIdUseCase objects for Dagger from a GetUserDataUseCase provider and
 * an ICasinoRepository provider. Both are kept unresolved until get() asks each for a value and
 * passes them to newInstance.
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
 * The empty ScopeMetadata records no scope, unlike the Singleton-tagged factories around it.
 * Nothing marks this binding for sharing, and each get() returns a separate instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCasinoTransactionByIdUseCase_Factory implements Factory<GetCasinoTransactionByIdUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<ICasinoRepository> casinoRepositoryProvider;

  public GetCasinoTransactionByIdUseCase_Factory(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<ICasinoRepository> casinoRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.casinoRepositoryProvider = casinoRepositoryProvider;
  }

  @Override
  public GetCasinoTransactionByIdUseCase get() {
    return newInstance(getUserDataUseCaseProvider.get(), casinoRepositoryProvider.get());
  }

  public static GetCasinoTransactionByIdUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<ICasinoRepository> casinoRepositoryProvider) {
    return new GetCasinoTransactionByIdUseCase_Factory(getUserDataUseCaseProvider, casinoRepositoryProvider);
  }

  /**
   * Calls the constructor directly with dependencies that are already resolved, in user data, then
   * repository order.
   */
  public static GetCasinoTransactionByIdUseCase newInstance(
      GetUserDataUseCase getUserDataUseCase, ICasinoRepository casinoRepository) {
    return new GetCasinoTransactionByIdUseCase(getUserDataUseCase, casinoRepository);
  }
}
