/*
 * Supplies GetAnalyticsConfigUseCase objects for dependency injection: the constructor only stores
 * the IRemoteConfigRepository Provider, and each get() resolves it and passes the result through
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
public final class GetAnalyticsConfigUseCase_Factory implements Factory<GetAnalyticsConfigUseCase> {
  private final Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider;

  public GetAnalyticsConfigUseCase_Factory(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public GetAnalyticsConfigUseCase get() {
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  /**
   * Static entry point for wiring that performs no lookup, so the repository is not requested
   * until get() runs, and a null Provider is stored without complaint.
   */
  public static GetAnalyticsConfigUseCase_Factory create(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GetAnalyticsConfigUseCase_Factory(remoteConfigRepositoryProvider);
  }

  public static GetAnalyticsConfigUseCase newInstance(
      IRemoteConfigRepository remoteConfigRepository) {
    return new GetAnalyticsConfigUseCase(remoteConfigRepository);
  }
}
