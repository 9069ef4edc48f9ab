/*
 * Supplies IMozzAppRepository from one MozzAppNetworkDataSource. The constructor and create()
 * store its provider, and get() resolves it and hands it to the static provide method. That method
 * delegates to RepositoryProvidesModule.INSTANCE and throws NullPointerException if the module
 * returns null.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.mozzApp.MozzAppNetworkDataSource;
import com.cydedor.data.repository.mozzApp.IMozzAppRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryProvidesModule_ProvideMozzAppRepository$data_bosnaReleaseFactory implements Factory<IMozzAppRepository> {
  /**
   * This provider is read on every get(); the factory never keeps an instance of the data source
   * itself.
   */
  private final Provider<MozzAppNetworkDataSource> networkDataSourceProvider;

  public RepositoryProvidesModule_ProvideMozzAppRepository$data_bosnaReleaseFactory(
      Provider<MozzAppNetworkDataSource> networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public IMozzAppRepository get() {
    // Returns whatever the module builds. Whether that is a new repository on each call depends on
    // the module and on any scoping applied outside this class.
    return provideMozzAppRepository$data_bosnaRelease(networkDataSourceProvider.get());
  }

  public static RepositoryProvidesModule_ProvideMozzAppRepository$data_bosnaReleaseFactory create(
      Provider<MozzAppNetworkDataSource> networkDataSourceProvider) {
    return new RepositoryProvidesModule_ProvideMozzAppRepository$data_bosnaReleaseFactory(networkDataSourceProvider);
  }

  public static IMozzAppRepository provideMozzAppRepository$data_bosnaRelease(
      MozzAppNetworkDataSource networkDataSource) {
    return Preconditions.checkNotNullFromProvides(RepositoryProvidesModule.INSTANCE.provideMozzAppRepository$data_bosnaRelease(networkDataSource));
  }
}
