/*
 * Supplies GetPromotionsConfigUseCase instances for Dagger from a single remote config repository
 * provider: get() resolves the repository and passes it to newInstance, which calls the use case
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
public final class GetPromotionsConfigUseCase_Factory implements Factory<GetPromotionsConfigUseCase> {
  private final Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider;

  public GetPromotionsConfigUseCase_Factory(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public GetPromotionsConfigUseCase get() {
    // The provider is asked for the repository on every call rather than at construction. A new
    // use case is built each time, and the factory keeps no instance of its own.
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static GetPromotionsConfigUseCase_Factory create(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GetPromotionsConfigUseCase_Factory(remoteConfigRepositoryProvider);
  }

  public static GetPromotionsConfigUseCase newInstance(
      IRemoteConfigRepository remoteConfigRepository) {
    return new GetPromotionsConfigUseCase(remoteConfigRepository);
  }
}
