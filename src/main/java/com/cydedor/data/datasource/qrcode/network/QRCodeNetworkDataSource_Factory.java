/*
 * Builds QRCodeNetworkDataSource objects for Dagger from an external API service and a coroutine
 * dispatcher, each obtained through its own provider. create and the constructor only store the
 * providers; get resolves them and delegates to newInstance, which runs the data source
 * constructor.
 */
package com.cydedor.data.datasource.qrcode.network;

import com.cydedor.data.service.NewExternalApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
public final class QRCodeNetworkDataSource_Factory implements Factory<QRCodeNetworkDataSource> {
  private final Provider<NewExternalApiService> externalApiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Both providers are kept rather than their values, so the service and dispatcher are fetched
   * anew on every get call instead of once here.
   */
  public QRCodeNetworkDataSource_Factory(Provider<NewExternalApiService> externalApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.externalApiServiceProvider = externalApiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public QRCodeNetworkDataSource get() {
    return newInstance(externalApiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static QRCodeNetworkDataSource_Factory create(
      Provider<NewExternalApiService> externalApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new QRCodeNetworkDataSource_Factory(externalApiServiceProvider, ioDispatcherProvider);
  }

  public static QRCodeNetworkDataSource newInstance(NewExternalApiService externalApiService,
      CoroutineDispatcher ioDispatcher) {
    return new QRCodeNetworkDataSource(externalApiService, ioDispatcher);
  }
}
