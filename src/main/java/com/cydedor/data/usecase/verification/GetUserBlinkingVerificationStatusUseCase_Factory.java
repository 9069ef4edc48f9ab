/*
 * Creates GetUserBlinkingVerificationStatusUseCase objects on demand from a verification
 * repository and a GetUserDataUseCase. The dependencies arrive as providers through the
 * constructor or create(). They are resolved only when get() runs and reach the use case's
 * constructor through newInstance.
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
public final class GetUserBlinkingVerificationStatusUseCase_Factory implements Factory<GetUserBlinkingVerificationStatusUseCase> {
  /**
   * Held as a provider, not an instance, so the repository is not looked up until get() is called.
   */
  private final Provider<IVerificationRepository> repositoryProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  /**
   * Assignment only; neither provider is called while the factory is being built.
   */
  public GetUserBlinkingVerificationStatusUseCase_Factory(
      Provider<IVerificationRepository> repositoryProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
  }

  /**
   * Makes two provider lookups and one construction per call. Calling get() twice yields two
   * separate objects unless the provider chain around this factory caches them.
   */
  @Override
  public GetUserBlinkingVerificationStatusUseCase get() {
    return newInstance(repositoryProvider.get(), getUserDataUseCaseProvider.get());
  }

  public static GetUserBlinkingVerificationStatusUseCase_Factory create(
      Provider<IVerificationRepository> repositoryProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    return new GetUserBlinkingVerificationStatusUseCase_Factory(repositoryProvider, getUserDataUseCaseProvider);
  }

  /**
   * Argument order matches the use case constructor: repository first, then the user-data use
   * case.
   */
  public static GetUserBlinkingVerificationStatusUseCase newInstance(
      IVerificationRepository repository, GetUserDataUseCase getUserDataUseCase) {
    return new GetUserBlinkingVerificationStatusUseCase(repository, getUserDataUseCase);
  }
}
