/*
 * Supplies GetSimulateConfigUseCase instances for Dagger. The factory holds a remote config
 * repository provider, and get() resolves it and forwards the result to newInstance, which runs
 * the use case constructor.
 */
package com.cydedor.data.usecase.remoteConfig;

import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope appears only as metadata. Nothing in this class caches, so repeated get() calls
 * each return a separate use case object.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSimulateConfigUseCase_Factory implements Factory<GetSimulateConfigUseCase> {
  private final Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider;

  public GetSimulateConfigUseCase_Factory(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public GetSimulateConfigUseCase get() {
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static GetSimulateConfigUseCase_Factory create(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GetSimulateConfigUseCase_Factory(remoteConfigRepositoryProvider);
  }

  // It is static, so callers that already hold a repository can build the use case without a
  // factory.
  public static GetSimulateConfigUseCase newInstance(
      IRemoteConfigRepository remoteConfigRepository) {
    return new GetSimulateConfigUseCase(remoteConfigRepository);
  }
}
