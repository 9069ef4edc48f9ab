/*
 * Supplies GetLiveBetConfigUseCase objects for dependency injection by resolving the stored
 * IRemoteConfigRepository Provider in get() and handing the repository to newInstance, which calls
 * the use case constructor.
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
public final class GetLiveBetConfigUseCase_Factory implements Factory<GetLiveBetConfigUseCase> {
  private final Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider;

  public GetLiveBetConfigUseCase_Factory(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public GetLiveBetConfigUseCase get() {
    // Each call asks the Provider again and builds a distinct use case, since the factory holds no
    // cached instance of its own.
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static GetLiveBetConfigUseCase_Factory create(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GetLiveBetConfigUseCase_Factory(remoteConfigRepositoryProvider);
  }

  public static GetLiveBetConfigUseCase newInstance(
      IRemoteConfigRepository remoteConfigRepository) {
    return new GetLiveBetConfigUseCase(remoteConfigRepository);
  }
}
