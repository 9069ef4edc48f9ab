/*
 * Builds CreateFTPTicketUseCase objects from two stored providers, one for GetUserDataUseCase and
 * one for FTPRepositoryInterface. create() and the constructor only record the providers. get()
 * resolves both in that order and forwards them to newInstance, which invokes the use case
 * constructor directly.
 */
package com.cydedor.data.usecase.freetoplay.createticket;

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
public final class CreateFTPTicketUseCase_Factory implements Factory<CreateFTPTicketUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<FTPRepositoryInterface> repositoryProvider;

  public CreateFTPTicketUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<FTPRepositoryInterface> repositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateFTPTicketUseCase get() {
    // Each call queries both providers afresh and constructs a new use case, because this class
    // holds no instance of its own.
    return newInstance(getUserDataUseCaseProvider.get(), repositoryProvider.get());
  }

  public static CreateFTPTicketUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<FTPRepositoryInterface> repositoryProvider) {
    return new CreateFTPTicketUseCase_Factory(getUserDataUseCaseProvider, repositoryProvider);
  }

  public static CreateFTPTicketUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      FTPRepositoryInterface repository) {
    // Takes already-resolved dependencies, so a caller can build the use case without going
    // through providers; the argument order must match the use case constructor.
    return new CreateFTPTicketUseCase(getUserDataUseCase, repository);
  }
}
