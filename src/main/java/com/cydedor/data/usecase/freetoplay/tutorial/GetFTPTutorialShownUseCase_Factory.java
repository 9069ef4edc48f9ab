/*
 * Dagger factory for GetFTPTutorialShownUseCase. It keeps a provider of FTPRepositoryInterface,
 * and each get() reads that provider and passes the repository through newInstance() to the use
 * case constructor, with no caching in this class.
 */
package com.cydedor.data.usecase.freetoplay.tutorial;

import com.cydedor.data.repository.freetoplay.FTPRepositoryInterface;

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
public final class GetFTPTutorialShownUseCase_Factory implements Factory<GetFTPTutorialShownUseCase> {
  // Resolved lazily, once per get() call, and not when the factory is built.
  private final Provider<FTPRepositoryInterface> repositoryProvider;

  public GetFTPTutorialShownUseCase_Factory(Provider<FTPRepositoryInterface> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFTPTutorialShownUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetFTPTutorialShownUseCase_Factory create(
      Provider<FTPRepositoryInterface> repositoryProvider) {
    return new GetFTPTutorialShownUseCase_Factory(repositoryProvider);
  }

  // Lets callers that already hold a repository build the use case without a provider.
  public static GetFTPTutorialShownUseCase newInstance(FTPRepositoryInterface repository) {
    return new GetFTPTutorialShownUseCase(repository);
  }
}
