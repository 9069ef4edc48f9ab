/*
 * Supplies the clear cache repository for injection, built by RepositoryProvidesModule.INSTANCE
 * from a single shared-preferences data source. The provider is kept from construction and
 * resolved on each get() call. A null result from the module raises a NullPointerException instead
 * of being returned.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.util.ClearCacheSharedPreferencesDataSource;
import com.cydedor.data.repository.util.IClearCacheRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryProvidesModule_ProvideClearCacheRepository$data_bosnaReleaseFactory implements Factory<IClearCacheRepository> {
  private final Provider<ClearCacheSharedPreferencesDataSource> clearCacheSharedPreferencesDataSourceProvider;

  public RepositoryProvidesModule_ProvideClearCacheRepository$data_bosnaReleaseFactory(
      Provider<ClearCacheSharedPreferencesDataSource> clearCacheSharedPreferencesDataSourceProvider) {
    this.clearCacheSharedPreferencesDataSourceProvider = clearCacheSharedPreferencesDataSourceProvider;
  }

  @Override
  public IClearCacheRepository get() {
    // Each call resolves the data source and builds a new repository; this class does not itself
    // enforce the Singleton scope recorded in its metadata.
    return provideClearCacheRepository$data_bosnaRelease(clearCacheSharedPreferencesDataSourceProvider.get());
  }

  /**
   * Equivalent to the constructor; the provider is stored as given, without a null check.
   */
  public static RepositoryProvidesModule_ProvideClearCacheRepository$data_bosnaReleaseFactory create(
      Provider<ClearCacheSharedPreferencesDataSource> clearCacheSharedPreferencesDataSourceProvider) {
    return new RepositoryProvidesModule_ProvideClearCacheRepository$data_bosnaReleaseFactory(clearCacheSharedPreferencesDataSourceProvider);
  }

  public static IClearCacheRepository provideClearCacheRepository$data_bosnaRelease(
      ClearCacheSharedPreferencesDataSource clearCacheSharedPreferencesDataSource) {
    // Passes the data source through unchanged and rejects a null repository with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryProvidesModule.INSTANCE.provideClearCacheRepository$data_bosnaRelease(clearCacheSharedPreferencesDataSource));
  }
}
