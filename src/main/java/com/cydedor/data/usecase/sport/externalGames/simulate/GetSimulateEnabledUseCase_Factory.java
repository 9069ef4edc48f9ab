/*
 * Supplies GetSimulateEnabledUseCase instances built on an IRemoteConfigRepository. The repository
 * is pulled from its provider only when get() is called. Because newInstance() does the
 * construction, code that already holds a repository can build the use case directly.
 */
package com.cydedor.data.usecase.sport.externalGames.simulate;

import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetSimulateEnabledUseCase_Factory implements Factory<GetSimulateEnabledUseCase> {
  private final Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider;

  public GetSimulateEnabledUseCase_Factory(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public GetSimulateEnabledUseCase get() {
    // Each call returns a new object. This class stores no instance, so it does not itself enforce
    // the Singleton scope metadata above.
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static GetSimulateEnabledUseCase_Factory create(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GetSimulateEnabledUseCase_Factory(remoteConfigRepositoryProvider);
  }

  public static GetSimulateEnabledUseCase newInstance(
      IRemoteConfigRepository remoteConfigRepository) {
    return new GetSimulateEnabledUseCase(remoteConfigRepository);
  }
}
