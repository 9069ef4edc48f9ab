/*
 * Supplies ILocaleSettingsRepository to a Dagger graph: get() asks the stored provider for a
 * LocaleSettingsLocalDataSource and hands it to the static provide method, which delegates to
 * RepositoryProvidesModule.INSTANCE and rejects a null result. create() and the constructor only
 * store the provider, so no dependency is resolved until get() runs.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.localeSettings.local.LocaleSettingsLocalDataSource;
import com.cydedor.data.repository.localeSettings.ILocaleSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryProvidesModule_ProvideLocaleSettingsRepository$data_bosnaReleaseFactory implements Factory<ILocaleSettingsRepository> {
  private final Provider<LocaleSettingsLocalDataSource> localeSettingsLocalDataSourceProvider;

  public RepositoryProvidesModule_ProvideLocaleSettingsRepository$data_bosnaReleaseFactory(
      Provider<LocaleSettingsLocalDataSource> localeSettingsLocalDataSourceProvider) {
    this.localeSettingsLocalDataSourceProvider = localeSettingsLocalDataSourceProvider;
  }

  @Override
  public ILocaleSettingsRepository get() {
    // The data source is fetched from its provider again on each call, and nothing is cached here;
    // any single-instance behaviour has to come from outside this class.
    return provideLocaleSettingsRepository$data_bosnaRelease(localeSettingsLocalDataSourceProvider.get());
  }

  public static RepositoryProvidesModule_ProvideLocaleSettingsRepository$data_bosnaReleaseFactory create(
      Provider<LocaleSettingsLocalDataSource> localeSettingsLocalDataSourceProvider) {
    return new RepositoryProvidesModule_ProvideLocaleSettingsRepository$data_bosnaReleaseFactory(localeSettingsLocalDataSourceProvider);
  }

  public static ILocaleSettingsRepository provideLocaleSettingsRepository$data_bosnaRelease(
      LocaleSettingsLocalDataSource localeSettingsLocalDataSource) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(RepositoryProvidesModule.INSTANCE.provideLocaleSettingsRepository$data_bosnaRelease(localeSettingsLocalDataSource));
  }
}
