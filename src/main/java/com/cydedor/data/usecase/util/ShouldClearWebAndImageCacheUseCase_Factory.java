/*
 * Builds ShouldClearWebAndImageCacheUseCase objects from a remote config repository and a clear
 * cache repository. Both providers are stored at construction and resolved on every get() call,
 * remote config first. The two instances go to newInstance, which passes them to the use case
 * constructor in the same order.
 */
package com.cydedor.data.usecase.util;

import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository;
import com.cydedor.data.repository.util.IClearCacheRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ShouldClearWebAndImageCacheUseCase_Factory implements Factory<ShouldClearWebAndImageCacheUseCase> {
  private final Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<IClearCacheRepository> clearCacheRepositoryProvider;

  public ShouldClearWebAndImageCacheUseCase_Factory(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<IClearCacheRepository> clearCacheRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.clearCacheRepositoryProvider = clearCacheRepositoryProvider;
  }

  /**
   * Each call builds a new use case without caching, and a failure in the remote config provider
   * prevents the cache repository from being requested.
   */
  @Override
  public ShouldClearWebAndImageCacheUseCase get() {
    return newInstance(remoteConfigRepositoryProvider.get(), clearCacheRepositoryProvider.get());
  }

  public static ShouldClearWebAndImageCacheUseCase_Factory create(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<IClearCacheRepository> clearCacheRepositoryProvider) {
    return new ShouldClearWebAndImageCacheUseCase_Factory(remoteConfigRepositoryProvider, clearCacheRepositoryProvider);
  }

  /**
   * Direct path for callers holding both repositories; parameter order matches the use case
   * constructor.
   */
  public static ShouldClearWebAndImageCacheUseCase newInstance(
      IRemoteConfigRepository remoteConfigRepository, IClearCacheRepository clearCacheRepository) {
    return new ShouldClearWebAndImageCacheUseCase(remoteConfigRepository, clearCacheRepository);
  }
}
