/*
 * Supplies the QR code repository for injection. It combines a network data source, a market
 * config and a local data source, passed in that order to RepositoryProvidesModule.INSTANCE. get()
 * resolves the three providers on each call, and the static provide method rejects a null result
 * with an exception. create builds the factory from the three providers, and the constructor only
 * stores them.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.qrcode.local.QrCodeLocalDataSource;
import com.cydedor.data.datasource.qrcode.network.QRCodeNetworkDataSource;
import com.cydedor.data.repository.qrcode.IQRCodeURLRepository;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope metadata only: the factory stores providers, not a built repository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryProvidesModule_ProvideQRCodeRepository$data_bosnaReleaseFactory implements Factory<IQRCodeURLRepository> {
  private final Provider<QRCodeNetworkDataSource> qrCodeNetworkDataSourceProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  /**
   * Holds the provider for the local data source. Its value is passed as the third argument to the
   * module, after the market config.
   */
  private final Provider<QrCodeLocalDataSource> getQrCodeLocalDataSourceProvider;

  public RepositoryProvidesModule_ProvideQRCodeRepository$data_bosnaReleaseFactory(
      Provider<QRCodeNetworkDataSource> qrCodeNetworkDataSourceProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<QrCodeLocalDataSource> getQrCodeLocalDataSourceProvider) {
    this.qrCodeNetworkDataSourceProvider = qrCodeNetworkDataSourceProvider;
    this.marketConfigProvider = marketConfigProvider;
    this.getQrCodeLocalDataSourceProvider = getQrCodeLocalDataSourceProvider;
  }

  @Override
  public IQRCodeURLRepository get() {
    // The order of resolution is network source, market config, then local source. An exception
    // from any provider stops the build before the module runs.
    return provideQRCodeRepository$data_bosnaRelease(qrCodeNetworkDataSourceProvider.get(), marketConfigProvider.get(), getQrCodeLocalDataSourceProvider.get());
  }

  public static RepositoryProvidesModule_ProvideQRCodeRepository$data_bosnaReleaseFactory create(
      Provider<QRCodeNetworkDataSource> qrCodeNetworkDataSourceProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<QrCodeLocalDataSource> getQrCodeLocalDataSourceProvider) {
    return new RepositoryProvidesModule_ProvideQRCodeRepository$data_bosnaReleaseFactory(qrCodeNetworkDataSourceProvider, marketConfigProvider, getQrCodeLocalDataSourceProvider);
  }

  /**
   * Builds the repository from instances the caller already has, without going through providers.
   */
  public static IQRCodeURLRepository provideQRCodeRepository$data_bosnaRelease(
      QRCodeNetworkDataSource qrCodeNetworkDataSource, MarketConfig marketConfig,
      QrCodeLocalDataSource getQrCodeLocalDataSource) {
    // Throws a NullPointerException when the module returns null, instead of returning it to the
    // injector.
    return Preconditions.checkNotNullFromProvides(RepositoryProvidesModule.INSTANCE.provideQRCodeRepository$data_bosnaRelease(qrCodeNetworkDataSource, marketConfig, getQrCodeLocalDataSource));
  }
}
