/*
 * Supplies GetGreekTomboConfigUseCase objects for dependency injection from two Providers, one for
 * IRemoteConfigRepository and one for MarketConfig. Both are stored by the constructor, resolved
 * together on each get(), and passed through newInstance to the use case constructor.
 */
package com.cydedor.data.usecase.remoteConfig;

import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetGreekTomboConfigUseCase_Factory implements Factory<GetGreekTomboConfigUseCase> {
  private final Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public GetGreekTomboConfigUseCase_Factory(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public GetGreekTomboConfigUseCase get() {
    // Java evaluates arguments left to right, so the repository Provider is asked before the
    // MarketConfig Provider on every call.
    return newInstance(remoteConfigRepositoryProvider.get(), marketConfigProvider.get());
  }

  /**
   * Parameter order here, in the constructor and in newInstance must stay the same; both are
   * Providers of different types, but swapping the order would no longer match the constructor's
   * signature.
   */
  public static GetGreekTomboConfigUseCase_Factory create(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new GetGreekTomboConfigUseCase_Factory(remoteConfigRepositoryProvider, marketConfigProvider);
  }

  public static GetGreekTomboConfigUseCase newInstance(
      IRemoteConfigRepository remoteConfigRepository, MarketConfig marketConfig) {
    return new GetGreekTomboConfigUseCase(remoteConfigRepository, marketConfig);
  }
}
