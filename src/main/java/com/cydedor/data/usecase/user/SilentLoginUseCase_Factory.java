/*
 * Supplies SilentLoginUseCase to Dagger by resolving a GetUserCredentialsUseCase provider and an
 * AuthenticateUserUseCase provider and passing both results to the use case's constructor. No
 * scope is recorded, so each get() builds a new instance from freshly resolved dependencies.
 */
package com.cydedor.data.usecase.user;

import com.cydedor.data.usecase.usercredentials.GetUserCredentialsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unlike most factories beside it, this binding records no scope.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SilentLoginUseCase_Factory implements Factory<SilentLoginUseCase> {
  private final Provider<GetUserCredentialsUseCase> getUserCredentialsUseCaseProvider;

  private final Provider<AuthenticateUserUseCase> authenticateUserUseCaseProvider;

  public SilentLoginUseCase_Factory(
      Provider<GetUserCredentialsUseCase> getUserCredentialsUseCaseProvider,
      Provider<AuthenticateUserUseCase> authenticateUserUseCaseProvider) {
    this.getUserCredentialsUseCaseProvider = getUserCredentialsUseCaseProvider;
    this.authenticateUserUseCaseProvider = authenticateUserUseCaseProvider;
  }

  @Override
  public SilentLoginUseCase get() {
    // The credentials provider is asked before the authentication provider; if the first throws,
    // the second is never asked.
    return newInstance(getUserCredentialsUseCaseProvider.get(), authenticateUserUseCaseProvider.get());
  }

  public static SilentLoginUseCase_Factory create(
      Provider<GetUserCredentialsUseCase> getUserCredentialsUseCaseProvider,
      Provider<AuthenticateUserUseCase> authenticateUserUseCaseProvider) {
    return new SilentLoginUseCase_Factory(getUserCredentialsUseCaseProvider, authenticateUserUseCaseProvider);
  }

  public static SilentLoginUseCase newInstance(GetUserCredentialsUseCase getUserCredentialsUseCase,
      AuthenticateUserUseCase authenticateUserUseCase) {
    return new SilentLoginUseCase(getUserCredentialsUseCase, authenticateUserUseCase);
  }
}
