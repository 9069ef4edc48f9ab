/*
 * Builds GetFTPHistoryUseCase objects from three stored providers. The constructor and create()
 * only keep references to them. get() resolves user data, the locale-code use case and the
 * repository in that order, then newInstance passes the three objects positionally to the use case
 * constructor. The middle provider is named getLanguageCodeUseCaseProvider but is typed as a
 * GetLocaleCodeUseCase provider.
 */
package com.cydedor.data.usecase.freetoplay.history;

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
public final class GetFTPHistoryUseCase_Factory implements Factory<GetFTPHistoryUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  /**
   * Holds the GetLocaleCodeUseCase provider under this name; its result becomes the use case's
   * second constructor argument.
   */
  private final Provider<GetLocaleCodeUseCase> getLanguageCodeUseCaseProvider;

  private final Provider<FTPRepositoryInterface> repositoryProvider;

  public GetFTPHistoryUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetLocaleCodeUseCase> getLanguageCodeUseCaseProvider,
      Provider<FTPRepositoryInterface> repositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.getLanguageCodeUseCaseProvider = getLanguageCodeUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFTPHistoryUseCase get() {
    // Java evaluates the arguments left to right, so the three providers run in field order. Each
    // call constructs a new use case because nothing is stored.
    return newInstance(getUserDataUseCaseProvider.get(), getLanguageCodeUseCaseProvider.get(), repositoryProvider.get());
  }

  public static GetFTPHistoryUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetLocaleCodeUseCase> getLanguageCodeUseCaseProvider,
      Provider<FTPRepositoryInterface> repositoryProvider) {
    return new GetFTPHistoryUseCase_Factory(getUserDataUseCaseProvider, getLanguageCodeUseCaseProvider, repositoryProvider);
  }

  public static GetFTPHistoryUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      GetLocaleCodeUseCase getLanguageCodeUseCase, FTPRepositoryInterface repository) {
    // Takes resolved dependencies directly, letting a caller skip the providers; the order must
    // match the use case constructor.
    return new GetFTPHistoryUseCase(getUserDataUseCase, getLanguageCodeUseCase, repository);
  }
}
