/*
 * Supplies GetMozzAppConfigUseCase objects for dependency injection by resolving the stored
 * IRemoteConfigRepository Provider on each get() and passing the repository to newInstance.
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
public final class GetMozzAppConfigUseCase_Factory implements Factory<GetMozzAppConfigUseCase> {
  private final Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider;

  public GetMozzAppConfigUseCase_Factory(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public GetMozzAppConfigUseCase get() {
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static GetMozzAppConfigUseCase_Factory create(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GetMozzAppConfigUseCase_Factory(remoteConfigRepositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the use case without Providers; being the
   * only constructor call here, it must track any change to the use case's constructor parameters.
   */
  public static GetMozzAppConfigUseCase newInstance(
      IRemoteConfigRepository remoteConfigRepository) {
    return new GetMozzAppConfigUseCase(remoteConfigRepository);
  }
}
