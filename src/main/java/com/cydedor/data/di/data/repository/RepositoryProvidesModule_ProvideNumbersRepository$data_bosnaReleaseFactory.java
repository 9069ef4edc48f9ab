/*
 * Builds the numbers repository for dependency injection. get() pulls a network data source and a
 * WebView height DAO from their providers and passes both to RepositoryProvidesModule.INSTANCE,
 * which creates the repository. A component builds this factory through the static create method.
 * Callers that already hold both objects can use the static provide method and skip the providers.
 * A null result from the module is rejected with an exception, so it is never injected.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.numbers.NumbersNetworkDataSource;
import com.cydedor.data.db.daos.WebViewHeightDao;
import com.cydedor.data.repository.numbers.common.NumbersRepositoryInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope metadata is for the Dagger component. This class caches nothing itself, so
 * each get() call reaches the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryProvidesModule_ProvideNumbersRepository$data_bosnaReleaseFactory implements Factory<NumbersRepositoryInterface> {
  private final Provider<NumbersNetworkDataSource> numbersNetworkDataSourceProvider;

  private final Provider<WebViewHeightDao> webViewHeightDaoProvider;

  public RepositoryProvidesModule_ProvideNumbersRepository$data_bosnaReleaseFactory(
      Provider<NumbersNetworkDataSource> numbersNetworkDataSourceProvider,
      Provider<WebViewHeightDao> webViewHeightDaoProvider) {
    this.numbersNetworkDataSourceProvider = numbersNetworkDataSourceProvider;
    this.webViewHeightDaoProvider = webViewHeightDaoProvider;
  }

  @Override
  public NumbersRepositoryInterface get() {
    // Each call resolves both providers again, left to right with the numbers source first. If
    // either provider throws, the module is never called.
    return provideNumbersRepository$data_bosnaRelease(numbersNetworkDataSourceProvider.get(), webViewHeightDaoProvider.get());
  }

  public static RepositoryProvidesModule_ProvideNumbersRepository$data_bosnaReleaseFactory create(
      Provider<NumbersNetworkDataSource> numbersNetworkDataSourceProvider,
      Provider<WebViewHeightDao> webViewHeightDaoProvider) {
    return new RepositoryProvidesModule_ProvideNumbersRepository$data_bosnaReleaseFactory(numbersNetworkDataSourceProvider, webViewHeightDaoProvider);
  }

  public static NumbersRepositoryInterface provideNumbersRepository$data_bosnaRelease(
      NumbersNetworkDataSource numbersNetworkDataSource, WebViewHeightDao webViewHeightDao) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(RepositoryProvidesModule.INSTANCE.provideNumbersRepository$data_bosnaRelease(numbersNetworkDataSource, webViewHeightDao));
  }
}
