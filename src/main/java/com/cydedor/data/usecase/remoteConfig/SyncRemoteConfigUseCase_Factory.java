/*
 * Supplies SyncRemoteConfigUseCase instances for Dagger. The factory keeps a remote config
 * repository provider, and get() resolves it and hands the repository to newInstance, which calls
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
 * The singleton scope is recorded only as metadata here; get() never reuses an earlier instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SyncRemoteConfigUseCase_Factory implements Factory<SyncRemoteConfigUseCase> {
  private final Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider;

  public SyncRemoteConfigUseCase_Factory(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public SyncRemoteConfigUseCase get() {
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static SyncRemoteConfigUseCase_Factory create(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new SyncRemoteConfigUseCase_Factory(remoteConfigRepositoryProvider);
  }

  // It is static and needs no provider, so it can build the use case from a repository obtained
  // any other way.
  public static SyncRemoteConfigUseCase newInstance(
      IRemoteConfigRepository remoteConfigRepository) {
    return new SyncRemoteConfigUseCase(remoteConfigRepository);
  }
}
