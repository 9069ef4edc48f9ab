/*
 * Creates ObserveSelectedGameConfigUseCase instances for Dagger from an IGameConfigRepository
 * provider. The constructor only stores the provider; get resolves it and forwards the repository
 * to newInstance, which calls the use case constructor.
 */
package com.cydedor.data.usecase.sport.gameConfig;

import com.cydedor.data.repository.sport.gameConfig.IGameConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is given, so every get builds a new use case; whether the repository is shared depends
 * on how that provider is bound.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ObserveSelectedGameConfigUseCase_Factory implements Factory<ObserveSelectedGameConfigUseCase> {
  private final Provider<IGameConfigRepository> repositoryProvider;

  public ObserveSelectedGameConfigUseCase_Factory(
      Provider<IGameConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveSelectedGameConfigUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObserveSelectedGameConfigUseCase_Factory create(
      Provider<IGameConfigRepository> repositoryProvider) {
    return new ObserveSelectedGameConfigUseCase_Factory(repositoryProvider);
  }

  // Direct construction path that skips providers entirely and needs an already built repository.
  public static ObserveSelectedGameConfigUseCase newInstance(IGameConfigRepository repository) {
    return new ObserveSelectedGameConfigUseCase(repository);
  }
}
