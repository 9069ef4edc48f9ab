/*
 * Supplies Lucky6RepositoryInterface by resolving a Lucky6NetworkDataSource from its provider on
 * each get() and passing it through the static provide method to
 * RepositoryProvidesModule.INSTANCE. checkNotNullFromProvides rejects a null result from the
 * module.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.numbers.lucky6.network.Lucky6NetworkDataSource;
import com.cydedor.data.repository.numbers.lucky6.Lucky6RepositoryInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryProvidesModule_ProvideLucky6Repository$data_bosnaReleaseFactory implements Factory<Lucky6RepositoryInterface> {
  private final Provider<Lucky6NetworkDataSource> lucky6NetworkDataSourceProvider;

  public RepositoryProvidesModule_ProvideLucky6Repository$data_bosnaReleaseFactory(
      Provider<Lucky6NetworkDataSource> lucky6NetworkDataSourceProvider) {
    this.lucky6NetworkDataSourceProvider = lucky6NetworkDataSourceProvider;
  }

  @Override
  public Lucky6RepositoryInterface get() {
    // Nothing is cached here: every call queries the provider again and calls the module again.
    return provideLucky6Repository$data_bosnaRelease(lucky6NetworkDataSourceProvider.get());
  }

  public static RepositoryProvidesModule_ProvideLucky6Repository$data_bosnaReleaseFactory create(
      Provider<Lucky6NetworkDataSource> lucky6NetworkDataSourceProvider) {
    return new RepositoryProvidesModule_ProvideLucky6Repository$data_bosnaReleaseFactory(lucky6NetworkDataSourceProvider);
  }

  public static Lucky6RepositoryInterface provideLucky6Repository$data_bosnaRelease(
      Lucky6NetworkDataSource lucky6NetworkDataSource) {
    // Callers that already hold a data source can call this static method directly and skip the
    // provider; the null check still applies.
    return Preconditions.checkNotNullFromProvides(RepositoryProvidesModule.INSTANCE.provideLucky6Repository$data_bosnaRelease(lucky6NetworkDataSource));
  }
}
