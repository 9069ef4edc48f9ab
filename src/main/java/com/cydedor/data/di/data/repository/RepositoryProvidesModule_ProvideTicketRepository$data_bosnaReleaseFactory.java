/*
 * Supplies the singleton-scoped ITicketRepository from a single TicketNetworkDataSource. get()
 * resolves the one provider and passes its value to the static provide method, which delegates to
 * RepositoryProvidesModule and rejects a null result. The static method can also be called
 * directly with an existing data source.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.ticket.network.TicketNetworkDataSource;
import com.cydedor.data.repository.ticket.ITicketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No qualifier applies, and get() keeps no instance. Any single-instance reuse therefore depends
 * on whoever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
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
public final class RepositoryProvidesModule_ProvideTicketRepository$data_bosnaReleaseFactory implements Factory<ITicketRepository> {
  private final Provider<TicketNetworkDataSource> networkDataSourceProvider;

  public RepositoryProvidesModule_ProvideTicketRepository$data_bosnaReleaseFactory(
      Provider<TicketNetworkDataSource> networkDataSourceProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
  }

  @Override
  public ITicketRepository get() {
    // The provider is resolved on every call, never when the factory is constructed.
    return provideTicketRepository$data_bosnaRelease(networkDataSourceProvider.get());
  }

  public static RepositoryProvidesModule_ProvideTicketRepository$data_bosnaReleaseFactory create(
      Provider<TicketNetworkDataSource> networkDataSourceProvider) {
    return new RepositoryProvidesModule_ProvideTicketRepository$data_bosnaReleaseFactory(networkDataSourceProvider);
  }

  public static ITicketRepository provideTicketRepository$data_bosnaRelease(
      TicketNetworkDataSource networkDataSource) {
    // A null from the module method raises NullPointerException instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(RepositoryProvidesModule.INSTANCE.provideTicketRepository$data_bosnaRelease(networkDataSource));
  }
}
