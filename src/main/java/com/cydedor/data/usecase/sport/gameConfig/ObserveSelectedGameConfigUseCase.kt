/*
 * Exposes the selected game configuration for a sport and offer type as a Flow, so collectors see
 * each value the repository's observeSelectedGameConfig emits.
 */
package com.cydedor.data.usecase.sport.gameConfig

import com.cydedor.data.repository.UIError
import com.cydedor.data.repository.sport.gameConfig.IGameConfigRepository
import com.cydedor.data.repository.sport.gameConfig.model.GameConfigData
import com.cydedor.data.service.Result
import com.cydedor.data.usecase.ParameterizedFlowUseCase
import com.cydedor.data.usecase.sport.gameConfig.params.ObserveGameConfigParams
import com.cydedor.data.utility.toResult

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class ObserveSelectedGameConfigUseCase @Inject constructor(
    private val repository: IGameConfigRepository
) : ParameterizedFlowUseCase<ObserveGameConfigParams, GameConfigData?> {

    override suspend fun execute(params: ObserveGameConfigParams): Flow<Result<GameConfigData?, UIError>> {
        // toResult wraps each value from the repository stream in a Result. The element type stays
        // nullable, so collectors must handle a null configuration as well as UIError outcomes.
        return repository.observeSelectedGameConfig(params.sportId, params.offerType).toResult()
    }
}
