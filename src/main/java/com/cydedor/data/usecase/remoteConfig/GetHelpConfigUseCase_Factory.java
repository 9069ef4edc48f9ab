/*
 * Supplies GetHelpConfigUseCase objects for dependency injection: get() resolves the stored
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
public final class GetHelpConfigUseCase_Factory implements Factory<GetHelpConfigUseCase> {
  private final Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider;

  public GetHelpConfigUseCase_Factory(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public GetHelpConfigUseCase get() {
    // Returns a new use case on every call; the factory caches nothing, so reuse of a single
    // instance must be arranged by whatever wraps it.
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static GetHelpConfigUseCase_Factory create(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GetHelpConfigUseCase_Factory(remoteConfigRepositoryProvider);
  }

  public static GetHelpConfigUseCase newInstance(
      IRemoteConfigRepository remoteConfigRepository) {
    return new GetHelpConfigUseCase(remoteConfigRepository);
  }
}
