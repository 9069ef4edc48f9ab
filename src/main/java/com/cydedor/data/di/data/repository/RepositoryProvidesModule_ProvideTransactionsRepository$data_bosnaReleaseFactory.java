/*
 * Supplies the singleton-scoped ITransactionsRepository from a TransactionsNetworkDataSource. The
 * provider is kept as given and resolved only when get() runs. The static provide method then
 * delegates to RepositoryProvidesModule and checks the result for null. create(...) and the
 * constructor produce the same factory.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.transactions.network.TransactionsNetworkDataSource;
import com.cydedor.data.repository.transactions.ITransactionsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This is metadata only: the empty qualifier list means plain type matching. The Singleton scope
 * is not enforced by get(), which builds a new repository per call.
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
public final class RepositoryProvidesModule_ProvideTransactionsRepository$data_bosnaReleaseFactory implements Factory<ITransactionsRepository> {
  // This provider stays unresolved until get(). If it fails there, get() fails before the module
  // method is reached.
  private final Provider<TransactionsNetworkDataSource> transactionsNetworkDataSourceProvider;

  public RepositoryProvidesModule_ProvideTransactionsRepository$data_bosnaReleaseFactory(
      Provider<TransactionsNetworkDataSource> transactionsNetworkDataSourceProvider) {
    this.transactionsNetworkDataSourceProvider = transactionsNetworkDataSourceProvider;
  }

  @Override
  public ITransactionsRepository get() {
    return provideTransactionsRepository$data_bosnaRelease(transactionsNetworkDataSourceProvider.get());
  }

  public static RepositoryProvidesModule_ProvideTransactionsRepository$data_bosnaReleaseFactory create(
      Provider<TransactionsNetworkDataSource> transactionsNetworkDataSourceProvider) {
    return new RepositoryProvidesModule_ProvideTransactionsRepository$data_bosnaReleaseFactory(transactionsNetworkDataSourceProvider);
  }

  public static ITransactionsRepository provideTransactionsRepository$data_bosnaRelease(
      TransactionsNetworkDataSource transactionsNetworkDataSource) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RepositoryProvidesModule.INSTANCE.provideTransactionsRepository$data_bosnaRelease(transactionsNetworkDataSource));
  }
}
