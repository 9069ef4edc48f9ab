/*
 * Supplies the event engine repository for injection from a rating prompt local data source and an
 * IO coroutine dispatcher, both passed to RepositoryProvidesModule.INSTANCE. Both providers are
 * stored at construction and resolved in that order inside get(). The module's result is
 * null-checked before it is returned.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.eventEngine.local.RatingPromptLocalDataSource;
import com.cydedor.data.repository.eventEngine.IEventEngineRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
public final class RepositoryProvidesModule_ProvideEventEngineRepository$data_bosnaReleaseFactory implements Factory<IEventEngineRepository> {
  private final Provider<RatingPromptLocalDataSource> ratingPromptLocalDataSourceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RepositoryProvidesModule_ProvideEventEngineRepository$data_bosnaReleaseFactory(
      Provider<RatingPromptLocalDataSource> ratingPromptLocalDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ratingPromptLocalDataSourceProvider = ratingPromptLocalDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public IEventEngineRepository get() {
    // Each call resolves both providers and builds a new repository, since no instance is held
    // here despite the Singleton scope metadata.
    return provideEventEngineRepository$data_bosnaRelease(ratingPromptLocalDataSourceProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Equivalent to the constructor; the providers are stored as given, in the same order.
   */
  public static RepositoryProvidesModule_ProvideEventEngineRepository$data_bosnaReleaseFactory create(
      Provider<RatingPromptLocalDataSource> ratingPromptLocalDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RepositoryProvidesModule_ProvideEventEngineRepository$data_bosnaReleaseFactory(ratingPromptLocalDataSourceProvider, ioDispatcherProvider);
  }

  public static IEventEngineRepository provideEventEngineRepository$data_bosnaRelease(
      RatingPromptLocalDataSource ratingPromptLocalDataSource, CoroutineDispatcher ioDispatcher) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryProvidesModule.INSTANCE.provideEventEngineRepository$data_bosnaRelease(ratingPromptLocalDataSource, ioDispatcher));
  }
}
