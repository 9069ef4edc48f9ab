/*
 * Builds GetFTPConfigUseCase objects from two dependencies, a MarketConfig and an
 * IRemoteConfigRepository, each drawn from its own provider. get() resolves both and hands them to
 * newInstance, which passes them to the use case constructor in the same order.
 */
package com.cydedor.data.usecase.marketConfig;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetFTPConfigUseCase_Factory implements Factory<GetFTPConfigUseCase> {
  private final Provider<MarketConfig> marketConfigProvider;

  // This second provider is independent of the first, and both must be non-null for get() to
  // succeed.
  private final Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider;

  public GetFTPConfigUseCase_Factory(Provider<MarketConfig> marketConfigProvider,
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.marketConfigProvider = marketConfigProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public GetFTPConfigUseCase get() {
    // Java evaluates arguments left to right, so the MarketConfig provider is called before the
    // repository provider. If the first one throws, the second is never called.
    return newInstance(marketConfigProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static GetFTPConfigUseCase_Factory create(Provider<MarketConfig> marketConfigProvider,
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GetFTPConfigUseCase_Factory(marketConfigProvider, remoteConfigRepositoryProvider);
  }

  public static GetFTPConfigUseCase newInstance(MarketConfig marketConfig,
      IRemoteConfigRepository remoteConfigRepository) {
    return new GetFTPConfigUseCase(marketConfig, remoteConfigRepository);
  }
}
