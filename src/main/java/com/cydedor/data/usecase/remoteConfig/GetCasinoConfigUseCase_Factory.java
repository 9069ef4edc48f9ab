/*
 * Supplies GetCasinoConfigUseCase objects for dependency injection by resolving an
 * IRemoteConfigRepository Provider on each get() and passing it to newInstance, which calls the
 * use case constructor.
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
public final class GetCasinoConfigUseCase_Factory implements Factory<GetCasinoConfigUseCase> {
  private final Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider;

  public GetCasinoConfigUseCase_Factory(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public GetCasinoConfigUseCase get() {
    // Two calls yield two distinct use case objects, since this class holds no cached instance;
    // sharing one object depends on whatever wraps the factory.
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static GetCasinoConfigUseCase_Factory create(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GetCasinoConfigUseCase_Factory(remoteConfigRepositoryProvider);
  }

  public static GetCasinoConfigUseCase newInstance(
      IRemoteConfigRepository remoteConfigRepository) {
    return new GetCasinoConfigUseCase(remoteConfigRepository);
  }
}
