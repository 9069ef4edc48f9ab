/*
 * Supplies the quest repository to the dependency graph. get() takes a quest network data source
 * and a market config from the stored providers and passes them through the static provide method
 * to the module's single instance. A null result is rejected there. The factory holds no
 * repository, so each get() call makes a new one unless the scoped binding is cached by the
 * caller.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.quest.network.QuestNetworkDataSource;
import com.cydedor.data.repository.quest.IQuestRepository;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class QuestRepositoryModule_ProvideQuestRepository$data_bosnaReleaseFactory implements Factory<IQuestRepository> {
  private final Provider<QuestNetworkDataSource> questNetworkDataSourceProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public QuestRepositoryModule_ProvideQuestRepository$data_bosnaReleaseFactory(
      Provider<QuestNetworkDataSource> questNetworkDataSourceProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.questNetworkDataSourceProvider = questNetworkDataSourceProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public IQuestRepository get() {
    // Both providers are queried on every call; the data source provider goes first because Java
    // evaluates arguments left to right.
    return provideQuestRepository$data_bosnaRelease(questNetworkDataSourceProvider.get(), marketConfigProvider.get());
  }

  public static QuestRepositoryModule_ProvideQuestRepository$data_bosnaReleaseFactory create(
      Provider<QuestNetworkDataSource> questNetworkDataSourceProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new QuestRepositoryModule_ProvideQuestRepository$data_bosnaReleaseFactory(questNetworkDataSourceProvider, marketConfigProvider);
  }

  public static IQuestRepository provideQuestRepository$data_bosnaRelease(
      QuestNetworkDataSource questNetworkDataSource, MarketConfig marketConfig) {
    // checkNotNullFromProvides throws when the module returns null, so a missing repository fails
    // at injection time.
    return Preconditions.checkNotNullFromProvides(QuestRepositoryModule.INSTANCE.provideQuestRepository$data_bosnaRelease(questNetworkDataSource, marketConfig));
  }
}
