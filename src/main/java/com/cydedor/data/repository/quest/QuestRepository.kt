/*
 * Implements IQuestRepository by turning each parameter object into a request model, sending it
 * through QuestNetworkDataSource and converting the response with an injected mapper. Every method
 * follows the same three steps: build a URL by appending a fixed path to the base URL, call the
 * matching data source method, then put either the mapped data into Result.success or the failure
 * into a UIError.DataSourceError. The class keeps no state between calls, and it only reads the
 * injected data source and mappers. On failure it passes on the data source's error message, and
 * each method has its own fallback text for when that message is null.
 */
package com.cydedor.data.repository.quest

import com.cydedor.data.datasource.quest.network.QuestNetworkDataSource
import com.cydedor.data.datasource.quest.network.model.QuestAllGamesRequest
import com.cydedor.data.datasource.quest.network.model.QuestAvailableRewardsRequest
import com.cydedor.data.datasource.quest.network.model.QuestGameTypesRequest
import com.cydedor.data.datasource.quest.network.model.QuestLobbyRequest
import com.cydedor.data.datasource.quest.network.model.QuestProgressRequest
import com.cydedor.data.datasource.quest.network.model.QuestProvidersRequest
import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.casino.data.CasinoGame
import com.cydedor.data.repository.casino.data.GameType
import com.cydedor.data.repository.casino.data.Provider
import com.cydedor.data.repository.casino.mappers.CasinoGameMapper
import com.cydedor.data.repository.quest.allGames.QuestAllGamesParams
import com.cydedor.data.repository.quest.availableRewards.QuestAvailableRewardsParams
import com.cydedor.data.repository.quest.availableRewards.mappers.QuestAvailableRewardsMapper
import com.cydedor.data.repository.quest.details.QuestCheckpointData
import com.cydedor.data.repository.quest.details.QuestCheckpointHistoryResponseMapper
import com.cydedor.data.repository.quest.gameTypes.QuestGameTypesParams
import com.cydedor.data.repository.quest.gameTypes.mappers.QuestGameTypesMapper
import com.cydedor.data.repository.quest.games.QuestGamesData
import com.cydedor.data.repository.quest.games.QuestGamesParams
import com.cydedor.data.repository.quest.games.mappers.QuestGameMapper
import com.cydedor.data.repository.quest.lobby.QuestAvailableRewards
import com.cydedor.data.repository.quest.lobby.QuestLobbyData
import com.cydedor.data.repository.quest.lobby.QuestLobbyParams
import com.cydedor.data.repository.quest.lobby.mappers.QuestLobbyMapper
import com.cydedor.data.repository.quest.progress.QuestProgressData
import com.cydedor.data.repository.quest.progress.QuestProgressParams
import com.cydedor.data.repository.quest.progress.mappers.QuestProgressMapper
import com.cydedor.data.repository.quest.providers.QuestProvidersParams
import com.cydedor.data.repository.quest.providers.mappers.QuestProvidersMapper
import com.cydedor.data.repository.quest.store.QuestClaimRewardData
import com.cydedor.data.repository.quest.store.QuestClaimRewardParams
import com.cydedor.data.repository.quest.store.mappers.QuestClaimRewardRequestMapper
import com.cydedor.data.repository.quest.store.mappers.QuestClaimRewardResponseMapper
import com.cydedor.data.service.Result
import com.cydedor.data.service.model.quest.details.QuestCheckpointHistoryRequest
import com.cydedor.data.service.model.quest.games.QuestGamesFilterRequestItem
import com.cydedor.data.service.model.quest.games.QuestGamesPaginationRequest
import com.cydedor.data.service.model.quest.games.QuestGamesRequest
import com.cydedor.data.service.model.quest.games.QuestGamesRequestBody
import com.cydedor.data.usecase.quest.details.QuestCheckpointHistoryParams

/**
 * The quest uuid is added straight after this path with no separator check, so baseUrl should have
 * no trailing slash: base B and uuid Q give B/quests/point-history/Q.
 */
private const val QUEST_CHECKPOINTS_HISTORY_SUFFIX = "/quests/point-history/"
/**
 * This suffix is appended to the url already held in the claim params, not to a separate base URL
 * field.
 */
private const val QUEST_CLAIM_REWARD_SUFFIX = "/quests/rewards"

/**
 * Each mapper serves exactly one method. claimQuestReward is the only method that maps the request
 * as well as the response; the other methods build their request models inline.
 */
class QuestRepository(
    private val questNetworkDataSource: QuestNetworkDataSource,
    private val questLobbyMapper: QuestLobbyMapper,
    private val questGameTypesMapper: QuestGameTypesMapper,
    private val questProvidersMapper: QuestProvidersMapper,
    private val questProgressMapper: QuestProgressMapper,
    private val questClaimRewardRequestMapper: QuestClaimRewardRequestMapper,
    private val questClaimRewardResponseMapper: QuestClaimRewardResponseMapper,
    private val casinoGameMapper: CasinoGameMapper,
    private val questCheckpointHistoryResponseMapper: QuestCheckpointHistoryResponseMapper,
    private val questAvailableRewardsMapper: QuestAvailableRewardsMapper,
    private val questGameMapper: QuestGameMapper
) : IQuestRepository {

    /**
     * Copies the params with the claim suffix added to url before the request mapper sees them, so
     * the mapper gets the full endpoint. A caller whose url already ends in the suffix would get
     * it twice.
     */
    override suspend fun claimQuestReward(fetchParams: QuestClaimRewardParams): Result<QuestClaimRewardData, UIError> {
        val request = questClaimRewardRequestMapper.map(
            fetchParams.copy(
                url = fetchParams.url + QUEST_CLAIM_REWARD_SUFFIX,
                omegaSessionKey = fetchParams.omegaSessionKey
            )
        )
        val result = questNetworkDataSource.claimQuestReward(request)
        return if (result.isSuccess) {
            Result.success(questClaimRewardResponseMapper.map(result.data))
        } else {
            // Every failing call in this class becomes a DataSourceError with
            // DataErrorType.UNKNOWN. Only the data source error's message is read, never its
            // cause.
            Result.error(UIError.DataSourceError(result.error.message ?: "Unsuccessful response claiming quest reward", DataErrorType.UNKNOWN))
        }
    }

    override suspend fun getQuestAllGames(fetchParams: QuestAllGamesParams): Result<List<CasinoGame>, UIError> {
        // The fixed MOBILE segment sits between the quest uuid and the language code: base B, uuid
        // Q and language en give B/quests/page/Q/MOBILE/en. This request sends no session key.
        val request = QuestAllGamesRequest(
            url = fetchParams.baseUrl + "/quests/page/" + fetchParams.questUuid + "/MOBILE/" + fetchParams.languageCode,
        )
        val result = questNetworkDataSource.getQuestAllGames(request)
        return if (result.isSuccess) {
            // Each response item is mapped on its own with the casino game mapper, so the list
            // keeps the response's length and order, and an empty response gives an empty success
            // list.
            Result.success(result.data.map { casinoGameMapper.map(it) })
        } else {
            Result.error(UIError.DataSourceError(result.error.message ?: "Unsuccessful response getting all quest games", DataErrorType.UNKNOWN))
        }
    }

    override suspend fun getQuestAvailableRewards(fetchParams: QuestAvailableRewardsParams): Result<List<QuestAvailableRewards>, UIError> {
        // Uses the same path layout as the all-games call, but under available-rewards, and this
        // request also carries omegaSessionKey.
        val request = QuestAvailableRewardsRequest(
            url = fetchParams.baseUrl + "/quests/available-rewards/" + fetchParams.questUuid + "/MOBILE/" + fetchParams.languageCode,
            omegaSessionKey = fetchParams.omegaSessionKey
        )
        val result = questNetworkDataSource.getQuestAvailableRewards(request)
        return if (result.isSuccess) {
            // The whole response goes to the mapper in one call, unlike checkpoint history, which
            // maps item by item.
            Result.success(questAvailableRewardsMapper.map(result.data))
        } else {
            Result.error(UIError.DataSourceError(result.error.message ?: "Unsuccessful response getting available rewards", DataErrorType.UNKNOWN))
        }
    }

    override suspend fun getQuestCheckpointHistory(fetchParams: QuestCheckpointHistoryParams): Result<List<QuestCheckpointData>, UIError> {
        // The quest uuid is the last path segment here, and the path has no platform or language
        // segment.
        val request = QuestCheckpointHistoryRequest(
            url = fetchParams.baseUrl + QUEST_CHECKPOINTS_HISTORY_SUFFIX + fetchParams.questUuid,
            omegaSessionKey = fetchParams.omegaSessionKey
        )
        val result = questNetworkDataSource.getQuestCheckpointHistory(request)
        return if (result.isSuccess) {
            Result.success(result.data.map { questCheckpointHistoryResponseMapper.map(it) })
        } else {
            Result.error(UIError.DataSourceError(result.error.message ?: "Unsuccessful response getting quest checkpoint history", DataErrorType.UNKNOWN))
        }
    }

    override suspend fun getQuestGameTypes(fetchParams: QuestGameTypesParams): Result<List<GameType>, UIError> {
        // Game types and providers take only the base URL: the request names no quest uuid,
        // language or session key.
        val request = QuestGameTypesRequest(url = fetchParams.baseUrl + "/game/game-types")
        val result = questNetworkDataSource.getQuestGameTypes(request)
        return if (result.isSuccess) {
            Result.success(questGameTypesMapper.map(result.data))
        } else {
            Result.error(UIError.DataSourceError(result.error.message ?: "Unsuccessful response getting quest game types", DataErrorType.UNKNOWN))
        }
    }

    override suspend fun getQuestGames(
        fetchParams: QuestGamesParams
    ): Result<QuestGamesData, UIError> {
        // Page and pageSize pass through unchanged, so whether pages count from zero or one is
        // settled by the caller and the server, not here.
        val request = QuestGamesRequest(
            url = fetchParams.baseUrl + "/quests/games/" + fetchParams.questUuid + "/MOBILE/" + fetchParams.languageCode,
            questGamesRequestBody = QuestGamesRequestBody(
                pagination = QuestGamesPaginationRequest(
                    page = fetchParams.page,
                    size = fetchParams.pageSize
                ),
                filter = fetchParams.filter?.map { QuestGamesFilterRequestItem(it.filterType, it.filterId) }
            )
        )
        val result = questNetworkDataSource.getQuestGames(request)
        return if (result.isSuccess) {
            // The mapper receives the whole paged response and builds QuestGamesData from it
            // rather than a bare list.
            Result.success(questGameMapper.map(result.data))
        } else {
            Result.error(UIError.DataSourceError(result.error.message ?: "Unsuccessful response getting paginated quest games", DataErrorType.UNKNOWN))
        }
    }

    override suspend fun getQuestLobby(fetchParams: QuestLobbyParams): Result<QuestLobbyData, UIError> {
        // The path asks for ongoing quests in one language and needs no quest uuid, only the
        // session key: base B and language en give B/quests/ongoing/MOBILE/en.
        val request = QuestLobbyRequest(
            url = fetchParams.baseUrl + "/quests/ongoing/MOBILE/" + fetchParams.languageCode,
            omegaSessionKey = fetchParams.omegaSessionKey
        )
        val result = questNetworkDataSource.getQuestLobby(request)
        return if (result.isSuccess) {
            Result.success(questLobbyMapper.map(result.data))
        } else {
            Result.error(UIError.DataSourceError(result.error.message ?: "Unsuccessful response getting quest lobby", DataErrorType.UNKNOWN))
        }
    }

    override suspend fun getQuestProgress(fetchParams: QuestProgressParams): Result<QuestProgressData, UIError> {
        // Progress uses the quest uuid and the session key but no language code or MOBILE segment,
        // so base B and uuid Q give B/quests/player-progress/Q.
        val request = QuestProgressRequest(
            url = fetchParams.baseUrl + "/quests/player-progress/" + fetchParams.questUuid,
            omegaSessionKey = fetchParams.omegaSessionKey
        )
        val result = questNetworkDataSource.getQuestProgress(request)
        return if (result.isSuccess) {
            Result.success(questProgressMapper.map(result.data))
        } else {
            Result.error(UIError.DataSourceError(result.error.message ?: "Unsuccessful response getting quest progress", DataErrorType.UNKNOWN))
        }
    }

    override suspend fun getQuestProviders(fetchParams: QuestProvidersParams): Result<List<Provider>, UIError> {
        // Providers come from a navigation path rather than a quests path, and like game types the
        // request sends no session key.
        val request = QuestProvidersRequest(url = fetchParams.baseUrl + "/navigation/providers")

        val result = questNetworkDataSource.getQuestProviders(request)
        return if (result.isSuccess) {
            Result.success(questProvidersMapper.map(result.data))
        } else {
            Result.error(UIError.DataSourceError(result.error.message ?: "Unsuccessful response getting quest providers", DataErrorType.UNKNOWN))
        }
    }
}
