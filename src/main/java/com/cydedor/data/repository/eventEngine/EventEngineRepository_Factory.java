/*
 * Builds EventEngineRepository instances for Dagger from four providers: a rating-prompt local
 * data source, mappers in both directions between the rating-prompt entity and data forms, and a
 * coroutine dispatcher named for I/O. The component calls create once with the providers and then
 * calls get whenever a repository is needed. Each get resolves every provider again and passes the
 * results to newInstance, which calls the repository constructor.
 */
package com.cydedor.data.repository.eventEngine;

import com.cydedor.data.datasource.eventEngine.local.RatingPromptLocalDataSource;
import com.cydedor.data.datasource.eventEngine.local.entity.mapper.RatingPromptDataToEntityMapper;
import com.cydedor.data.datasource.eventEngine.local.entity.mapper.RatingPromptEntityToDataMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty ScopeMetadata marks the binding as unscoped, and nothing in this class caches the
 * repository, so each get call returns a new one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventEngineRepository_Factory implements Factory<EventEngineRepository> {
  private final Provider<RatingPromptLocalDataSource> ratingPromptLocalDataSourceProvider;

  private final Provider<RatingPromptEntityToDataMapper> ratingPromptEntityToDataMapperProvider;

  private final Provider<RatingPromptDataToEntityMapper> ratingPromptDataToEntityMapperProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public EventEngineRepository_Factory(
      Provider<RatingPromptLocalDataSource> ratingPromptLocalDataSourceProvider,
      Provider<RatingPromptEntityToDataMapper> ratingPromptEntityToDataMapperProvider,
      Provider<RatingPromptDataToEntityMapper> ratingPromptDataToEntityMapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ratingPromptLocalDataSourceProvider = ratingPromptLocalDataSourceProvider;
    this.ratingPromptEntityToDataMapperProvider = ratingPromptEntityToDataMapperProvider;
    this.ratingPromptDataToEntityMapperProvider = ratingPromptDataToEntityMapperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public EventEngineRepository get() {
    // Every provider is queried on each call, in constructor-argument order. Whether those
    // dependencies are shared or new depends on their own bindings.
    return newInstance(ratingPromptLocalDataSourceProvider.get(), ratingPromptEntityToDataMapperProvider.get(), ratingPromptDataToEntityMapperProvider.get(), ioDispatcherProvider.get());
  }

  public static EventEngineRepository_Factory create(
      Provider<RatingPromptLocalDataSource> ratingPromptLocalDataSourceProvider,
      Provider<RatingPromptEntityToDataMapper> ratingPromptEntityToDataMapperProvider,
      Provider<RatingPromptDataToEntityMapper> ratingPromptDataToEntityMapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new EventEngineRepository_Factory(ratingPromptLocalDataSourceProvider, ratingPromptEntityToDataMapperProvider, ratingPromptDataToEntityMapperProvider, ioDispatcherProvider);
  }

  /**
   * Static so that code already holding the four dependencies can build a repository without a
   * factory instance.
   */
  public static EventEngineRepository newInstance(
      RatingPromptLocalDataSource ratingPromptLocalDataSource,
      RatingPromptEntityToDataMapper ratingPromptEntityToDataMapper,
      RatingPromptDataToEntityMapper ratingPromptDataToEntityMapper, CoroutineDispatcher ioDispatcher) {
    return new EventEngineRepository(ratingPromptLocalDataSource, ratingPromptEntityToDataMapper, ratingPromptDataToEntityMapper, ioDispatcher);
  }
}
