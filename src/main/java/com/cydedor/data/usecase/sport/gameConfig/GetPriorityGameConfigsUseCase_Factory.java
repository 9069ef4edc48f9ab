/*
 * Provides GetPriorityGameConfigsUseCase objects backed by an IGameConfigRepository. create wraps
 * a repository provider in a factory, get pulls the repository at call time, and newInstance
 * builds the use case from it, so other code can also construct one directly with a ready
 * repository.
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
public final class GetPriorityGameConfigsUseCase_Factory implements Factory<GetPriorityGameConfigsUseCase> {
  private final Provider<IGameConfigRepository> repositoryProvider;

  public GetPriorityGameConfigsUseCase_Factory(Provider<IGameConfigRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPriorityGameConfigsUseCase get() {
    // The repository lookup happens here rather than in the constructor, so building the factory
    // never creates a repository.
    return newInstance(repositoryProvider.get());
  }

  public static GetPriorityGameConfigsUseCase_Factory create(
      Provider<IGameConfigRepository> repositoryProvider) {
    return new GetPriorityGameConfigsUseCase_Factory(repositoryProvider);
  }

  public static GetPriorityGameConfigsUseCase newInstance(IGameConfigRepository repository) {
    return new GetPriorityGameConfigsUseCase(repository);
  }
}
