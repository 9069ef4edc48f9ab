/*
 * Supplies the user-settings repository to dependency injection by resolving a network data source
 * and a MarketConfig from two providers and passing them to the module's provide method. No
 * instance is kept in the factory, so each get() call asks the module again; the empty qualifier
 * metadata means neither dependency is qualified.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.usersettings.UserSettingsNetworkDataSource;
import com.cydedor.data.repository.usersettings.UserSettingsRepositoryInterface;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
    "KotlinInternalInJava"
})
public final class RepositoryProvidesModule_ProvideUserSettingsRepository$data_bosnaReleaseFactory implements Factory<UserSettingsRepositoryInterface> {
  private final Provider<UserSettingsNetworkDataSource> userSettingsNetworkDataSourceProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public RepositoryProvidesModule_ProvideUserSettingsRepository$data_bosnaReleaseFactory(
      Provider<UserSettingsNetworkDataSource> userSettingsNetworkDataSourceProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.userSettingsNetworkDataSourceProvider = userSettingsNetworkDataSourceProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public UserSettingsRepositoryInterface get() {
    // The network data source is resolved before the market config; if either provider throws, the
    // module is never called.
    return provideUserSettingsRepository$data_bosnaRelease(userSettingsNetworkDataSourceProvider.get(), marketConfigProvider.get());
  }

  // Has the same effect as the constructor: it only stores the two providers and resolves nothing
  // until get() runs.
  public static RepositoryProvidesModule_ProvideUserSettingsRepository$data_bosnaReleaseFactory create(
      Provider<UserSettingsNetworkDataSource> userSettingsNetworkDataSourceProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new RepositoryProvidesModule_ProvideUserSettingsRepository$data_bosnaReleaseFactory(userSettingsNetworkDataSourceProvider, marketConfigProvider);
  }

  public static UserSettingsRepositoryInterface provideUserSettingsRepository$data_bosnaRelease(
      UserSettingsNetworkDataSource userSettingsNetworkDataSource, MarketConfig marketConfig) {
    // A null result from the module is turned into a NullPointerException instead of being
    // returned to the caller.
    return Preconditions.checkNotNullFromProvides(RepositoryProvidesModule.INSTANCE.provideUserSettingsRepository$data_bosnaRelease(userSettingsNetworkDataSource, marketConfig));
  }
}
