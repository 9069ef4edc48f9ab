/*
 * Produces GetFTPPredictionDetailsUseCase objects from two stored providers, one for the
 * locale-code use case and one for the FTP repository. create() and the constructor only keep the
 * providers. get() resolves the locale-code provider first, then the repository, and passes both
 * to newInstance, which calls the use case constructor.
 */
package com.cydedor.data.usecase.freetoplay.predictiondetails;

import com.cydedor.data.repository.freetoplay.FTPRepositoryInterface;
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetFTPPredictionDetailsUseCase_Factory implements Factory<GetFTPPredictionDetailsUseCase> {
  /**
   * Named getLanguageCodeUseCaseProvider but holds a GetLocaleCodeUseCase provider, whose result
   * is the first constructor argument.
   */
  private final Provider<GetLocaleCodeUseCase> getLanguageCodeUseCaseProvider;

  private final Provider<FTPRepositoryInterface> repositoryProvider;

  public GetFTPPredictionDetailsUseCase_Factory(
      Provider<GetLocaleCodeUseCase> getLanguageCodeUseCaseProvider,
      Provider<FTPRepositoryInterface> repositoryProvider) {
    this.getLanguageCodeUseCaseProvider = getLanguageCodeUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFTPPredictionDetailsUseCase get() {
    // Each call queries both providers and builds a new use case, because no instance is kept
    // here.
    return newInstance(getLanguageCodeUseCaseProvider.get(), repositoryProvider.get());
  }

  public static GetFTPPredictionDetailsUseCase_Factory create(
      Provider<GetLocaleCodeUseCase> getLanguageCodeUseCaseProvider,
      Provider<FTPRepositoryInterface> repositoryProvider) {
    return new GetFTPPredictionDetailsUseCase_Factory(getLanguageCodeUseCaseProvider, repositoryProvider);
  }

  public static GetFTPPredictionDetailsUseCase newInstance(
      GetLocaleCodeUseCase getLanguageCodeUseCase, FTPRepositoryInterface repository) {
    // Lets a caller build the use case from resolved objects without providers.
    return new GetFTPPredictionDetailsUseCase(getLanguageCodeUseCase, repository);
  }
}
