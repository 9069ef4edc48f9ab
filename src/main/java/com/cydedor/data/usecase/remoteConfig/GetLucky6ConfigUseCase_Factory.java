/*
 * Supplies GetLucky6ConfigUseCase objects for dependency injection: get() resolves the stored
 * IRemoteConfigRepository Provider and passes the repository through newInstance to the use case
 * constructor.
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
public final class GetLucky6ConfigUseCase_Factory implements Factory<GetLucky6ConfigUseCase> {
  private final Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider;

  public GetLucky6ConfigUseCase_Factory(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public GetLucky6ConfigUseCase get() {
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  /**
   * Static wiring entry that only wraps the Provider and performs no lookup, so the repository is
   * first requested when get() runs.
   */
  public static GetLucky6ConfigUseCase_Factory create(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GetLucky6ConfigUseCase_Factory(remoteConfigRepositoryProvider);
  }

  public static GetLucky6ConfigUseCase newInstance(
      IRemoteConfigRepository remoteConfigRepository) {
    return new GetLucky6ConfigUseCase(remoteConfigRepository);
  }
}
