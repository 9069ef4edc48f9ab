/*
 * Supplies GetBannersConfigUseCase objects for dependency injection by resolving an
 * IRemoteConfigRepository Provider in get() and passing the repository to newInstance, which calls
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
public final class GetBannersConfigUseCase_Factory implements Factory<GetBannersConfigUseCase> {
  private final Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider;

  public GetBannersConfigUseCase_Factory(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public GetBannersConfigUseCase get() {
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static GetBannersConfigUseCase_Factory create(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GetBannersConfigUseCase_Factory(remoteConfigRepositoryProvider);
  }

  /**
   * Usable without any Provider when a repository is already at hand, and the only place here that
   * calls the constructor, so a change to the use case's constructor parameters has to be matched
   * in this method.
   */
  public static GetBannersConfigUseCase newInstance(
      IRemoteConfigRepository remoteConfigRepository) {
    return new GetBannersConfigUseCase(remoteConfigRepository);
  }
}
