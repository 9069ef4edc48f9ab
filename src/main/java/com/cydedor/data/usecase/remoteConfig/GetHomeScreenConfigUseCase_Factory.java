/*
 * Supplies GetHomeScreenConfigUseCase objects for dependency injection by storing an
 * IRemoteConfigRepository Provider and, on each get(), resolving it and passing the repository to
 * newInstance.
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
public final class GetHomeScreenConfigUseCase_Factory implements Factory<GetHomeScreenConfigUseCase> {
  private final Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider;

  public GetHomeScreenConfigUseCase_Factory(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public GetHomeScreenConfigUseCase get() {
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static GetHomeScreenConfigUseCase_Factory create(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GetHomeScreenConfigUseCase_Factory(remoteConfigRepositoryProvider);
  }

  /**
   * Bypasses Providers entirely, which lets callers holding a repository build the use case
   * directly; it is the single constructor call in this class, so constructor changes must be
   * mirrored here.
   */
  public static GetHomeScreenConfigUseCase newInstance(
      IRemoteConfigRepository remoteConfigRepository) {
    return new GetHomeScreenConfigUseCase(remoteConfigRepository);
  }
}
