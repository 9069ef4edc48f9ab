/*
 * Dagger factory for SetFTPTutorialShownUseCase, backed by a single FTPRepositoryInterface
 * provider. get() reads the provider and hands the result to newInstance(), which calls the
 * constructor, so every get() yields a new use case object.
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
public final class SetFTPTutorialShownUseCase_Factory implements Factory<SetFTPTutorialShownUseCase> {
  // Queried only from get(); construction stores it without calling it.
  private final Provider<FTPRepositoryInterface> repositoryProvider;

  public SetFTPTutorialShownUseCase_Factory(Provider<FTPRepositoryInterface> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetFTPTutorialShownUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SetFTPTutorialShownUseCase_Factory create(
      Provider<FTPRepositoryInterface> repositoryProvider) {
    return new SetFTPTutorialShownUseCase_Factory(repositoryProvider);
  }

  // Bypasses the provider for callers that already hold a repository; get() funnels through here
  // as well.
  public static SetFTPTutorialShownUseCase newInstance(FTPRepositoryInterface repository) {
    return new SetFTPTutorialShownUseCase(repository);
  }
}
