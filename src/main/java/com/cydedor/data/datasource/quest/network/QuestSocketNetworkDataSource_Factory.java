/*
 * Creates QuestSocketNetworkDataSource objects for Dagger from three dependencies, each held as a
 * provider: a QuestNotificationSocketClient, a QuestNotificationResponseMapper, and a coroutine
 * dispatcher qualified as IoDispatcher. create stores the providers in a new factory, get resolves
 * them, and newInstance passes the values straight to the data source constructor. The factory
 * keeps no built object, so each get yields a new data source.
 */
package com.cydedor.data.datasource.quest.network;

import com.cydedor.data.service.model.quest.notification.mapper.QuestNotificationResponseMapper;
import com.cydedor.data.service.socket.QuestNotificationSocketClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
public final class QuestSocketNetworkDataSource_Factory implements Factory<QuestSocketNetworkDataSource> {
  private final Provider<QuestNotificationSocketClient> questNotificationSocketClientProvider;

  private final Provider<QuestNotificationResponseMapper> questNotificationResponseMapperProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public QuestSocketNetworkDataSource_Factory(
      Provider<QuestNotificationSocketClient> questNotificationSocketClientProvider,
      Provider<QuestNotificationResponseMapper> questNotificationResponseMapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.questNotificationSocketClientProvider = questNotificationSocketClientProvider;
    this.questNotificationResponseMapperProvider = questNotificationResponseMapperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * The three providers are queried left to right at call time, so if an earlier one throws, the
   * later ones are never asked.
   */
  @Override
  public QuestSocketNetworkDataSource get() {
    return newInstance(questNotificationSocketClientProvider.get(), questNotificationResponseMapperProvider.get(), ioDispatcherProvider.get());
  }

  public static QuestSocketNetworkDataSource_Factory create(
      Provider<QuestNotificationSocketClient> questNotificationSocketClientProvider,
      Provider<QuestNotificationResponseMapper> questNotificationResponseMapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new QuestSocketNetworkDataSource_Factory(questNotificationSocketClientProvider, questNotificationResponseMapperProvider, ioDispatcherProvider);
  }

  /**
   * Argument order must stay in step with the data source constructor, since the client, mapper
   * and dispatcher are passed through unchanged.
   */
  public static QuestSocketNetworkDataSource newInstance(
      QuestNotificationSocketClient questNotificationSocketClient,
      QuestNotificationResponseMapper questNotificationResponseMapper, CoroutineDispatcher ioDispatcher) {
    return new QuestSocketNetworkDataSource(questNotificationSocketClient, questNotificationResponseMapper, ioDispatcher);
  }
}
