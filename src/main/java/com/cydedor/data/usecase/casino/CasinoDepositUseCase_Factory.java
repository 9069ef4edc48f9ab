/*
 * Produces CasinoDepositUseCase objects for Dagger by combining a GetUserDataUseCase and an
 * ICasinoRepository drawn from stored providers. The constructor or the static create records the
 * providers, get resolves them on demand, and newInstance performs the actual construction for
 * both get and direct callers.
 */
package com.cydedor.data.usecase.casino;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CasinoDepositUseCase_Factory implements Factory<CasinoDepositUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<ICasinoRepository> casinoRepositoryProvider;

  public CasinoDepositUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<ICasinoRepository> casinoRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.casinoRepositoryProvider = casinoRepositoryProvider;
  }

  @Override
  public CasinoDepositUseCase get() {
    // No result is cached here despite the Singleton scope metadata; each call asks both providers
    // again and builds a new object.
    return newInstance(getUserDataUseCaseProvider.get(), casinoRepositoryProvider.get());
  }

  // Equivalent to the public constructor; neither checks for null, so a missing provider is only
  // noticed when get runs.
  public static CasinoDepositUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<ICasinoRepository> casinoRepositoryProvider) {
    return new CasinoDepositUseCase_Factory(getUserDataUseCaseProvider, casinoRepositoryProvider);
  }

  public static CasinoDepositUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      ICasinoRepository casinoRepository) {
    return new CasinoDepositUseCase(getUserDataUseCase, casinoRepository);
  }
}
