/*
 * Supplies ActivateClubUseCase objects built from an IRegistrationRepository and a
 * GetUserDataUseCase. Providers are kept from construction and resolved only when get runs.
 * newInstance then calls the use case constructor directly.
 */
package com.cydedor.data.usecase.registration.activateClub;

import com.cydedor.data.repository.registration.IRegistrationRepository;
import com.cydedor.data.usecase.user.GetUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ActivateClubUseCase_Factory implements Factory<ActivateClubUseCase> {
  /**
   * Named after its role rather than its type; it feeds the first constructor argument.
   */
  private final Provider<IRegistrationRepository> repositoryProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  public ActivateClubUseCase_Factory(Provider<IRegistrationRepository> repositoryProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
  }

  @Override
  public ActivateClubUseCase get() {
    // Returns a new ActivateClubUseCase on every call, with a fresh lookup of both dependencies;
    // the singleton scope annotation does not change this.
    return newInstance(repositoryProvider.get(), getUserDataUseCaseProvider.get());
  }

  public static ActivateClubUseCase_Factory create(
      Provider<IRegistrationRepository> repositoryProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    return new ActivateClubUseCase_Factory(repositoryProvider, getUserDataUseCaseProvider);
  }

  public static ActivateClubUseCase newInstance(IRegistrationRepository repository,
      GetUserDataUseCase getUserDataUseCase) {
    return new ActivateClubUseCase(repository, getUserDataUseCase);
  }
}
