/*
 * Assembles IsUserVerifiedUseCase from two providers, one for GetUserDataUseCase and one for
 * GetUserBlinkingVerificationStatusUseCase from the verification package. create() stores both
 * providers, and get() resolves them in declaration order and passes them to newInstance. Only the
 * use case decides verification; the factory just supplies its inputs.
 */
package com.cydedor.data.usecase.user;

import com.cydedor.data.usecase.verification.GetUserBlinkingVerificationStatusUseCase;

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
    "rawtypes"
})
public final class IsUserVerifiedUseCase_Factory implements Factory<IsUserVerifiedUseCase> {
  // Both providers are read lazily inside get(). Creating the factory does not build user data or
  // verification status objects.
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<GetUserBlinkingVerificationStatusUseCase> getUserBlinkingVerificationStatusUseCaseProvider;

  public IsUserVerifiedUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetUserBlinkingVerificationStatusUseCase> getUserBlinkingVerificationStatusUseCaseProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.getUserBlinkingVerificationStatusUseCaseProvider = getUserBlinkingVerificationStatusUseCaseProvider;
  }

  @Override
  public IsUserVerifiedUseCase get() {
    // The user data use case is resolved first and the verification status use case second,
    // matching the constructor. Because the two types differ, swapping them would not compile.
    return newInstance(getUserDataUseCaseProvider.get(), getUserBlinkingVerificationStatusUseCaseProvider.get());
  }

  public static IsUserVerifiedUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetUserBlinkingVerificationStatusUseCase> getUserBlinkingVerificationStatusUseCaseProvider) {
    return new IsUserVerifiedUseCase_Factory(getUserDataUseCaseProvider, getUserBlinkingVerificationStatusUseCaseProvider);
  }

  // This static path skips both providers.
  public static IsUserVerifiedUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      GetUserBlinkingVerificationStatusUseCase getUserBlinkingVerificationStatusUseCase) {
    return new IsUserVerifiedUseCase(getUserDataUseCase, getUserBlinkingVerificationStatusUseCase);
  }
}
