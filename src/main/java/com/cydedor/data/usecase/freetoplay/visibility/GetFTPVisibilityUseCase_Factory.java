/*
 * Dagger factory for GetFTPVisibilityUseCase, which needs both a GetUserDataUseCase and an
 * FTPRepositoryInterface. create() stores two providers, and get() reads each once and forwards
 * both values to newInstance(). newInstance() then calls the use case constructor in the same
 * argument order.
 */
package com.cydedor.data.usecase.freetoplay.visibility;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetFTPVisibilityUseCase_Factory implements Factory<GetFTPVisibilityUseCase> {
  // Both providers stay unread until get(), so building the factory never calls into either
  // dependency.
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<FTPRepositoryInterface> repositoryProvider;

  public GetFTPVisibilityUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<FTPRepositoryInterface> repositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFTPVisibilityUseCase get() {
    // Java evaluates arguments left to right, so the user-data provider is read before the
    // repository provider.
    return newInstance(getUserDataUseCaseProvider.get(), repositoryProvider.get());
  }

  public static GetFTPVisibilityUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<FTPRepositoryInterface> repositoryProvider) {
    return new GetFTPVisibilityUseCase_Factory(getUserDataUseCaseProvider, repositoryProvider);
  }

  // Parameter order must match the constructor's; the two types differ, so swapping them fails to
  // compile.
  public static GetFTPVisibilityUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      FTPRepositoryInterface repository) {
    return new GetFTPVisibilityUseCase(getUserDataUseCase, repository);
  }
}
