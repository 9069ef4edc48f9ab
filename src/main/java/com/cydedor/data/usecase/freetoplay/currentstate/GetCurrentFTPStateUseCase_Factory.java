/*
 * Creates GetCurrentFTPStateUseCase objects for Dagger from three stored providers: user data,
 * locale code and the FTP repository. The constructor and create() only record these providers.
 * get() resolves the three in declaration order and hands them to newInstance, which passes them
 * positionally to the use case constructor. No dependency is looked up before get() is called.
 */
package com.cydedor.data.usecase.freetoplay.currentstate;

import com.cydedor.data.repository.freetoplay.FTPRepositoryInterface;
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase;
import com.cydedor.data.usecase.user.GetUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetCurrentFTPStateUseCase_Factory implements Factory<GetCurrentFTPStateUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  /**
   * Provides the GetLocaleCodeUseCase that the use case receives as its second constructor
   * argument.
   */
  private final Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider;

  private final Provider<FTPRepositoryInterface> repositoryProvider;

  public GetCurrentFTPStateUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider,
      Provider<FTPRepositoryInterface> repositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.getLocaleCodeUseCaseProvider = getLocaleCodeUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCurrentFTPStateUseCase get() {
    // Arguments are evaluated left to right, so the providers run in the order user data, locale
    // code, repository. Nothing is cached here, so repeated calls return distinct use case
    // objects.
    return newInstance(getUserDataUseCaseProvider.get(), getLocaleCodeUseCaseProvider.get(), repositoryProvider.get());
  }

  public static GetCurrentFTPStateUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider,
      Provider<FTPRepositoryInterface> repositoryProvider) {
    return new GetCurrentFTPStateUseCase_Factory(getUserDataUseCaseProvider, getLocaleCodeUseCaseProvider, repositoryProvider);
  }

  public static GetCurrentFTPStateUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      GetLocaleCodeUseCase getLocaleCodeUseCase, FTPRepositoryInterface repository) {
    // Lets a caller construct the use case from objects it already holds, skipping the providers
    // entirely.
    return new GetCurrentFTPStateUseCase(getUserDataUseCase, getLocaleCodeUseCase, repository);
  }
}
