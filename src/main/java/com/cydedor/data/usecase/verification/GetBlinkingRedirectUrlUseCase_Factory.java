/*
 * Supplies GetBlinkingRedirectUrlUseCase objects through Dagger's Factory interface. Two providers
 * are stored, one for IVerificationRepository and one for GetUserDataUseCase. get() resolves both
 * and passes them to newInstance, which runs the constructor. create() is a static way to build
 * the factory from the same two providers.
 */
package com.cydedor.data.usecase.verification;

import com.cydedor.data.repository.verification.IVerificationRepository;
import com.cydedor.data.usecase.user.GetUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetBlinkingRedirectUrlUseCase_Factory implements Factory<GetBlinkingRedirectUrlUseCase> {
  private final Provider<IVerificationRepository> repositoryProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  /**
   * Stores the providers without checking them, so a null provider only shows up as a
   * NullPointerException on the first get().
   */
  public GetBlinkingRedirectUrlUseCase_Factory(
      Provider<IVerificationRepository> repositoryProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
  }

  /**
   * Java evaluates arguments left to right, so the repository is obtained before the user-data use
   * case on every call.
   */
  @Override
  public GetBlinkingRedirectUrlUseCase get() {
    return newInstance(repositoryProvider.get(), getUserDataUseCaseProvider.get());
  }

  public static GetBlinkingRedirectUrlUseCase_Factory create(
      Provider<IVerificationRepository> repositoryProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    return new GetBlinkingRedirectUrlUseCase_Factory(repositoryProvider, getUserDataUseCaseProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the use case without any providers.
   */
  public static GetBlinkingRedirectUrlUseCase newInstance(IVerificationRepository repository,
      GetUserDataUseCase getUserDataUseCase) {
    return new GetBlinkingRedirectUrlUseCase(repository, getUserDataUseCase);
  }
}
