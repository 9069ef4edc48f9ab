/*
 * Supplies the singleton-scoped ISportResultsSocketRepository from a SportResultsSocketDataSource
 * and an IO-qualified coroutine dispatcher. The two providers are stored unresolved; get() asks
 * each for its value and forwards both to the static provide method. That method calls
 * RepositoryProvidesModule and rejects null. Unlike the other sport results factories, no
 * MarketConfig is involved.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.sport.results.network.SportResultsSocketDataSource;
import com.cydedor.data.repository.sport.results.ISportResultsSocketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The IO dispatcher qualifier is the only one, so the dispatcher must come from the
 * IoDispatcher-qualified binding rather than any other CoroutineDispatcher.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class RepositoryProvidesModule_ProvideSportResultsSocketRepository$data_bosnaReleaseFactory implements Factory<ISportResultsSocketRepository> {
  // This provider is not resolved until get(), so creating the factory does not build the socket
  // data source.
  private final Provider<SportResultsSocketDataSource> sportResultsSocketDataSourceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RepositoryProvidesModule_ProvideSportResultsSocketRepository$data_bosnaReleaseFactory(
      Provider<SportResultsSocketDataSource> sportResultsSocketDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.sportResultsSocketDataSourceProvider = sportResultsSocketDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ISportResultsSocketRepository get() {
    // There is no caching: each call resolves both providers, socket source first and dispatcher
    // second, and builds a new repository.
    return provideSportResultsSocketRepository$data_bosnaRelease(sportResultsSocketDataSourceProvider.get(), ioDispatcherProvider.get());
  }

  public static RepositoryProvidesModule_ProvideSportResultsSocketRepository$data_bosnaReleaseFactory create(
      Provider<SportResultsSocketDataSource> sportResultsSocketDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RepositoryProvidesModule_ProvideSportResultsSocketRepository$data_bosnaReleaseFactory(sportResultsSocketDataSourceProvider, ioDispatcherProvider);
  }

  public static ISportResultsSocketRepository provideSportResultsSocketRepository$data_bosnaRelease(
      SportResultsSocketDataSource sportResultsSocketDataSource, CoroutineDispatcher ioDispatcher) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryProvidesModule.INSTANCE.provideSportResultsSocketRepository$data_bosnaRelease(sportResultsSocketDataSource, ioDispatcher));
  }
}
