/*
 * Builds LoginForcedOmegaUseCase objects for Dagger's dependency graph from two providers, one for
 * GetUserDataUseCase and one for ICasinoRepository. The constructor and create only store the
 * providers. Each get() call asks both providers for a value and hands the values to newInstance,
 * which runs the use case constructor.
 */
package com.cydedor.data.usecase.casino;

import com.cydedor.data.repository.casino.ICasinoRepository;
import com.cydedor.data.usecase.user.GetUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded here only as metadata. This factory does no caching, so get()
 * returns a new use case on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LoginForcedOmegaUseCase_Factory implements Factory<LoginForcedOmegaUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<ICasinoRepository> casinoRepositoryProvider;

  public LoginForcedOmegaUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<ICasinoRepository> casinoRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.casinoRepositoryProvider = casinoRepositoryProvider;
  }

  @Override
  public LoginForcedOmegaUseCase get() {
    return newInstance(getUserDataUseCaseProvider.get(), casinoRepositoryProvider.get());
  }

  public static LoginForcedOmegaUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<ICasinoRepository> casinoRepositoryProvider) {
    return new LoginForcedOmegaUseCase_Factory(getUserDataUseCaseProvider, casinoRepositoryProvider);
  }

  public static LoginForcedOmegaUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      ICasinoRepository casinoRepository) {
    return new LoginForcedOmegaUseCase(getUserDataUseCase, casinoRepository);
  }
}
