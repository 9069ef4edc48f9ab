/*
 * Supplies the QuestNotificationSocketClient from NetworkModule, which takes no inputs. The
 * factory therefore holds no fields, and every caller of create() shares one instance of it.
 */
package com.cydedor.data.di.network;

import com.cydedor.data.service.socket.QuestNotificationSocketClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideQuestNotificationSocketClient$data_bosnaReleaseFactory implements Factory<QuestNotificationSocketClient> {
  @Override
  public QuestNotificationSocketClient get() {
    // Each call goes back to the module, so this factory alone does not make the client a single
    // shared object.
    return provideQuestNotificationSocketClient$data_bosnaRelease();
  }

  public static NetworkModule_ProvideQuestNotificationSocketClient$data_bosnaReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static QuestNotificationSocketClient provideQuestNotificationSocketClient$data_bosnaRelease(
      ) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideQuestNotificationSocketClient$data_bosnaRelease());
  }

  /**
   * This holder class loads only when create() first reads INSTANCE. The JVM runs its static
   * initializer once, so the shared factory is built lazily and needs no extra locking.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideQuestNotificationSocketClient$data_bosnaReleaseFactory INSTANCE = new NetworkModule_ProvideQuestNotificationSocketClient$data_bosnaReleaseFactory();
  }
}
