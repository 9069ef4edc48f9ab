/*
 * Builds a news use case from three dependencies (a news repository, a remote config repository
 * and a market config), each supplied through a javax.inject provider. create wraps the three
 * providers in a factory, and get is then called whenever an instance is needed. get pulls one
 * value from each provider and hands them to newInstance, which runs the constructor. newInstance
 * is static, so it can also be called directly with ready-made dependencies, skipping the
 * providers.
 */
package com.cydedor.data.usecase.news;

import com.cydedor.data.repository.news.INewsRepository;
import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope annotation is metadata only: get below keeps no cached instance and constructs a new
 * object on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetMozzartNewsUseCase_Factory implements Factory<GetMozzartNewsUseCase> {
  private final Provider<INewsRepository> newsRepositoryProvider;

  private final Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public GetMozzartNewsUseCase_Factory(Provider<INewsRepository> newsRepositoryProvider,
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public GetMozzartNewsUseCase get() {
    return newInstance(newsRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), marketConfigProvider.get());
  }

  public static GetMozzartNewsUseCase_Factory create(
      Provider<INewsRepository> newsRepositoryProvider,
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new GetMozzartNewsUseCase_Factory(newsRepositoryProvider, remoteConfigRepositoryProvider, marketConfigProvider);
  }

  public static GetMozzartNewsUseCase newInstance(INewsRepository newsRepository,
      IRemoteConfigRepository remoteConfigRepository, MarketConfig marketConfig) {
    return new GetMozzartNewsUseCase(newsRepository, remoteConfigRepository, marketConfig);
  }
}
