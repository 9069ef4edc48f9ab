/*
 * Supplies the quest socket repository to the dependency graph. It combines a quest socket network
 * data source with a coroutine dispatcher. get() pulls both from the providers fixed at
 * construction and hands them to the static provide method, which calls the module's single
 * instance and rejects a null result. Nothing is cached in this class, so every get() produces a
 * new repository.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.quest.network.QuestSocketNetworkDataSource;
import com.cydedor.data.repository.quest.IQuestSocketRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
public final class QuestRepositoryModule_ProvideQuestSocketRepository$data_bosnaReleaseFactory implements Factory<IQuestSocketRepository> {
  private final Provider<QuestSocketNetworkDataSource> questSocketNetworkDataSourceProvider;

  /**
   * This provider is wired to the IoDispatcher-qualified dispatcher binding, so the repository's
   * coroutine work runs on that dispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public QuestRepositoryModule_ProvideQuestSocketRepository$data_bosnaReleaseFactory(
      Provider<QuestSocketNetworkDataSource> questSocketNetworkDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.questSocketNetworkDataSourceProvider = questSocketNetworkDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public IQuestSocketRepository get() {
    // The socket data source is obtained before the dispatcher because Java evaluates arguments
    // from left to right.
    return provideQuestSocketRepository$data_bosnaRelease(questSocketNetworkDataSourceProvider.get(), ioDispatcherProvider.get());
  }

  public static QuestRepositoryModule_ProvideQuestSocketRepository$data_bosnaReleaseFactory create(
      Provider<QuestSocketNetworkDataSource> questSocketNetworkDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new QuestRepositoryModule_ProvideQuestSocketRepository$data_bosnaReleaseFactory(questSocketNetworkDataSourceProvider, ioDispatcherProvider);
  }

  public static IQuestSocketRepository provideQuestSocketRepository$data_bosnaRelease(
      QuestSocketNetworkDataSource questSocketNetworkDataSource, CoroutineDispatcher ioDispatcher) {
    // Throws if the module yields null instead of letting a null repository reach injected
    // classes.
    return Preconditions.checkNotNullFromProvides(QuestRepositoryModule.INSTANCE.provideQuestSocketRepository$data_bosnaRelease(questSocketNetworkDataSource, ioDispatcher));
  }
}
