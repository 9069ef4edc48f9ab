/*
 * Supplies GetBetSlipHistoryConfigUseCase objects for dependency injection: the stored
 * IRemoteConfigRepository Provider is resolved in get() and its result goes through newInstance
 * into the use case constructor.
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
public final class GetBetSlipHistoryConfigUseCase_Factory implements Factory<GetBetSlipHistoryConfigUseCase> {
  private final Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * Stores the Provider without a null check; a null Provider only fails later, with a
   * NullPointerException when get() calls it, not here at construction.
   */
  public GetBetSlipHistoryConfigUseCase_Factory(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public GetBetSlipHistoryConfigUseCase get() {
    // Each call asks the Provider again and builds a fresh use case.
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static GetBetSlipHistoryConfigUseCase_Factory create(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GetBetSlipHistoryConfigUseCase_Factory(remoteConfigRepositoryProvider);
  }

  public static GetBetSlipHistoryConfigUseCase newInstance(
      IRemoteConfigRepository remoteConfigRepository) {
    return new GetBetSlipHistoryConfigUseCase(remoteConfigRepository);
  }
}
