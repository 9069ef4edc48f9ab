/*
 * Supplies ChangeFTPStatusUseCase objects to Dagger by holding two providers and resolving them
 * only when an instance is requested. The constructor or the static create() just stores the
 * providers. get() then pulls a GetUserDataUseCase and an FTPRepositoryInterface and passes them
 * to newInstance, which calls the use case constructor.
 */
package com.cydedor.data.usecase.freetoplay.changestatus;

import com.cydedor.data.repository.freetoplay.FTPRepositoryInterface;
import com.cydedor.data.usecase.user.GetUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ChangeFTPStatusUseCase_Factory implements Factory<ChangeFTPStatusUseCase> {
  /**
   * Kept unresolved so the dependency is looked up only inside get(); a null provider therefore
   * throws a NullPointerException there, not at construction.
   */
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<FTPRepositoryInterface> repositoryProvider;

  public ChangeFTPStatusUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<FTPRepositoryInterface> repositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangeFTPStatusUseCase get() {
    // Java evaluates arguments left to right, so the user-data provider is queried before the
    // repository provider. The factory caches nothing, so each call builds a new use case.
    return newInstance(getUserDataUseCaseProvider.get(), repositoryProvider.get());
  }

  public static ChangeFTPStatusUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<FTPRepositoryInterface> repositoryProvider) {
    return new ChangeFTPStatusUseCase_Factory(getUserDataUseCaseProvider, repositoryProvider);
  }

  public static ChangeFTPStatusUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      FTPRepositoryInterface repository) {
    return new ChangeFTPStatusUseCase(getUserDataUseCase, repository);
  }
}
