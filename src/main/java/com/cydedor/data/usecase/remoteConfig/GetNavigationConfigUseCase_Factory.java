/*
 * Supplies GetNavigationConfigUseCase objects for dependency injection: the constructor stores an
 * IRemoteConfigRepository Provider, and each get() resolves it and passes the repository through
 * newInstance to the use case constructor.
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
public final class GetNavigationConfigUseCase_Factory implements Factory<GetNavigationConfigUseCase> {
  private final Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider;

  public GetNavigationConfigUseCase_Factory(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public GetNavigationConfigUseCase get() {
    // Returns a new use case on every call; since nothing is cached here, sharing one instance has
    // to be handled by whatever wraps this factory.
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static GetNavigationConfigUseCase_Factory create(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GetNavigationConfigUseCase_Factory(remoteConfigRepositoryProvider);
  }

  public static GetNavigationConfigUseCase newInstance(
      IRemoteConfigRepository remoteConfigRepository) {
    return new GetNavigationConfigUseCase(remoteConfigRepository);
  }
}
