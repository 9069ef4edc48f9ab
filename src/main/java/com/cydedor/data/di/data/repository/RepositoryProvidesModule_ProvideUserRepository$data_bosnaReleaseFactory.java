/*
 * Builds the user repository for dependency injection: get() pulls a shared-preferences data
 * source, a network data source and a coroutine dispatcher from their providers and passes them to
 * the module's provide method. The class keeps only the three providers and no built instance, so
 * each get() returns whatever the module builds on that call; the Singleton scope is recorded only
 * as annotation metadata.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.user.local.UserSharedPreferencesDataSource;
import com.cydedor.data.datasource.user.network.UserNetworkDataSource;
import com.cydedor.data.repository.user.IUserRepository;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryProvidesModule_ProvideUserRepository$data_bosnaReleaseFactory implements Factory<IUserRepository> {
  private final Provider<UserSharedPreferencesDataSource> userSharedPreferencesDataSourceProvider;

  private final Provider<UserNetworkDataSource> userNetworkDataSourceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RepositoryProvidesModule_ProvideUserRepository$data_bosnaReleaseFactory(
      Provider<UserSharedPreferencesDataSource> userSharedPreferencesDataSourceProvider,
      Provider<UserNetworkDataSource> userNetworkDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.userSharedPreferencesDataSourceProvider = userSharedPreferencesDataSourceProvider;
    this.userNetworkDataSourceProvider = userNetworkDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public IUserRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in the order
    // preferences, network, dispatcher; an exception from any of them stops the call before the
    // module runs.
    return provideUserRepository$data_bosnaRelease(userSharedPreferencesDataSourceProvider.get(), userNetworkDataSourceProvider.get(), ioDispatcherProvider.get());
  }

  public static RepositoryProvidesModule_ProvideUserRepository$data_bosnaReleaseFactory create(
      Provider<UserSharedPreferencesDataSource> userSharedPreferencesDataSourceProvider,
      Provider<UserNetworkDataSource> userNetworkDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RepositoryProvidesModule_ProvideUserRepository$data_bosnaReleaseFactory(userSharedPreferencesDataSourceProvider, userNetworkDataSourceProvider, ioDispatcherProvider);
  }

  public static IUserRepository provideUserRepository$data_bosnaRelease(
      UserSharedPreferencesDataSource userSharedPreferencesDataSource,
      UserNetworkDataSource userNetworkDataSource, CoroutineDispatcher ioDispatcher) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never yields a null repository.
    return Preconditions.checkNotNullFromProvides(RepositoryProvidesModule.INSTANCE.provideUserRepository$data_bosnaRelease(userSharedPreferencesDataSource, userNetworkDataSource, ioDispatcher));
  }
}
