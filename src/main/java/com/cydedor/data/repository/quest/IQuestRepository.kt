/*
 * Declares the suspend contract for quest data: the lobby, player progress, game type and provider
 * lists, paged and full game lists, checkpoint history, available rewards and reward claiming.
 * Each call takes one parameter object and returns a Result that holds either the mapped data or a
 * UIError. QuestRepository implements it on top of a network data source, and the socket-based
 * notification stream sits in a separate interface.
 */
package com.cydedor.data.repository.quest

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.casino.data.CasinoGame
import com.cydedor.data.repository.casino.data.GameType
import com.cydedor.data.repository.casino.data.Provider
import com.cydedor.data.repository.quest.allGames.QuestAllGamesParams
import com.cydedor.data.repository.quest.availableRewards.QuestAvailableRewardsParams
import com.cydedor.data.repository.quest.details.QuestCheckpointData
import com.cydedor.data.repository.quest.gameTypes.QuestGameTypesParams
import com.cydedor.data.repository.quest.games.QuestGamesData
import com.cydedor.data.repository.quest.games.QuestGamesParams
import com.cydedor.data.repository.quest.lobby.QuestAvailableRewards
import com.cydedor.data.repository.quest.lobby.QuestLobbyData
import com.cydedor.data.repository.quest.lobby.QuestLobbyParams
import com.cydedor.data.repository.quest.progress.QuestProgressData
import com.cydedor.data.repository.quest.progress.QuestProgressParams
import com.cydedor.data.repository.quest.providers.QuestProvidersParams
import com.cydedor.data.repository.quest.store.QuestClaimRewardData
import com.cydedor.data.repository.quest.store.QuestClaimRewardParams
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.quest.details.QuestCheckpointHistoryParams

/**
 * Every method is suspend, so callers must run it inside a coroutine.
 */
interface IQuestRepository {

    suspend fun getQuestLobby(fetchParams: QuestLobbyParams): Result<QuestLobbyData, UIError>

    suspend fun getQuestProgress(fetchParams: QuestProgressParams): Result<QuestProgressData, UIError>

    suspend fun getQuestGameTypes(fetchParams: QuestGameTypesParams): Result<List<GameType>, UIError>

    suspend fun getQuestProviders(fetchParams: QuestProvidersParams): Result<List<Provider>, UIError>

    /**
     * Returns a QuestGamesData wrapper rather than a bare list, because this request carries
     * paging values, unlike getQuestAllGames.
     */
    suspend fun getQuestGames(fetchParams: QuestGamesParams): Result<QuestGamesData, UIError>

    suspend fun getQuestAllGames(fetchParams: QuestAllGamesParams): Result<List<CasinoGame>, UIError>

    /**
     * The checkpoint history params come from the usecase package, while every other params type
     * here sits under the repository package.
     */
    suspend fun getQuestCheckpointHistory(fetchParams: QuestCheckpointHistoryParams): Result<List<QuestCheckpointData>, UIError>

    suspend fun getQuestAvailableRewards(fetchParams: QuestAvailableRewardsParams): Result<List<QuestAvailableRewards>, UIError>

    suspend fun claimQuestReward(fetchParams: QuestClaimRewardParams): Result<QuestClaimRewardData, UIError>

}
