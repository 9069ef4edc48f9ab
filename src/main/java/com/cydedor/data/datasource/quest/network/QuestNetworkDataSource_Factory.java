/*
 * Dagger factory that turns a QuestApiService provider and a dispatcher provider into
 * QuestNetworkDataSource objects. get asks each provider for a value and forwards both to
 * newInstance; no built object is stored, so repeated get calls give separate instances.
 */
package com.cydedor.data.datasource.quest.network;

import com.cydedor.data.service.QuestApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
public final class QuestNetworkDataSource_Factory implements Factory<QuestNetworkDataSource> {
  private final Provider<QuestApiService> apiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public QuestNetworkDataSource_Factory(Provider<QuestApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public QuestNetworkDataSource get() {
    return newInstance(apiServiceProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Static entry point used to wire the factory; it only wraps the given providers and asks
   * neither of them for a value.
   */
  public static QuestNetworkDataSource_Factory create(Provider<QuestApiService> apiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new QuestNetworkDataSource_Factory(apiServiceProvider, ioDispatcherProvider);
  }

  public static QuestNetworkDataSource newInstance(QuestApiService apiService,
      CoroutineDispatcher ioDispatcher) {
    return new QuestNetworkDataSource(apiService, ioDispatcher);
  }
}
