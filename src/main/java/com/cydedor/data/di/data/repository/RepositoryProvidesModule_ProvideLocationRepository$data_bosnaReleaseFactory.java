/*
 * Supplies a SingleResultRepository that takes Unit and yields LocationDetails, built from a
 * shared-preferences location data source and a CoroutineDispatcher. get() resolves both
 * providers, and the static provide method then delegates to RepositoryProvidesModule.INSTANCE and
 * rejects a null result.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.location.local.LocationSharedPreferencesDataSource;
import com.cydedor.data.repository.SingleResultRepository;
import com.cydedor.data.repository.location.LocationDetails;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata names IoDispatcher, so the dispatcher provider must be the one bound
 * under that qualifier rather than a plain CoroutineDispatcher.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
public final class RepositoryProvidesModule_ProvideLocationRepository$data_bosnaReleaseFactory implements Factory<SingleResultRepository<Unit, LocationDetails>> {
  private final Provider<LocationSharedPreferencesDataSource> locationSharedPreferencesDataSourceProvider;

  /**
   * Supplies the IoDispatcher-qualified CoroutineDispatcher, which is passed to the module as the
   * second argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RepositoryProvidesModule_ProvideLocationRepository$data_bosnaReleaseFactory(
      Provider<LocationSharedPreferencesDataSource> locationSharedPreferencesDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.locationSharedPreferencesDataSourceProvider = locationSharedPreferencesDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SingleResultRepository<Unit, LocationDetails> get() {
    // Both dependencies are resolved on each call, the data source first and then the dispatcher.
    // Nothing is cached in this factory.
    return provideLocationRepository$data_bosnaRelease(locationSharedPreferencesDataSourceProvider.get(), ioDispatcherProvider.get());
  }

  public static RepositoryProvidesModule_ProvideLocationRepository$data_bosnaReleaseFactory create(
      Provider<LocationSharedPreferencesDataSource> locationSharedPreferencesDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RepositoryProvidesModule_ProvideLocationRepository$data_bosnaReleaseFactory(locationSharedPreferencesDataSourceProvider, ioDispatcherProvider);
  }

  /**
   * The repository type takes Unit as its request parameter, meaning callers pass that value rather
   * than any query.
   */
  public static SingleResultRepository<Unit, LocationDetails> provideLocationRepository$data_bosnaRelease(
      LocationSharedPreferencesDataSource locationSharedPreferencesDataSource,
      CoroutineDispatcher ioDispatcher) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryProvidesModule.INSTANCE.provideLocationRepository$data_bosnaRelease(locationSharedPreferencesDataSource, ioDispatcher));
  }
}
