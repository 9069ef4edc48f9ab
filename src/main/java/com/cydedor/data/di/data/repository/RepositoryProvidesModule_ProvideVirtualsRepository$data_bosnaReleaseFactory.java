/*
 * Supplies the virtuals repository to dependency injection: get() asks its one provider for a
 * network data source and passes it to the module, which builds the repository.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.virtuals.VirtualsNetworkDataSource;
import com.cydedor.data.repository.virtuals.IVirtualsRepository;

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
public final class RepositoryProvidesModule_ProvideVirtualsRepository$data_bosnaReleaseFactory implements Factory<IVirtualsRepository> {
  private final Provider<VirtualsNetworkDataSource> networkDataSourceProvider;

  public RepositoryProvidesModule_ProvideVirtualsRepository$data_bosnaReleaseFactory(
      Provider<VirtualsNetworkDataSource> networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public IVirtualsRepository get() {
    // Nothing is cached in this factory, so every call asks the provider again and returns
    // whatever repository the module builds.
    return provideVirtualsRepository$data_bosnaRelease(networkDataSourceProvider.get());
  }

  public static RepositoryProvidesModule_ProvideVirtualsRepository$data_bosnaReleaseFactory create(
      Provider<VirtualsNetworkDataSource> networkDataSourceProvider) {
    return new RepositoryProvidesModule_ProvideVirtualsRepository$data_bosnaReleaseFactory(networkDataSourceProvider);
  }

  // Can be called directly when the data source is already in hand, which skips the provider.
  public static IVirtualsRepository provideVirtualsRepository$data_bosnaRelease(
      VirtualsNetworkDataSource networkDataSource) {
    // A null from the module is turned into a NullPointerException rather than passed on.
    return Preconditions.checkNotNullFromProvides(RepositoryProvidesModule.INSTANCE.provideVirtualsRepository$data_bosnaRelease(networkDataSource));
  }
}
