/*
 * Builds ResendSmsUseCase for Dagger from the user-data use case and the password repository.
 * get() asks each stored provider for its value, user data first, and hands both to newInstance,
 * which calls the constructor.
 */
package com.cydedor.data.usecase.password.sms;

import com.cydedor.data.repository.password.IPasswordRepository;
import com.cydedor.data.usecase.user.GetUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ResendSmsUseCase_Factory implements Factory<ResendSmsUseCase> {
  /**
   * The user-data use case comes from its own binding, so this use case depends on another use
   * case and not only on a repository.
   */
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<IPasswordRepository> passwordRepositoryProvider;

  public ResendSmsUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<IPasswordRepository> passwordRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.passwordRepositoryProvider = passwordRepositoryProvider;
  }

  @Override
  public ResendSmsUseCase get() {
    return newInstance(getUserDataUseCaseProvider.get(), passwordRepositoryProvider.get());
  }

  /**
   * Behaves the same as the constructor, and the provider order must match the constructor
   * parameters.
   */
  public static ResendSmsUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<IPasswordRepository> passwordRepositoryProvider) {
    return new ResendSmsUseCase_Factory(getUserDataUseCaseProvider, passwordRepositoryProvider);
  }

  public static ResendSmsUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      IPasswordRepository passwordRepository) {
    return new ResendSmsUseCase(getUserDataUseCase, passwordRepository);
  }
}
