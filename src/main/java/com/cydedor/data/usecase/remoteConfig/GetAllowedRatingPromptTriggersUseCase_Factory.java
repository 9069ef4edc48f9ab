/*
 * Supplies GetAllowedRatingPromptTriggersUseCase objects for dependency injection from one
 * IRemoteConfigRepository Provider. create() wraps that Provider in a factory, get() resolves it,
 * and newInstance does the construction, so code that already holds a repository can call
 * newInstance directly.
 */
package com.cydedor.data.usecase.remoteConfig;

import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetAllowedRatingPromptTriggersUseCase_Factory implements Factory<GetAllowedRatingPromptTriggersUseCase> {
  private final Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider;

  public GetAllowedRatingPromptTriggersUseCase_Factory(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public GetAllowedRatingPromptTriggersUseCase get() {
    // The repository is requested when get() runs, not when the factory is built, and each call
    // returns a new use case because this class keeps no instance.
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static GetAllowedRatingPromptTriggersUseCase_Factory create(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GetAllowedRatingPromptTriggersUseCase_Factory(remoteConfigRepositoryProvider);
  }

  public static GetAllowedRatingPromptTriggersUseCase newInstance(
      IRemoteConfigRepository remoteConfigRepository) {
    return new GetAllowedRatingPromptTriggersUseCase(remoteConfigRepository);
  }
}
