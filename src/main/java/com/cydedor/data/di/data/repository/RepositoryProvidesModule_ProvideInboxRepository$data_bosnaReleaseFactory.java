/*
 * Supplies the inbox repository from a single network data source. get() resolves the provider
 * once per call and passes the value through the static provide method to
 * RepositoryProvidesModule, whose result must not be null. The constructor and create() only store
 * the provider, so no network source exists until the first get().
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.inbox.network.InboxNetworkDataSource;
import com.cydedor.data.repository.inbox.InboxRepositoryInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No instance is kept here, so each get() builds another repository. The singleton scope is
 * metadata only.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryProvidesModule_ProvideInboxRepository$data_bosnaReleaseFactory implements Factory<InboxRepositoryInterface> {
  private final Provider<InboxNetworkDataSource> inboxNetworkDataSourceProvider;

  public RepositoryProvidesModule_ProvideInboxRepository$data_bosnaReleaseFactory(
      Provider<InboxNetworkDataSource> inboxNetworkDataSourceProvider) {
    this.inboxNetworkDataSourceProvider = inboxNetworkDataSourceProvider;
  }

  @Override
  public InboxRepositoryInterface get() {
    return provideInboxRepository$data_bosnaRelease(inboxNetworkDataSourceProvider.get());
  }

  public static RepositoryProvidesModule_ProvideInboxRepository$data_bosnaReleaseFactory create(
      Provider<InboxNetworkDataSource> inboxNetworkDataSourceProvider) {
    return new RepositoryProvidesModule_ProvideInboxRepository$data_bosnaReleaseFactory(inboxNetworkDataSourceProvider);
  }

  public static InboxRepositoryInterface provideInboxRepository$data_bosnaRelease(
      InboxNetworkDataSource inboxNetworkDataSource) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryProvidesModule.INSTANCE.provideInboxRepository$data_bosnaRelease(inboxNetworkDataSource));
  }
}
