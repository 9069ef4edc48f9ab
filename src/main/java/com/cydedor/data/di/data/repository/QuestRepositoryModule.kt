/*
 * Supplies Hilt's singleton component with two quest repositories: one for request-based quest
 * data through QuestNetworkDataSource, and one over QuestSocketNetworkDataSource for socket data.
 * Both are scoped @Singleton, so each is created once per component and shared by every injection
 * site. Every mapper is built inline rather than injected, so no other module has to provide them.
 */
package com.cydedor.data.di.data.repository

import com.cydedor.data.datasource.quest.network.QuestNetworkDataSource
import com.cydedor.data.datasource.quest.network.QuestSocketNetworkDataSource
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.casino.mappers.CasinoGameMapper
import com.cydedor.data.repository.quest.IQuestRepository
import com.cydedor.data.repository.quest.IQuestSocketRepository
import com.cydedor.data.repository.quest.QuestRepository
import com.cydedor.data.repository.quest.QuestSocketRepository
import com.cydedor.data.repository.quest.availableRewards.mappers.QuestAvailableRewardsMapper
import com.cydedor.data.repository.quest.details.QuestCheckpointHistoryResponseMapper
import com.cydedor.data.repository.quest.gameTypes.mappers.QuestGameTypesMapper
import com.cydedor.data.repository.quest.games.mappers.QuestGameMapper
import com.cydedor.data.repository.quest.lobby.mappers.QuestLobbyMapper
import com.cydedor.data.repository.quest.notification.mappers.QuestNotificationMapper
import com.cydedor.data.repository.quest.progress.mappers.QuestProgressMapper
import com.cydedor.data.repository.quest.providers.mappers.QuestProvidersMapper
import com.cydedor.data.repository.quest.store.mappers.QuestClaimRewardRequestMapper
import com.cydedor.data.repository.quest.store.mappers.QuestClaimRewardResponseMapper
import com.cydedor.data.support.MarketConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
internal object QuestRepositoryModule {
    @Provides
    @Singleton
    internal fun provideQuestRepository(
        questNetworkDataSource: QuestNetworkDataSource,
        marketConfig: MarketConfig,
    ): IQuestRepository {
        // Every argument after the data source is positional except the last, so their order must
        // match QuestRepository's constructor. Separate CasinoGameMapper instances go to the
        // lobby, available-rewards and game mappers and to the repository itself, and only the
        // lobby and available-rewards mappers receive MarketConfig.
        return QuestRepository(
            questNetworkDataSource,
            QuestLobbyMapper(CasinoGameMapper(), marketConfig),
            QuestGameTypesMapper(),
            QuestProvidersMapper(),
            QuestProgressMapper(),
            QuestClaimRewardRequestMapper(),
            QuestClaimRewardResponseMapper(),
            CasinoGameMapper(),
            QuestCheckpointHistoryResponseMapper(),
            QuestAvailableRewardsMapper(CasinoGameMapper(), marketConfig),
            questGameMapper = QuestGameMapper(CasinoGameMapper()),
        )
    }

    @Provides
    @Singleton
    internal fun provideQuestSocketRepository(
        questSocketNetworkDataSource: QuestSocketNetworkDataSource,
        @IoDispatcher ioDispatcher: CoroutineDispatcher
    ): IQuestSocketRepository {
        // The dispatcher qualified by @IoDispatcher is handed to the socket repository, and its
        // notification mapper is built fresh here.
        return QuestSocketRepository(questSocketNetworkDataSource, ioDispatcher,  QuestNotificationMapper())
    }

}
