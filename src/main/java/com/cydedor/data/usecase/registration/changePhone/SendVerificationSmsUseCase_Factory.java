/*
 * Builds SendVerificationSmsUseCase objects for Dagger from a registration repository supplied
 * through a Provider. The constructor and create() only store that provider. The repository is
 * fetched when get() runs, and get() hands it to newInstance(), which calls the use case
 * constructor.
 */
package com.cydedor.data.usecase.registration.changePhone;

import com.cydedor.data.repository.registration.IRegistrationRepository;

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
public final class SendVerificationSmsUseCase_Factory implements Factory<SendVerificationSmsUseCase> {
  // This provider is resolved only inside get(), so storing it here does not require the
  // repository to exist yet.
  private final Provider<IRegistrationRepository> repositoryProvider;

  public SendVerificationSmsUseCase_Factory(Provider<IRegistrationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendVerificationSmsUseCase get() {
    // Every call builds a new use case, because this class caches nothing; the Singleton scope
    // recorded in the metadata above is not applied here.
    return newInstance(repositoryProvider.get());
  }

  public static SendVerificationSmsUseCase_Factory create(
      Provider<IRegistrationRepository> repositoryProvider) {
    return new SendVerificationSmsUseCase_Factory(repositoryProvider);
  }

  public static SendVerificationSmsUseCase newInstance(IRegistrationRepository repository) {
    return new SendVerificationSmsUseCase(repository);
  }
}
