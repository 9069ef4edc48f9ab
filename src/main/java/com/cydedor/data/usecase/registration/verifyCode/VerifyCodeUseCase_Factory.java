/*
 * Supplies VerifyCodeUseCase objects for dependency injection: get() asks the stored Provider for
 * an IRegistrationRepository and hands it to newInstance, which calls the use case constructor.
 */
package com.cydedor.data.usecase.registration.verifyCode;

import com.cydedor.data.repository.registration.IRegistrationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class VerifyCodeUseCase_Factory implements Factory<VerifyCodeUseCase> {
  private final Provider<IRegistrationRepository> repositoryProvider;

  public VerifyCodeUseCase_Factory(Provider<IRegistrationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VerifyCodeUseCase get() {
    // Builds a new use case on every call and caches nothing, so any single shared instance
    // implied by the scope metadata has to come from whatever wraps this factory.
    return newInstance(repositoryProvider.get());
  }

  public static VerifyCodeUseCase_Factory create(
      Provider<IRegistrationRepository> repositoryProvider) {
    return new VerifyCodeUseCase_Factory(repositoryProvider);
  }

  public static VerifyCodeUseCase newInstance(IRegistrationRepository repository) {
    return new VerifyCodeUseCase(repository);
  }
}
