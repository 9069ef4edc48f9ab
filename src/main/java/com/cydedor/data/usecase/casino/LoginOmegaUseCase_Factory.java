/*
 * Supplies LoginOmegaUseCase instances to Dagger by pairing a GetUserDataUseCase provider with an
 * ICasinoRepository provider. The providers are held unresolved until get(), which pulls one value
 * from each and passes them to newInstance. newInstance can also be called directly when both
 * dependencies are already at hand.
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
public final class LoginOmegaUseCase_Factory implements Factory<LoginOmegaUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<ICasinoRepository> casinoRepositoryProvider;

  public LoginOmegaUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<ICasinoRepository> casinoRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.casinoRepositoryProvider = casinoRepositoryProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the user data provider is asked before the
   * repository provider. A null provider stored earlier fails here with a NullPointerException.
   */
  @Override
  public LoginOmegaUseCase get() {
    return newInstance(getUserDataUseCaseProvider.get(), casinoRepositoryProvider.get());
  }

  public static LoginOmegaUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<ICasinoRepository> casinoRepositoryProvider) {
    return new LoginOmegaUseCase_Factory(getUserDataUseCaseProvider, casinoRepositoryProvider);
  }

  public static LoginOmegaUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      ICasinoRepository casinoRepository) {
    return new LoginOmegaUseCase(getUserDataUseCase, casinoRepository);
  }
}
