/*
 * Supplies GetAllGameConfigsUseCase instances wired to an IGameConfigRepository. The factory keeps
 * only the repository provider; get asks it for a repository and passes the result to newInstance,
 * which calls the constructor.
 */
package com.cydedor.data.usecase.sport.gameConfig;

import com.cydedor.data.repository.sport.gameConfig.IGameConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * An empty scope means the binding is unscoped, so the component may call get many times and each
 * call yields a separate use case.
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
public final class GetAllGameConfigsUseCase_Factory implements Factory<GetAllGameConfigsUseCase> {
  private final Provider<IGameConfigRepository> repositoryProvider;

  public GetAllGameConfigsUseCase_Factory(Provider<IGameConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAllGameConfigsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetAllGameConfigsUseCase_Factory create(
      Provider<IGameConfigRepository> repositoryProvider) {
    return new GetAllGameConfigsUseCase_Factory(repositoryProvider);
  }

  public static GetAllGameConfigsUseCase newInstance(IGameConfigRepository repository) {
    return new GetAllGameConfigsUseCase(repository);
  }
}
