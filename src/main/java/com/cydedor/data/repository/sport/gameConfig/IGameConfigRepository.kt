/*
 * Defines game-config access keyed by sport id and offer type. Fetchers suspend and return Result
 * with UIError. Selection is observed as a StateFlow and set synchronously.
 */
package com.cydedor.data.repository.sport.gameConfig

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.sport.gameConfig.model.GameConfigData
import com.cydedor.data.repository.sport.gameConfig.model.GameOfferType
import com.cydedor.data.service.Result

import kotlinx.coroutines.flow.StateFlow

interface IGameConfigRepository {
    suspend fun getGameConfigs(
        sportId: Int,
        offerType: GameOfferType,
        matchTypeId: Long
    ): Result<List<GameConfigData>, UIError>
    /**
     * matchTypeId defaults to 0L, so callers may omit it when requesting priority configs.
     */
    suspend fun getPriorityGameConfigs(
        sportId: Int,
        offerType: GameOfferType,
        matchTypeId: Long = 0L
    ): Result<List<GameConfigData>, UIError>
    fun observeSelectedGameConfig(sportId: Int, offerType: GameOfferType): StateFlow<GameConfigData?>
    /**
     * Updates the selection that observeSelectedGameConfig emits for the same sportId and
     * offerType.
     */
    fun selectGameConfig(sportId: Int, offerType: GameOfferType, config: GameConfigData)
}
