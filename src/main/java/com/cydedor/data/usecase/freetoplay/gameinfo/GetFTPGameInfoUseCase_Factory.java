/*
 * Produces GetFTPGameInfoUseCase objects from three stored providers for GetUserDataUseCase,
 * GetLocaleCodeUseCase and FTPRepositoryInterface. Construction through create() or the
 * constructor only keeps the providers. On each get(), the three providers are resolved in field
 * order and the results go to newInstance, which calls the use case constructor with them in that
 * same order.
 */
package com.cydedor.data.usecase.freetoplay.gameinfo;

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
public final class GetFTPGameInfoUseCase_Factory implements Factory<GetFTPGameInfoUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider;

  private final Provider<FTPRepositoryInterface> repositoryProvider;

  /**
   * No provider is checked or called here; a null one surfaces as a NullPointerException on the
   * first get().
   */
  public GetFTPGameInfoUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider,
      Provider<FTPRepositoryInterface> repositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.getLocaleCodeUseCaseProvider = getLocaleCodeUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFTPGameInfoUseCase get() {
    // Queries user data, then locale code, then the repository, and builds a fresh use case on
    // every call since this class keeps no instance.
    return newInstance(getUserDataUseCaseProvider.get(), getLocaleCodeUseCaseProvider.get(), repositoryProvider.get());
  }

  public static GetFTPGameInfoUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider,
      Provider<FTPRepositoryInterface> repositoryProvider) {
    return new GetFTPGameInfoUseCase_Factory(getUserDataUseCaseProvider, getLocaleCodeUseCaseProvider, repositoryProvider);
  }

  public static GetFTPGameInfoUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      GetLocaleCodeUseCase getLocaleCodeUseCase, FTPRepositoryInterface repository) {
    // Accepts already-resolved dependencies so the use case can be built without providers.
    return new GetFTPGameInfoUseCase(getUserDataUseCase, getLocaleCodeUseCase, repository);
  }
}
