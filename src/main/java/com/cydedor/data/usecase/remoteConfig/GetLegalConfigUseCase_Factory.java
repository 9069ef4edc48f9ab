/*
 * Supplies GetLegalConfigUseCase objects for dependency injection: create() wraps an
 * IRemoteConfigRepository Provider, get() resolves it, and newInstance calls the use case
 * constructor with the result.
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
public final class GetLegalConfigUseCase_Factory implements Factory<GetLegalConfigUseCase> {
  private final Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider;

  public GetLegalConfigUseCase_Factory(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    // Only stores the Provider; no repository is requested until get() runs, and a null Provider
    // surfaces there as a NullPointerException.
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public GetLegalConfigUseCase get() {
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static GetLegalConfigUseCase_Factory create(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GetLegalConfigUseCase_Factory(remoteConfigRepositoryProvider);
  }

  public static GetLegalConfigUseCase newInstance(
      IRemoteConfigRepository remoteConfigRepository) {
    return new GetLegalConfigUseCase(remoteConfigRepository);
  }
}
