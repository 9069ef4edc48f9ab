/*
 * Supplies the singleton-scoped SingleResultRepository keyed by kotlin Unit that yields
 * UserCredentialsData. It is built from a SharedPreferences-backed credentials data source and an
 * IO-qualified coroutine dispatcher. Because Unit has a single value, the fetch parameter carries
 * no information. get() resolves both providers and forwards them to the static provide method,
 * which delegates to RepositoryProvidesModule and rejects null.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.usercredentials.UserCredentialsSharedPreferencesDataSource;
import com.cydedor.data.repository.SingleResultRepository;
import com.cydedor.data.repository.usercredentials.UserCredentialsData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Only the dispatcher carries a qualifier, so it must be the IoDispatcher binding. No qualifier is
 * listed for the returned repository, so its type arguments alone identify it among
 * SingleResultRepository bindings.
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
public final class RepositoryProvidesModule_ProvideUserCredentialsRepository$data_bosnaReleaseFactory implements Factory<SingleResultRepository<Unit, UserCredentialsData>> {
  // This provider is held unresolved, so constructing the factory does not touch the credentials
  // data source.
  private final Provider<UserCredentialsSharedPreferencesDataSource> userCredentialsSharedPreferencesDataSourceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RepositoryProvidesModule_ProvideUserCredentialsRepository$data_bosnaReleaseFactory(
      Provider<UserCredentialsSharedPreferencesDataSource> userCredentialsSharedPreferencesDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.userCredentialsSharedPreferencesDataSourceProvider = userCredentialsSharedPreferencesDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SingleResultRepository<Unit, UserCredentialsData> get() {
    // Resolves the credentials source first and the dispatcher second, both anew on each call, so
    // nothing is cached here.
    return provideUserCredentialsRepository$data_bosnaRelease(userCredentialsSharedPreferencesDataSourceProvider.get(), ioDispatcherProvider.get());
  }

  public static RepositoryProvidesModule_ProvideUserCredentialsRepository$data_bosnaReleaseFactory create(
      Provider<UserCredentialsSharedPreferencesDataSource> userCredentialsSharedPreferencesDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RepositoryProvidesModule_ProvideUserCredentialsRepository$data_bosnaReleaseFactory(userCredentialsSharedPreferencesDataSourceProvider, ioDispatcherProvider);
  }

  public static SingleResultRepository<Unit, UserCredentialsData> provideUserCredentialsRepository$data_bosnaRelease(
      UserCredentialsSharedPreferencesDataSource userCredentialsSharedPreferencesDataSource,
      CoroutineDispatcher ioDispatcher) {
    // A null repository from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryProvidesModule.INSTANCE.provideUserCredentialsRepository$data_bosnaRelease(userCredentialsSharedPreferencesDataSource, ioDispatcher));
  }
}
