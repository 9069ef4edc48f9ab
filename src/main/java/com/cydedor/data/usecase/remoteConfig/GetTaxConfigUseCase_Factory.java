/*
 * Supplies GetTaxConfigUseCase instances for Dagger by resolving a remote config repository
 * provider inside get() and passing the result to newInstance, which calls the use case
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetTaxConfigUseCase_Factory implements Factory<GetTaxConfigUseCase> {
  // Kept as a provider, so the repository is looked up on each get() call, not when the factory is
  // made.
  private final Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider;

  public GetTaxConfigUseCase_Factory(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public GetTaxConfigUseCase get() {
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  // Static counterpart of the constructor. It only wraps the provider, so nothing is resolved
  // until get() runs.
  public static GetTaxConfigUseCase_Factory create(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GetTaxConfigUseCase_Factory(remoteConfigRepositoryProvider);
  }

  public static GetTaxConfigUseCase newInstance(IRemoteConfigRepository remoteConfigRepository) {
    return new GetTaxConfigUseCase(remoteConfigRepository);
  }
}
