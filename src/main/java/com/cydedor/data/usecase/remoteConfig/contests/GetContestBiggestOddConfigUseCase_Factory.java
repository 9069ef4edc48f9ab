/*
 * Supplies GetContestBiggestOddConfigUseCase instances for Dagger from a remote config repository
 * provider: get() resolves the provider and forwards the repository to newInstance, which runs the
 * use case constructor.
 */
package com.cydedor.data.usecase.remoteConfig.contests;

import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only metadata on this class. The class holds no instance, so every get() call
 * constructs a new use case.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetContestBiggestOddConfigUseCase_Factory implements Factory<GetContestBiggestOddConfigUseCase> {
  private final Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider;

  public GetContestBiggestOddConfigUseCase_Factory(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public GetContestBiggestOddConfigUseCase get() {
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  // Gives the same result as the constructor: the provider is stored and first used when get()
  // runs.
  public static GetContestBiggestOddConfigUseCase_Factory create(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GetContestBiggestOddConfigUseCase_Factory(remoteConfigRepositoryProvider);
  }

  public static GetContestBiggestOddConfigUseCase newInstance(
      IRemoteConfigRepository remoteConfigRepository) {
    return new GetContestBiggestOddConfigUseCase(remoteConfigRepository);
  }
}
