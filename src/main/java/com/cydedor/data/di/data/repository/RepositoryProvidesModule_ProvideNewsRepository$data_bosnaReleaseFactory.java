/*
 * Supplies INewsRepository by pulling a NewsNetworkDataSource from its provider on each get() and
 * passing it through the static provide method to RepositoryProvidesModule.INSTANCE. The module
 * must return a non-null repository, or checkNotNullFromProvides throws.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.news.network.NewsNetworkDataSource;
import com.cydedor.data.repository.news.INewsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only recorded as metadata here. get() does not cache, so any single-instance
 * behaviour must come from outside this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryProvidesModule_ProvideNewsRepository$data_bosnaReleaseFactory implements Factory<INewsRepository> {
  private final Provider<NewsNetworkDataSource> newsNetworkDataSourceProvider;

  public RepositoryProvidesModule_ProvideNewsRepository$data_bosnaReleaseFactory(
      Provider<NewsNetworkDataSource> newsNetworkDataSourceProvider) {
    this.newsNetworkDataSourceProvider = newsNetworkDataSourceProvider;
  }

  @Override
  public INewsRepository get() {
    return provideNewsRepository$data_bosnaRelease(newsNetworkDataSourceProvider.get());
  }

  public static RepositoryProvidesModule_ProvideNewsRepository$data_bosnaReleaseFactory create(
      Provider<NewsNetworkDataSource> newsNetworkDataSourceProvider) {
    // create() and the constructor give the same result; neither one touches the provider.
    return new RepositoryProvidesModule_ProvideNewsRepository$data_bosnaReleaseFactory(newsNetworkDataSourceProvider);
  }

  public static INewsRepository provideNewsRepository$data_bosnaRelease(
      NewsNetworkDataSource newsNetworkDataSource) {
    return Preconditions.checkNotNullFromProvides(RepositoryProvidesModule.INSTANCE.provideNewsRepository$data_bosnaRelease(newsNetworkDataSource));
  }
}
