/*
 * Supplies SelectGameConfigUseCase objects built on an IGameConfigRepository. create and the
 * constructor both just store the repository provider; get resolves it and hands the repository to
 * newInstance.
 */
package com.cydedor.data.usecase.sport.gameConfig;

import com.cydedor.data.repository.sport.gameConfig.IGameConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectGameConfigUseCase_Factory implements Factory<SelectGameConfigUseCase> {
  // Stored without a check; a null provider surfaces only as a NullPointerException when get runs.
  private final Provider<IGameConfigRepository> repositoryProvider;

  public SelectGameConfigUseCase_Factory(Provider<IGameConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SelectGameConfigUseCase get() {
    // Unscoped, so each call yields a distinct use case instance.
    return newInstance(repositoryProvider.get());
  }

  public static SelectGameConfigUseCase_Factory create(
      Provider<IGameConfigRepository> repositoryProvider) {
    return new SelectGameConfigUseCase_Factory(repositoryProvider);
  }

  public static SelectGameConfigUseCase newInstance(IGameConfigRepository repository) {
    return new SelectGameConfigUseCase(repository);
  }
}
